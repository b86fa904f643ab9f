/*
 * Holds the SyncSession it serves, fixed at construction.
 */
package unnamed;

/** Schedules a step of its session. */
public final class SyncTask {
    public final SyncSession session;

    public SyncTask(SyncSession session) {
        this.session = session;
    }
}
