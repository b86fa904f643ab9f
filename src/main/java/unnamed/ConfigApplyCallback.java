/*
 * Wraps a listener and a force flag as a CallbackList callback that, when invoked on a
 * ConfigManager, prepares it and then applies the listener with that flag.
 */
package unnamed;

public final class ConfigApplyCallback implements CallbackList.Callback {
    public final ConfigManager.Listener listener;
    public final boolean forceUpdate;

    public ConfigApplyCallback(ConfigManager.Listener listener, boolean forceUpdate) {
        this.listener = listener;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final void invoke(Object target) {
        ConfigManager configManager = (ConfigManager) target;
        configManager.prepare();
        configManager.apply(this.listener, this.forceUpdate);
    }
}
