/*
 * Builds a new AdSignalSource on every get() call. It combines a fresh SignalState, a Context read
 * through the first provider, a scheduled executor from the second, the shared background executor
 * and an int session id from the third provider.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class AdServiceProvider implements Supplier {
    public final Provider2 context;
    public final Provider2 executor;
    public final Provider2 sessionProvider;

    @Override
    public final Object get() {
        SignalState lock = new SignalState();
        Context context = ((ResultSourceAccessor) this.context).getContext();
        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) this.executor.get();
        BackgroundExecutor executor = AdExecutors.background;
        // The static background executor must already be set when get() runs; the check stops a
        // null from reaching the AdSignalSource constructor.
        Checks.checkNotNull(executor);
        int sessionId = ((IntProvider) sessionProvider).get();
        return new AdSignalSource(lock, context, scheduledExecutor, executor, sessionId);
    }

    public AdServiceProvider(Provider2 context, Provider2 executor, Provider2 sessionProvider) {
        this.context = context;
        this.executor = executor;
        this.sessionProvider = sessionProvider;
    }
}
