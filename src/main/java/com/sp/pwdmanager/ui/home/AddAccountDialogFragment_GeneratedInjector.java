package com.sp.pwdmanager.ui.home;

/**
 * Injects the members of {@link AddAccountDialogFragment}.
 */
public interface AddAccountDialogFragment_GeneratedInjector {
  /**
   * Called once per dialog instance from initializeComponentContext.
   */
  void injectAddAccountDialogFragment(AddAccountDialogFragment addAccountDialogFragment);
}
