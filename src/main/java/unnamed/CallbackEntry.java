/*
 * Keeps a waiting JavaScript call together with its EngineReference and the ResultFuture for its
 * answer, all fixed at construction.
 */
package unnamed;

/** A JavaScript call waiting for its answer. */
public final class CallbackEntry {
    public final JavascriptCall call;
    public final EngineReference reference;
    public final ResultFuture result;

    public CallbackEntry(JavascriptCall call, EngineReference reference, ResultFuture result) {
        this.call = call;
        this.reference = reference;
        this.result = result;
    }
}
