package com.google.android.play.core.review;

/**
 * Stand-in for Play Core's in-app review (not served here): what a granted review request hands
 * to the review flow. With no store here, none is ever made.
 */
public final class ReviewInfo {
  private ReviewInfo() {
  }
}
