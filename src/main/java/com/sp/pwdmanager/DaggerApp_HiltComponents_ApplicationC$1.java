package com.sp.pwdmanager;

/**
 * Marker type of the unused constructor parameters in DaggerApp_HiltComponents_ApplicationC; every
 * caller passes null.
 */
final class DaggerApp_HiltComponents_ApplicationC$1 {
  private DaggerApp_HiltComponents_ApplicationC$1() {
  }
}
