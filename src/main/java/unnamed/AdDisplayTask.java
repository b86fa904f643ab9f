/*
 * Carries one display attempt's error listener, fixed at construction, for whoever reports its
 * failure.
 */
package unnamed;

/** A display attempt with the listener of its errors. */
public final class AdDisplayTask {
    public final ErrorListener errorListener;

    public AdDisplayTask(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }
}
