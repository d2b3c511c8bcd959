/*
 * Abstract binding for the add-account dialog layout. It holds final references to the title, an
 * account-name field, a credential field and a save button, and offers a static inflate helper
 * that builds the concrete binding from the layout resource.
 */
package com.sp.pwdmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.pwdmanager.R;

public abstract class DialogFragmentAddAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText accountNameAppCompatEditText;

  @NonNull
  public final AppCompatEditText credentialAppCompatEditText;

  @NonNull
  public final AppCompatButton saveAppCompatButton;

  @NonNull
  public final AppCompatTextView titleAppCompatTextView;

  /**
   * Arguments are in alphabetical order by name, and the two text fields share a type, so swapping
   * them at a call site would still compile.
   */
  public DialogFragmentAddAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText accountNameAppCompatEditText,
      AppCompatEditText credentialAppCompatEditText, AppCompatButton saveAppCompatButton,
      AppCompatTextView titleAppCompatTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameAppCompatEditText = accountNameAppCompatEditText;
    this.credentialAppCompatEditText = credentialAppCompatEditText;
    this.saveAppCompatButton = saveAppCompatButton;
    this.titleAppCompatTextView = titleAppCompatTextView;
  }

  @NonNull
  public static DialogFragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the inflated root is not attached to any
    // view and layout attributes that need a parent are not applied to it.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_add_account, null, false);
  }
}
