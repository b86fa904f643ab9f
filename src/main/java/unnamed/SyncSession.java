/*
 * steps is plain mutable state; SyncStep increments it while locked on the session object.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A sync session: its steps run on its executor and are counted. */
public final class SyncSession {
    public final Executor executor;
    public int steps;

    public SyncSession(Executor executor) {
        this.executor = executor;
    }
}
