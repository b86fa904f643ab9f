/*
 * Every get() returns the WorkerModule passed to the constructor itself, not one of its fields.
 */
package unnamed;

/** Reads its value from a WorkerModule. */
public class WorkerClientProvider implements Provider2 {
    public final WorkerModule module;

    public WorkerClientProvider(WorkerModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module;
    }
}
