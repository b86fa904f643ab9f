/*
 * Holds a client and a callback as untyped final fields, set once in the constructor.
 */
package unnamed;

/** Holds the client and the callback the worker providers read. */
public final class WorkerModule {
    public final Object client;
    public final Object callback;

    public WorkerModule(Object client, Object callback) {
        this.client = client;
        this.callback = callback;
    }
}
