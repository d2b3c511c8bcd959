/*
 * Declares the one method that injects dependencies into FeedbackDialogFragment.
 */
package com.sp.pwdmanager.ui.setting;

public interface FeedbackDialogFragment_GeneratedInjector {
  void injectFeedbackDialogFragment(FeedbackDialogFragment feedbackDialogFragment);
}
