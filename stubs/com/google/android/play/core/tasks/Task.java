package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play Core's tasks (not served here): a finished task, which holds either its
 * result or the exception it failed with.
 */
public final class Task<ResultT> {
  private final ResultT result;
  private final Exception exception;

  public Task(ResultT result, Exception exception) {
    this.result = result;
    this.exception = exception;
  }

  public boolean isSuccessful() {
    return exception == null;
  }

  public ResultT getResult() {
    if (exception != null) {
      throw new IllegalStateException("The task failed", exception);
    }
    return result;
  }

  public Task<ResultT> addOnCompleteListener(Executor executor, OnCompleteListener<ResultT> listener) {
    executor.execute(() -> listener.onComplete(this));
    return this;
  }
}
