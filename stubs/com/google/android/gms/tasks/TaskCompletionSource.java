// Stand-in for Google Play services' Tasks API (com.google.android.gms:play-services-tasks, served only by Google's own repository): only the members this project calls.
package com.google.android.gms.tasks;

/** Makes a task and completes it. */
public class TaskCompletionSource<TResult> {
    private final SimpleTask<TResult> task = new SimpleTask<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(Exception e) {
        task.complete(null, e);
    }

    static final class SimpleTask<T> extends Task<T> {
        private boolean complete;
        private T result;
        private Exception exception;

        synchronized void complete(T result, Exception exception) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
        }

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete && exception == null;
        }

        @Override
        public synchronized T getResult() {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // The real Task wraps the failure in RuntimeExecutionException, a RuntimeException
                // subclass, while this stub throws a plain RuntimeException.
                throw new RuntimeException(exception);
            }
            return result;
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }
    }
}
