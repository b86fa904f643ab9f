/*
 * Runnable that adds one to its session's step count, locking the session so concurrent steps are
 * not lost.
 */
package unnamed;

/** One step of a sync session. */
public final class SyncStep implements Runnable {
    public final SyncSession session;

    public SyncStep(SyncSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        synchronized (session) {
            session.steps++;
        }
    }
}
