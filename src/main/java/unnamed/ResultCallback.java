/*
 * Callback for a pending result: it gets the value on success or the Throwable on failure.
 */
package unnamed;

/** Receives the outcome of a pending result. */
public interface ResultCallback {
    void onSuccess(Object value);

    void onFailure(Throwable throwable);
}
