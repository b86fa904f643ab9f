/*
 * Holds two live latency tuning values, in microseconds, fixed at construction with no check on
 * sign or range.
 */
package unnamed;

/** Live latency tuning: the smallest speed-change step and the target offset, in microseconds. */
public final class LatencyConfig {
    public final long minUpdateIntervalUs;
    public final long targetOffsetIncrementUs;

    public LatencyConfig(long minUpdateIntervalUs, long targetOffsetIncrementUs) {
        this.minUpdateIntervalUs = minUpdateIntervalUs;
        this.targetOffsetIncrementUs = targetOffsetIncrementUs;
    }
}
