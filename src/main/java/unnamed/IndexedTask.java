/*
 * Binds a worker and a step index so the step can be queued as a Runnable and run later.
 */
package unnamed;

/** Runs one numbered step of a worker. */
public final class IndexedTask implements Runnable {
    public final IndexedWorker owner;
    public final int index;

    public IndexedTask(IndexedWorker owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        owner.runStep(index);
    }
}
