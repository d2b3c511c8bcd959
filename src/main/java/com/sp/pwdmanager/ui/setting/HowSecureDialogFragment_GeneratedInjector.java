/*
 * Declares the one method that injects dependencies into HowSecureDialogFragment.
 */
package com.sp.pwdmanager.ui.setting;

public interface HowSecureDialogFragment_GeneratedInjector {
  void injectHowSecureDialogFragment(HowSecureDialogFragment howSecureDialogFragment);
}
