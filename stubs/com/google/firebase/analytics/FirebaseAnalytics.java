package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics, which no registry here serves: each event goes to the device
 * log under the tag "FirebaseAnalytics", and nowhere else.
 */
public final class FirebaseAnalytics {
  public void logEvent(String name, Bundle params) {
    Log.i("FirebaseAnalytics", "Logging event: " + name + " " + params);
  }
}
