package com.sp.pwdmanager.ui.home;

/**
 * Injects the members of {@link OptionDialogFragment}.
 */
public interface OptionDialogFragment_GeneratedInjector {
  /**
   * Called once per dialog instance from initializeComponentContext.
   */
  void injectOptionDialogFragment(OptionDialogFragment optionDialogFragment);
}
