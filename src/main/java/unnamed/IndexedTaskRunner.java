/*
 * Wraps a single owner.runStep(index) call as a Runnable, binding the index at construction so the
 * step can be scheduled later.
 */
package unnamed;

public final class IndexedTaskRunner implements Runnable {
	public final IndexedWorker owner;
	public final int index;

	public IndexedTaskRunner(IndexedWorker owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	@Override
	public final void run() {
		owner.runStep(index);
	}
}
