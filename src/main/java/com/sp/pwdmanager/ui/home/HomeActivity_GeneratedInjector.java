package com.sp.pwdmanager.ui.home;

/**
 * Injects the members of {@link HomeActivity}.
 */
public interface HomeActivity_GeneratedInjector {
  /**
   * Called from onCreate, before the superclass onCreate runs.
   */
  void injectHomeActivity(HomeActivity homeActivity);
}
