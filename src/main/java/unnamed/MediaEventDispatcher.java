/*
 * Sends media load and format events to a listener list, stamping each event with this
 * dispatcher's window index and period key. withPeriod makes dispatchers for other windows that
 * share the same list, so a listener added through one is reached through all of them.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Sends media load events of one window and period to its listeners. */
public final class MediaEventDispatcher {
    public final List<MediaEventListener> listeners;
    public final int windowIndex;
    @Nullable
    public final MediaPeriodKey periodKey;

    public MediaEventDispatcher() {
        // A CopyOnWriteArrayList lets each loop iterate a snapshot, so listeners added or removed
        // during dispatch throw nothing and only affect later events. This default dispatcher
        // targets window 0 with no period.
        this(new CopyOnWriteArrayList<>(), 0, null);
    }

    private MediaEventDispatcher(List<MediaEventListener> listeners, int windowIndex, @Nullable MediaPeriodKey periodKey) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.periodKey = periodKey;
    }

    /** A dispatcher to the same listeners for another window and period. */
    public MediaEventDispatcher withPeriod(int windowIndex, @Nullable MediaPeriodKey periodKey) {
        return new MediaEventDispatcher(listeners, windowIndex, periodKey);
    }

    public void loadStarted(LoadInfo loadInfo, MediaLoadData loadData) {
        // Listeners run on the calling thread in list order; an exception from one stops the
        // remaining listeners for that event.
        for (MediaEventListener listener : listeners) {
            listener.onLoadStarted(windowIndex, periodKey, loadInfo, loadData);
        }
    }

    public void loadCompleted(LoadInfo loadInfo, MediaLoadData loadData) {
        for (MediaEventListener listener : listeners) {
            listener.onLoadCompleted(windowIndex, periodKey, loadInfo, loadData);
        }
    }

    public void loadCanceled(LoadInfo loadInfo, MediaLoadData loadData) {
        for (MediaEventListener listener : listeners) {
            listener.onLoadCanceled(windowIndex, periodKey, loadInfo, loadData);
        }
    }

    public void loadError(LoadInfo loadInfo, MediaLoadData loadData, IOException error, boolean wasCanceled) {
        for (MediaEventListener listener : listeners) {
            listener.onLoadError(windowIndex, periodKey, loadInfo, loadData, error, wasCanceled);
        }
    }

    public void formatChanged(MediaLoadData loadData) {
        for (MediaEventListener listener : listeners) {
            listener.onFormatChanged(windowIndex, periodKey, loadData);
        }
    }
}
