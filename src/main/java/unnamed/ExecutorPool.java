/*
 * Three shared TaskExecutors: two over cached pools of named daemon threads, which never keep the
 * JVM alive, and one that runs each task at once on the caller's thread.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The ad glue's executors. */
public final class ExecutorPool {
    public static final TaskExecutor PRIMARY = new TaskExecutor(daemonPool("ads-primary"));
    public static final TaskExecutor SECONDARY = new TaskExecutor(daemonPool("ads-secondary"));
    public static final TaskExecutor FALLBACK = new TaskExecutor(Runnable::run);

    private ExecutorPool() {
    }

    private static ExecutorService daemonPool(String name) {
        return Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
