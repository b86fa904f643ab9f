/*
 * Queues tasks and passes them one at a time to the wrapped executor, so at most one runs at a
 * time even on a thread pool.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one after another on the executor underneath. */
public final class SerialExecutor implements Executor {
    public final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        // Each task is wrapped so that its finally block schedules the next one, even when the
        // task throws.
        tasks.offer(() -> {
            try {
                command.run();
            } finally {
                scheduleNext();
            }
        });
        // Work starts here only when nothing is active; otherwise the running task's finally block
        // picks up this one later.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        // Sets active to null when the queue is empty, which marks the executor idle for the next
        // execute call.
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
