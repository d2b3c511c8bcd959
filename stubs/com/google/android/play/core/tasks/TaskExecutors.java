package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play Core's tasks (not served here): runs listeners on the main thread.
 */
public final class TaskExecutors {
  public static final Executor MAIN_THREAD =
      command -> new Handler(Looper.getMainLooper()).post(command);

  private TaskExecutors() {
  }
}
