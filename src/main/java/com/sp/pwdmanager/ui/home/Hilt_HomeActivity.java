/*
 * Base activity that injects HomeActivity's members from an activity-level component built on
 * first request. generatedComponent lazily creates the ActivityComponentManager under a lock.
 * onCreate performs injection before the superclass runs, and the default ViewModel factory
 * prefers the injection-aware one.
 */
package com.sp.pwdmanager.ui.home;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.sp.pwdmanager.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_HomeActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Lazily creates the component manager of this Activity.
   *
   * @return The component managed by this Activity.
   */
  @Override
  public final Object generatedComponent() {
    // The volatile read skips locking once the manager exists; the inner check keeps concurrent
    // first calls from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    ((HomeActivity_GeneratedInjector) generatedComponent())
        .injectHomeActivity((HomeActivity) this);
    // Injection comes before super.onCreate, so injected fields are already set when the base
    // activity's onCreate code runs.
    super.onCreate(savedInstanceState);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // When getActivityFactory returns null, the superclass factory is used instead.
    ViewModelProvider.Factory defaultViewModelProviderFactory =
        DefaultViewModelFactories.getActivityFactory(this);
    if (defaultViewModelProviderFactory != null) {
      return defaultViewModelProviderFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
