/*
 * Bundles a session's signal state, context, scheduler, executor and id, all fixed at
 * construction.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Takes signals (as JSON) for a session; with no ad service here, it hands them back as they are. */
public final class AdSignalSource {
    public final SignalState lock;
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    public final int sessionId;

    public AdSignalSource(SignalState lock, Context context, ScheduledExecutorService scheduler, Executor executor, int sessionId) {
        this.lock = lock;
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
        this.sessionId = sessionId;
    }

    public PendingResult handle(Object signals) {
        // Passes the signals object through FutureUtils.immediate without copying or parsing it.
        return FutureUtils.immediate(signals);
    }
}
