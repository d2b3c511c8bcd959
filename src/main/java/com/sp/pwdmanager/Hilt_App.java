/*
 * Base Application that builds the app-wide Dagger component lazily through
 * ApplicationComponentManager and runs the App injection hook before Application.onCreate.
 */
package com.sp.pwdmanager;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_App extends Application implements GeneratedComponentManager<Object> {
  /**
   * The supplier first runs on the first generatedComponent call, and it wraps this Application as
   * the source of the context module.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return new DaggerApp_HiltComponents_ApplicationC(new ApplicationContextModule(Hilt_App.this));
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((App_GeneratedInjector) generatedComponent()).injectApp((App) this);
    super.onCreate();
  }
}
