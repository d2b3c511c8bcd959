/*
 * Declares the one method through which the App application object is injected.
 */
package com.sp.pwdmanager;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
