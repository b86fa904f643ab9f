/*
 * Threads without a looper get null from myLooper and so answer false.
 */
package unnamed;

import android.os.Looper;

/** Whether settings may be delivered right here: on the main thread. */
public final class EnvironmentCheck {
    private EnvironmentCheck() {
    }

    public static boolean isSatisfied() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
