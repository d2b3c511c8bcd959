/*
 * Connects HowSecureDialogFragment to a Hilt fragment component. On attach it wraps the host
 * context, creates the component manager on first use and injects the subclass through
 * HowSecureDialogFragment_GeneratedInjector. getContext and layout inflation both use the wrapped
 * context. Any later attach has to come from the same activity that the first wrapper points to.
 */
package com.sp.pwdmanager.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HowSecureDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked creation in generatedComponent exposes one fully built
   * manager to every thread, with componentManagerLock serialising the creation.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // Prefer the Hilt-provided factory when one is available.
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this);
    return fragmentFactory != null ? fragmentFactory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public Context getContext() {
    // The value is null until initializeComponentContext has run in onAttach, so callers before
    // attach get null.
    return componentContext;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the fragment-bound wrapper instead of the bare host
    // context.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  /** Wraps the host context once and injects this fragment. **/
  public final void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext must be called here, because this class's getContext returns
      // componentContext, which is still null.
      Context context = super.getContext();
      // The null check turns later calls into no-ops, so injection happens once although both
      // onAttach overloads reach here. The casts require this object to be a
      // HowSecureDialogFragment and the component to implement its injector.
      componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
      ((HowSecureDialogFragment_GeneratedInjector) generatedComponent())
          .injectHowSecureDialogFragment((HowSecureDialogFragment) this);
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A fragment that was already wrapped must stay with the same activity.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
