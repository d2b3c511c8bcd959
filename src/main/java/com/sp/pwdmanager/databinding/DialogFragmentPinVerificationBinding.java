/*
 * Keeps typed references to the PIN prompt's three views so callers can read and drive them
 * directly; the tests, for instance, type into the PIN field, toggle the check box and click the
 * verify button.
 */
package com.sp.pwdmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the PIN prompt: the PIN field, its show/hide check box and the verify button.
 */
public abstract class DialogFragmentPinVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText pinTextInputEditText;

  @NonNull
  public final AppCompatCheckBox showHidePinAppCompatCheckBox;

  @NonNull
  public final AppCompatButton verifyAppCompatButton;

  /**
   * Stores the views exactly as passed; the subclass supplies them from mapped slots, and the
   * local field count goes on to ViewDataBinding.
   */
  public DialogFragmentPinVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText pinTextInputEditText,
      AppCompatCheckBox showHidePinAppCompatCheckBox, AppCompatButton verifyAppCompatButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinTextInputEditText = pinTextInputEditText;
    this.showHidePinAppCompatCheckBox = showHidePinAppCompatCheckBox;
    this.verifyAppCompatButton = verifyAppCompatButton;
  }
}
