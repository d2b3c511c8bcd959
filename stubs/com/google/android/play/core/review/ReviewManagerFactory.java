package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;

/**
 * Stand-in for Play Core's in-app review (not served here). This device has no app store, so
 * every request and launch fails, as on a device without one.
 */
public final class ReviewManagerFactory {
  private ReviewManagerFactory() {
  }

  public static ReviewManager create(Context context) {
    return new ReviewManager() {
      @Override
      public Task<ReviewInfo> requestReviewFlow() {
        return new Task<>(null, new IllegalStateException("No app store on this device"));
      }

      @Override
      public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return new Task<>(null, new IllegalStateException("No app store on this device"));
      }
    };
  }
}
