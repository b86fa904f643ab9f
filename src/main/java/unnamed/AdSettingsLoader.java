/*
 * Holds an ad settings object that current returns.
 */
package unnamed;

/** Loads an ad with the current settings. */
public class AdSettingsLoader {
    public Object settings;

    public AdSettingsLoader(Object settings) {
        this.settings = settings;
    }

    public Object current() {
        return settings;
    }

    /** Starts a load; no ad service here, so it fails at once. */
    public AdFuture load(Object settings) {
        // The argument is neither read nor stored, so current is unchanged; callers get a future
        // that has already failed.
        LoadFuture future = new LoadFuture();
        future.completeExceptionally(new IllegalStateException("No ad to show"));
        return future;
    }
}
