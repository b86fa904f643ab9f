/*
 * Subclasses implement deliver; the ExecutorProvider given at construction supplies an Executor on
 * demand, and SettingsTask wraps a deliver call with its reason so a delivery can be handed to an
 * executor as a Runnable.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Delivers settings, on the main thread or through its executor. */
public abstract class SettingsHolder {
    public final ExecutorProvider executorProvider;

    public SettingsHolder(ExecutorProvider executorProvider) {
        this.executorProvider = executorProvider;
    }

    public abstract void deliver(int reason);

    /** Provides the executor settings are delivered on. */
    public interface ExecutorProvider {
        Executor get();
    }
}
