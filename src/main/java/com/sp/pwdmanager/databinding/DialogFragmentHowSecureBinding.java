/*
 * Abstract binding for the how-secure dialog layout. It exposes one answer text view and a toolbar
 * view, and a static inflate helper builds the concrete binding from the layout resource.
 */
package com.sp.pwdmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.pwdmanager.R;

public abstract class DialogFragmentHowSecureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView answer3AppCompatTextView;

  @NonNull
  public final View secureToolbar;

  /**
   * The ten view arguments are in alphabetical order by name, so secureToolbar comes ninth;
   * several share a type, so swapping them at a call site would still compile.
   */
  public DialogFragmentHowSecureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView answer1AppCompatTextView,
      AppCompatTextView answer3AppCompatTextView, AppCompatTextView answer6AppCompatTextView,
      ImageView imageImageView, ImageView imageImageView3, ImageView imageImageView6,
      AppCompatTextView question1AppCompatTextView, AppCompatTextView question3AppCompatTextView,
      View secureToolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer3AppCompatTextView = answer3AppCompatTextView;
    this.secureToolbar = secureToolbar;
  }

  @NonNull
  public static DialogFragmentHowSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag unchanged to DataBindingUtil.inflate, along
    // with this dialog's layout resource.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_how_secure, root, attachToRoot);
  }
}
