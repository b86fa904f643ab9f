/*
 * Collects an ad component's modules in public fields; build then checks the required ones and
 * hands the builder itself to AdComponentImpl.
 */
package unnamed;

/** Builds an ad component from its modules. */
public final class AdComponentBuilder {
    public ConfigModule configModule;
    public ListenerSet listenerModule;
    public AdListenerModule adListenerModule;
    public SettingsModule settingsModule;
    public SignalsModule signalsModule;
    public ContainerModule containerModule;

    public SignalFactory build() {
        // Only the config, listener and settings modules are checked; the ad listener, signals and
        // container modules may stay null.
        Checks.checkNotNull(configModule);
        Checks.checkNotNull(listenerModule);
        Checks.checkNotNull(settingsModule);
        return new AdComponentImpl(this);
    }
}
