/*
 * Base class that wires the add-account dialog into dependency injection. Attaching wraps the host
 * context in a FragmentContextWrapper kept in componentContext, then injects
 * AddAccountDialogFragment members through the fragment component, which is built lazily on first
 * use. The wrapped context is what getContext returns and what the layout inflater uses. The
 * ViewModel factory prefers the injection-aware one and falls back to the superclass.
 */
package com.sp.pwdmanager.ui.home;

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

public abstract class Hilt_AddAccountDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
  /**
   * The context wrapper which holds this Fragment's Hilt component. Null until the Fragment
   * is attached.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Lazily creates the component manager of this Fragment.
   *
   * @return The component managed by this Fragment.
   */
  @Override
  public final Object generatedComponent() {
    // Checked once without the lock for speed and again inside it, so concurrent first calls
    // create only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null before attachment, because the wrapper is only created in initializeComponentContext.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this);
    if (fragmentFactory != null) {
      return fragmentFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public final void initializeComponentContext() {
    // Guards against injecting twice when both onAttach overloads run for the same attachment.
    if (componentContext == null) {
      Context parent = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(parent, this);
      ((AddAccountDialogFragment_GeneratedInjector) generatedComponent())
          .injectAddAccountDialogFragment((AddAccountDialogFragment) this);
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Re-attaching is only allowed to the activity found behind the existing wrapper; a different
    // activity fails the check.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the superclass inflater's context so inflated views see this fragment through the
    // wrapper.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
