/*
 * Holds the account page's empty-state animation, add button and list, plus the AccountViewModel
 * it is bound to; the subclass decides how setting the model updates the views.
 */
package com.sp.pwdmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sp.pwdmanager.ui.account.AccountViewModel;

/**
 * Views of the account list: the empty-state animation, the add button and the list, bound to an
 * AccountViewModel.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView accountLottieAnimationView;

  @NonNull
  public final FloatingActionButton addAccountFloatingActionButton;

  @NonNull
  public final RecyclerView pwdRecyclerView;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  public FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView accountLottieAnimationView,
      FloatingActionButton addAccountFloatingActionButton, RecyclerView pwdRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLottieAnimationView = accountLottieAnimationView;
    this.addAccountFloatingActionButton = addAccountFloatingActionButton;
    this.pwdRecyclerView = pwdRecyclerView;
  }

  /**
   * getViewModel returns mViewModel, so an implementation that does not store the model there
   * leaves getViewModel returning null.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }
}
