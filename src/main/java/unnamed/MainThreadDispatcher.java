/*
 * Checks that the process has a main Looper: isMissing throws IllegalStateException when
 * Looper.getMainLooper returns null.
 */
package unnamed;

import android.os.Looper;

/** Dispatches work to the main thread, when there is one. */
public class MainThreadDispatcher extends CoroutineDispatcherBase {
    /** Throws when there is no main thread to dispatch to. */
    public void isMissing() {
        if (Looper.getMainLooper() == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing");
        }
    }
}
