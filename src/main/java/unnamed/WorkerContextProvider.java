/*
 * Returns the same WorkerContext from every get() call, narrowing Provider2's return type.
 */
package unnamed;

/** Provides the worker context. */
public class WorkerContextProvider implements Provider2 {
    public final WorkerContext context;

    public WorkerContextProvider(WorkerContext context) {
        this.context = context;
    }

    @Override
    public WorkerContext get() {
        return context;
    }
}
