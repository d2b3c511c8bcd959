package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core's tasks (not served here): told when a task has finished.
 */
public interface OnCompleteListener<ResultT> {
  void onComplete(Task<ResultT> task);
}
