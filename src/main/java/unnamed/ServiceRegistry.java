/*
 * Single shared registry with one Services object, whose default executor is created on first use
 * as a single-thread executor and then reused.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Shared services; getServices().getDefaultExecutor() gives the default background executor. */
public final class ServiceRegistry {
    public static final ServiceRegistry shared = new ServiceRegistry();

    private final Services services = new Services();

    public Services getServices() {
        return services;
    }

    public static final class Services {
        private Executor defaultExecutor;

        /**
         * Synchronized so that concurrent first calls create only one executor; every task sent to
         * it runs in order on that one thread.
         */
        public synchronized Executor getDefaultExecutor() {
            if (defaultExecutor == null) {
                defaultExecutor = Executors.newSingleThreadExecutor();
            }
            return defaultExecutor;
        }
    }
}
