/*
 * Traces are keyed by ad unit alone, so one unit's requests share a key.
 */
package unnamed;

/** Trace keys. */
public final class TraceKeys {
    private TraceKeys() {
    }

    /** The key of a request's trace: its ad unit. */
    public static String fromRequest(AdRequestSpec spec) {
        return spec.adUnitId;
    }
}
