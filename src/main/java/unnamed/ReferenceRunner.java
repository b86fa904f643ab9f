/*
 * Runnable that hands its AtomicReference to AtomicTasks.process when run, so that processing can
 * be queued as a task.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceRunner implements Runnable {
    public final AtomicReference ref;

    @Override
    public final void run() {
        AtomicTasks.process(this.ref);
    }

    public ReferenceRunner(AtomicReference ref) {
        this.ref = ref;
    }
}
