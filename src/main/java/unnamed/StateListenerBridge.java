/*
 * Holds the SyncHost.StateCallback it wraps, stored as a plain Object, in the role of an
 * OnlineStateTracker listener.
 */
package unnamed;

/** Passes an OnlineStateTracker's changes to its target (a SyncHost.StateCallback). */
public final class StateListenerBridge implements OnlineStateTracker.Listener {
    public final Object target;

    public StateListenerBridge(SyncHost.StateCallback target) {
        this.target = target;
    }
}
