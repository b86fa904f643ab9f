/*
 * Value key for a media period: two keys are equal only when both the window sequence number and
 * the period uid match, and hashCode uses the same two fields, so keys work in hash maps and sets.
 */
package unnamed;

import java.util.Objects;

/** Identifies a media period by its period uid and window sequence number. */
public final class MediaPeriodKey {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public MediaPeriodKey(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaPeriodKey)) {
            return false;
        }
        MediaPeriodKey other = (MediaPeriodKey) o;
        // Objects.equals lets two null uids match; e.g. (null, 4) equals (null, 4) but not (null,
        // 5).
        return windowSequenceNumber == other.windowSequenceNumber && Objects.equals(periodUid, other.periodUid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, windowSequenceNumber);
    }
}
