/*
 * Abstract binding for the feedback dialog layout. It exposes the feedback text field and the
 * submit button, and a static inflate helper builds the concrete binding from the layout resource
 * using the caller's parent and attach choice.
 */
package com.sp.pwdmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.pwdmanager.R;

public abstract class DialogFragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText feedbackAppCompatEditText;

  @NonNull
  public final AppCompatButton submitAppCompatButton;

  public DialogFragmentFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText feedbackAppCompatEditText,
      AppCompatButton submitAppCompatButton, AppCompatTextView titleAppCompatTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackAppCompatEditText = feedbackAppCompatEditText;
    this.submitAppCompatButton = submitAppCompatButton;
  }

  @NonNull
  public static DialogFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. With false, root, if given, only supplies
    // layout params, and a null root supplies neither.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_feedback, root, attachToRoot);
  }
}
