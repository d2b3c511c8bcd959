/*
 * Abstract binding for the PIN setup screen. It exposes a current-PIN field and two new-PIN
 * fields, each paired with a show/hide check box, plus a toolbar view and a setup button. Every
 * field is assigned once in the constructor, after the ViewDataBinding superclass has been
 * initialized, from views the concrete subclass locates in the inflated layout.
 */
package com.sp.pwdmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPinSetupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText currentPinAppCompatEditText;

  @NonNull
  public final AppCompatEditText pin1AppCompatEditText;

  @NonNull
  public final AppCompatEditText pin2AppCompatEditText;

  @NonNull
  public final View pinToolbar;

  @NonNull
  public final AppCompatButton setUpPinAppCompatButton;

  @NonNull
  public final AppCompatCheckBox showHideCurrentPinAppCompatCheckBox;

  @NonNull
  public final AppCompatCheckBox showHidePin1AppCompatCheckBox;

  @NonNull
  public final AppCompatCheckBox showHidePin2AppCompatCheckBox;

  /**
   * View arguments follow alphabetical order by name, not the screen order. Because the three text
   * fields and the three check boxes share types, swapping two of them would still compile but
   * would wire the wrong view into a field.
   */
  public ActivityPinSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText currentPinAppCompatEditText, AppCompatEditText pin1AppCompatEditText,
      AppCompatEditText pin2AppCompatEditText, AppCompatImageView pinAppCompatImageView,
      View pinToolbar, AppCompatButton setUpPinAppCompatButton,
      AppCompatCheckBox showHideCurrentPinAppCompatCheckBox,
      AppCompatCheckBox showHidePin1AppCompatCheckBox,
      AppCompatCheckBox showHidePin2AppCompatCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPinAppCompatEditText = currentPinAppCompatEditText;
    this.pin1AppCompatEditText = pin1AppCompatEditText;
    this.pin2AppCompatEditText = pin2AppCompatEditText;
    this.pinToolbar = pinToolbar;
    this.setUpPinAppCompatButton = setUpPinAppCompatButton;
    this.showHideCurrentPinAppCompatCheckBox = showHideCurrentPinAppCompatCheckBox;
    this.showHidePin1AppCompatCheckBox = showHidePin1AppCompatCheckBox;
    this.showHidePin2AppCompatCheckBox = showHidePin2AppCompatCheckBox;
  }
}
