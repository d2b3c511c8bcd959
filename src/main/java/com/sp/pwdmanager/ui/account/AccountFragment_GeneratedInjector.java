package com.sp.pwdmanager.ui.account;

/**
 * Injects the members of {@link AccountFragment}.
 */
public interface AccountFragment_GeneratedInjector {
  /**
   * Called once per fragment instance from initializeComponentContext.
   */
  void injectAccountFragment(AccountFragment accountFragment);
}
