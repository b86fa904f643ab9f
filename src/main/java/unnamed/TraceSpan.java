/*
 * Immutable record of a trace key and a format code.
 */
package unnamed;

/** A trace of one request. */
public final class TraceSpan {
    public final String key;
    public final int format;

    public TraceSpan(String key, int format) {
        this.key = key;
        this.format = format;
    }
}
