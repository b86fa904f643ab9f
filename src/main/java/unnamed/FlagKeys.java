/*
 * Declares every flag the ad glue reads as a shared constant, each pairing a key name with its
 * default; all the boolean-valued ones start false.
 */
package unnamed;

/** The ad flags the glue reads, with their defaults. */
public final class FlagKeys {
    public static final BooleanFlag ASYNC_LOAD_EVENTS = new BooleanFlag("ads:async_load_events", false);
    public static final Flag LOWERCASE_KEYS = new Flag("ads:lowercase_signal_keys", false);
    public static final BooleanFlag COPY_EXTRAS = new BooleanFlag("ads:copy_signal_extras", false);
    public static final PreloadEnabledFlag PRELOAD_ENABLED = new PreloadEnabledFlag("ads:preload_enabled", false);
    public static final BooleanFlag USE_SECONDARY_EXECUTOR = new BooleanFlag("ads:use_secondary_executor", false);
    public static final BooleanFlag USE_PRIMARY_EXECUTOR = new BooleanFlag("ads:use_primary_executor", false);
    /**
     * Numeric defaults: 60 for the preload timeout, 32768 for the minimum buffered amount and 100
     * for the poll interval, in the units their key names give.
     */
    public static final LongFlag preloadTimeoutSeconds = new LongFlag("ads:preload_timeout_seconds", 60L);
    public static final IntFlag minBufferedAmount = new IntFlag("ads:preload_min_buffered", 32768);
    public static final BooleanFlag reportDetailedStats = new BooleanFlag("ads:preload_detailed_stats", false);
    public static final LongFlag pollIntervalMs = new LongFlag("ads:preload_poll_interval_ms", 100L);

    private FlagKeys() {
    }
}
