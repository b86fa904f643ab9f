/*
 * Records one load's start time in milliseconds, fixed at construction.
 */
package unnamed;

/** Timing of an ad load. */
public final class AdLoadInfo {
    public final long startMs;

    public AdLoadInfo(long startMs) {
        this.startMs = startMs;
    }
}
