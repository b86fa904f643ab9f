/*
 * Holds the request-tracing BooleanFlag, which defaults to false.
 */
package unnamed;

/** Request tracing flags. */
public final class TracingFlags {
    public static final BooleanFlag tracingEnabled = new BooleanFlag("ads:tracing_enabled", false);

    private TracingFlags() {
    }
}
