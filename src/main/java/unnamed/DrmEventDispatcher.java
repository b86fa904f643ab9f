/*
 * Bundles DRM event listeners with the window index and optional period they refer to; withPeriod
 * derives a dispatcher for another period.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Sends DRM events of one window and period to its listeners. */
public final class DrmEventDispatcher {
    public final List<DrmEventListener> listeners;
    public final int windowIndex;
    @Nullable
    public final MediaPeriodKey periodKey;

    public DrmEventDispatcher() {
        this(new CopyOnWriteArrayList<>(), 0, null);
    }

    private DrmEventDispatcher(List<DrmEventListener> listeners, int windowIndex, @Nullable MediaPeriodKey periodKey) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.periodKey = periodKey;
    }

    /** A dispatcher to the same listeners for another window and period. */
    public DrmEventDispatcher withPeriod(int windowIndex, @Nullable MediaPeriodKey periodKey) {
        // The list is shared, not copied, so listeners added through any derived dispatcher reach
        // all of them; the copy-on-write list tolerates adds during iteration.
        return new DrmEventDispatcher(listeners, windowIndex, periodKey);
    }
}
