/*
 * Holds two int codes, format and source; each is set on its own and starts at 0.
 */
package unnamed;

/** Traces a request's format and source. */
public final class RequestTracer {
    public int format;
    public int source;

    public void setFormat(int format) {
        this.format = format;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
