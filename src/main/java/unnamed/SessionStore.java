/*
 * Keeps, fixed at construction, the session's context object and the ResultSink that receives its
 * results.
 */
package unnamed;

/** What ServiceBundle keeps of the session: its context and where results go. */
public final class SessionStore {
    public final Object context;
    public final ResultSink resultSink;

    public SessionStore(Object context, ResultSink resultSink) {
        this.context = context;
        this.resultSink = resultSink;
    }
}
