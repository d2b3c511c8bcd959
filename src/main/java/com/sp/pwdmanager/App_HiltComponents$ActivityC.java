package com.sp.pwdmanager;

import com.sp.pwdmanager.ui.home.HomeActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Per-activity component. It injects HomeActivity, supplies the activity's ViewModel factories and
 * builds the fragment components.
 */
public abstract class App_HiltComponents$ActivityC implements ActivityComponent,
    HomeActivity_GeneratedInjector,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}
