/*
 * Declares the tree of components that Hilt builds for the app: the application component hands
 * out builders for the retained-activity component, which hands out activity component builders,
 * which in turn hand out fragment component builders. At each level, the builder entry points are
 * how Hilt's managers reach the next level down. The injector interfaces mark which activity and
 * fragments get their members injected at that level.
 */
package com.sp.pwdmanager;

import com.sp.pwdmanager.ui.account.AccountFragment_GeneratedInjector;
import com.sp.pwdmanager.ui.home.AddAccountDialogFragment_GeneratedInjector;
import com.sp.pwdmanager.ui.home.HomeActivity_GeneratedInjector;
import com.sp.pwdmanager.ui.home.OptionDialogFragment_GeneratedInjector;
import com.sp.pwdmanager.ui.home.VerificationDialogFragment_GeneratedInjector;
import com.sp.pwdmanager.ui.setting.FeedbackDialogFragment_GeneratedInjector;
import com.sp.pwdmanager.ui.setting.HowSecureDialogFragment_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application's Hilt components, from the root down to the fragment level.
 */
public final class App_HiltComponents {
  /**
   * The root component, whose entry point supplies the builder for the retained component that
   * outlives activity recreation.
   */
  public abstract static class ApplicationC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Injects HomeActivity and also supplies the default ViewModel factories for Hilt activities.
   */
  public abstract static class ActivityC implements ActivityComponent,
      HomeActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Injects each of the six listed fragments, and its entry point supplies their default ViewModel
   * factories.
   */
  public abstract static class FragmentC implements FragmentComponent,
      AccountFragment_GeneratedInjector,
      AddAccountDialogFragment_GeneratedInjector,
      OptionDialogFragment_GeneratedInjector,
      VerificationDialogFragment_GeneratedInjector,
      FeedbackDialogFragment_GeneratedInjector,
      HowSecureDialogFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
  }
}
