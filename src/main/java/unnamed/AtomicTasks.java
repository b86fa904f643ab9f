/*
 * Lets several threads race to run one task while only one of them actually runs it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Runs a task held in an atomic reference at most once. */
public final class AtomicTasks {
    private AtomicTasks() {
    }

    /** Takes the task out of the reference and runs it; a reference already taken does nothing. */
    public static void process(AtomicReference ref) {
        // getAndSet is atomic, so only the first caller sees the task and later ones get null; a
        // non-Runnable value is taken out but not run.
        Object task = ref.getAndSet(null);
        if (task instanceof Runnable) {
            ((Runnable) task).run();
        }
    }
}
