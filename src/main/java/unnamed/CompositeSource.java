/*
 * Keeps one dispatcher for media events and one for DRM events of its children. Subclasses
 * override resolvePeriod to map a child's period key or to drop it by returning null.
 */
package unnamed;

import androidx.annotation.Nullable;

/** A media source made of child sources: events of a child are sent on as its own. */
public class CompositeSource {
    public final MediaEventDispatcher mediaEvents = new MediaEventDispatcher();
    public final DrmEventDispatcher drmEvents = new DrmEventDispatcher();

    /** The period key of a child's period as this source knows it; null when it has none. By default the same key. */
    @Nullable
    public MediaPeriodKey resolvePeriod(Object childId, MediaPeriodKey periodKey) {
        return periodKey;
    }
}
