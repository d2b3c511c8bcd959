/*
 * Holds the in-app web page's toolbar, progress spinner and WebView, and offers a typed inflate
 * for this layout.
 */
package com.sp.pwdmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.pwdmanager.R;
import com.sp.pwdmanager.utils.customviews.ObservableWebView;

/**
 * Views of the in-app web page: the included toolbar, the progress spinner and the WebView.
 */
public abstract class DialogFragmentPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final View ppToolbar;

  @NonNull
  public final ProgressBar privacyProgress;

  @NonNull
  public final ObservableWebView wvPrivacy;

  public DialogFragmentPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ppToolbar, ProgressBar privacyProgress,
      ObservableWebView wvPrivacy) {
    // _localFieldCount is passed on to ViewDataBinding; DialogFragmentPrivacyPolicyBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ppToolbar = ppToolbar;
    this.privacyProgress = privacyProgress;
    this.wvPrivacy = wvPrivacy;
  }

  @NonNull
  public static DialogFragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil looks up the binding class that the mapper registers for this layout id and
    // builds it. With attachToRoot false the inflated view is returned unattached, and root, if
    // given, only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_privacy_policy, root, attachToRoot);
  }
}
