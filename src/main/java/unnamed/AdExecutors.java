/*
 * Shared executors: background wraps ExecutorPool.PRIMARY, while DEFAULT and listenerExecutor run
 * each command at once on the caller's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The ad glue's shared executors. */
public final class AdExecutors {
    public static final BackgroundExecutor background = new BackgroundExecutor(ExecutorPool.PRIMARY);
    public static final AdExecutor DEFAULT = new AdExecutor(Runnable::run);
    public static final Executor listenerExecutor = Runnable::run;

    private AdExecutors() {
    }
}
