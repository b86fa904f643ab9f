/*
 * Carries the ClearcutLoggerApiProxy chosen at construction, fixed from then on.
 */
package unnamed;

/** The logger a logging setup ends with. */
public final class ClearcutResult {
    public final ClearcutLoggerApiProxy logger;

    public ClearcutResult(ClearcutLoggerApiProxy logger) {
        this.logger = logger;
    }
}
