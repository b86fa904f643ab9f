/*
 * Receives media load and format events for a window and, when known, a period. Every method
 * defaults to doing nothing, so implementers override only the events they need. periodKey may be
 * null, as it is from a default MediaEventDispatcher.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

/** Told about media loads of a window and period. */
public interface MediaEventListener {
    default void onLoadStarted(int windowIndex, @Nullable MediaPeriodKey periodKey, LoadInfo loadInfo, MediaLoadData loadData) {
    }

    default void onLoadCompleted(int windowIndex, @Nullable MediaPeriodKey periodKey, LoadInfo loadInfo, MediaLoadData loadData) {
    }

    default void onLoadCanceled(int windowIndex, @Nullable MediaPeriodKey periodKey, LoadInfo loadInfo, MediaLoadData loadData) {
    }

    default void onLoadError(int windowIndex, @Nullable MediaPeriodKey periodKey, LoadInfo loadInfo, MediaLoadData loadData, IOException error, boolean wasCanceled) {
    }

    default void onFormatChanged(int windowIndex, @Nullable MediaPeriodKey periodKey, MediaLoadData loadData) {
    }
}
