/*
 * Declares one callback for load errors together with the window and period they belong to, plus a
 * holder pairing those two.
 */
package unnamed;

import java.io.IOException;

/** Receives load errors. */
public interface LoadEventListener {
    void onLoadError(int windowIndex, Object periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled);

    /** The window and period events are for. */
    final class EventTarget {
        public final int windowIndex;
        public final Object periodId;

        public EventTarget(int windowIndex, Object periodId) {
            this.windowIndex = windowIndex;
            this.periodId = periodId;
        }
    }
}
