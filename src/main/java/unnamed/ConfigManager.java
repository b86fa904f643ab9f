/*
 * Holds one config object and hands it to listeners. prepared starts false and nothing sets it
 * back, so before prepare() only a forced apply delivers the config. For example, apply(l, false)
 * does nothing there, while apply(l, true) calls l.onConfig(config).
 */
package unnamed;

/** Applies config to a listener once prepared. */
public class ConfigManager {
    public final Object config;
    public boolean prepared;

    public ConfigManager(Object config) {
        this.config = config;
    }

    public void prepare() {
        prepared = true;
    }

    /** Gives the listener the config; a forced update gives it even when not prepared. */
    public void apply(Listener listener, boolean forceUpdate) {
        if (prepared || forceUpdate) {
            listener.onConfig(config);
        }
    }

    /** Receives config. */
    public interface Listener {
        void onConfig(Object config);
    }
}
