// Stand-in for Google Play services' Tasks API (com.google.android.gms:play-services-tasks, served only by Google's own repository): only the members this project calls.
package com.google.android.gms.tasks;

/** Runs after a task completes and makes a result from it. */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
