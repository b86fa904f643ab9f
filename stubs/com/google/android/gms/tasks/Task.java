// Stand-in for Google Play services' Tasks API (com.google.android.gms:play-services-tasks, served only by Google's own repository): only the members this project calls.
package com.google.android.gms.tasks;

/** The result of an asynchronous operation. */
public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();
}
