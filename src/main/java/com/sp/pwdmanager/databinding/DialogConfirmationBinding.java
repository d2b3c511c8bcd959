/*
 * Abstract binding for a confirmation dialog layout, giving final references to its title and
 * message text views and its accept and decline buttons, each set once in the constructor.
 */
package com.sp.pwdmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final AppCompatButton declineButton;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Buttons come before text views and accept before decline, since the arguments are in
   * alphabetical order by name.
   */
  public DialogConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton acceptButton, AppCompatButton declineButton,
      AppCompatTextView messageTextView, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }
}
