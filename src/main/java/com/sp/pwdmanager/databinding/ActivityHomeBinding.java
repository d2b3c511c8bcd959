/*
 * Abstract binding for the home screen layout. It holds final references to a toolbar view, the
 * root ConstraintLayout, a bottom navigation view and a second Toolbar, each assigned once in the
 * constructor. It also declares a view-model setter that the concrete subclass implements.
 */
package com.sp.pwdmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sp.pwdmanager.ui.home.HomeViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final View homeToolbar;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final BottomNavigationView navigationBottomView;

  @NonNull
  public final Toolbar toHidebackIocnToolbar;

  /**
   * Arguments after the field count are ordered alphabetically by view name. The views arrive
   * already located by the subclass, and ViewDataBinding is initialized with the component, root
   * and observable field count before any field is stored.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View homeToolbar, ConstraintLayout mainConstraintLayout,
      BottomNavigationView navigationBottomView, Toolbar toHidebackIocnToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeToolbar = homeToolbar;
    this.mainConstraintLayout = mainConstraintLayout;
    this.navigationBottomView = navigationBottomView;
    this.toHidebackIocnToolbar = toHidebackIocnToolbar;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
