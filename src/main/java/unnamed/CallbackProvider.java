/*
 * get() hands back the WorkerModule given at construction itself, the same object on every call.
 */
package unnamed;

/** Reads its value from a WorkerModule. */
public class CallbackProvider implements Provider2 {
    public final WorkerModule module;

    public CallbackProvider(WorkerModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module;
    }
}
