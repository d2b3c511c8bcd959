/*
 * Holds the three clickable rows of the account options dialog; the tests pick one by index (0
 * view, 1 edit, 2 delete) and click it.
 */
package com.sp.pwdmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The three rows of the account options dialog: view, edit and delete.
 */
public abstract class DilaogFragmentOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout deleteConstraintLayout;

  @NonNull
  public final ConstraintLayout editConstraintLayout;

  @NonNull
  public final ConstraintLayout viewConstraintLayout;

  /**
   * The constructor takes delete, edit, view in that order, the reverse of the layout's slots.
   */
  public DilaogFragmentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout deleteConstraintLayout, ConstraintLayout editConstraintLayout,
      ConstraintLayout viewConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteConstraintLayout = deleteConstraintLayout;
    this.editConstraintLayout = editConstraintLayout;
    this.viewConstraintLayout = viewConstraintLayout;
  }
}
