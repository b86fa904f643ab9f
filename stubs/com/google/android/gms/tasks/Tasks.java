// Stand-in for Google Play services' Tasks API (com.google.android.gms:play-services-tasks, served only by Google's own repository): only the members this project calls.
package com.google.android.gms.tasks;

/** Task helpers. */
public final class Tasks {
    private Tasks() {
    }

    /** A task already complete with the result. */
    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }
}
