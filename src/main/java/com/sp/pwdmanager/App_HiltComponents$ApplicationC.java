package com.sp.pwdmanager;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Root component: it injects App and builds the activity-retained components below it.
 */
public abstract class App_HiltComponents$ApplicationC implements App_GeneratedInjector,
    HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
    GeneratedComponent {
}
