/*
 * Only holds the nested Callback interface; its private constructor stops instances.
 */
package unnamed;

/** A list of callbacks. */
public final class CallbackList {
    private CallbackList() {
    }

    /** Invoked with each target. */
    public interface Callback {
        void invoke(Object target);
    }
}
