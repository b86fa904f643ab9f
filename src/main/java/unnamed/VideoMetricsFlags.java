/*
 * Defines a boolean ad flag for video metric reporting, off by default.
 */
package unnamed;

public final class VideoMetricsFlags {
    public static final AdFlag VIDEO_METRICS_ENABLED = AdFlag.ofBoolean("gads:video:metric_reporting_enabled", false);
}
