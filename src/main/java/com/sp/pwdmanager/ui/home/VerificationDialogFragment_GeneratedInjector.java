package com.sp.pwdmanager.ui.home;

/**
 * Injects the members of {@link VerificationDialogFragment}.
 */
public interface VerificationDialogFragment_GeneratedInjector {
  /**
   * Called once per dialog instance from initializeComponentContext.
   */
  void injectVerificationDialogFragment(VerificationDialogFragment verificationDialogFragment);
}
