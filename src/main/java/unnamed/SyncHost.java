/*
 * Namespace only: the private constructor blocks instances, leaving the nested StateCallback
 * interface.
 */
package unnamed;

/** Hosts the sync; StateCallback hears its connectivity changes. */
public final class SyncHost {
    private SyncHost() {
    }

    public interface StateCallback {
        void onStateChanged(ConnectivityState state);
    }
}
