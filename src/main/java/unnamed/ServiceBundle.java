/*
 * Groups a session store, clock and config store. The second constructor builds each one from raw
 * inputs: context and result sink go to the session store, and settings, util and version info go
 * to the config store.
 */
package unnamed;

public final class ServiceBundle {
    public final SessionStore sessionStore;
    public final AppClock clock;
    public final ConfigStore configStore;

    public ServiceBundle(SessionStore sessionStore, AppClock clock, ConfigStore configStore) {
        this.sessionStore = sessionStore;
        this.clock = clock;
        this.configStore = configStore;
    }

    public ServiceBundle(Object context, Object settings, Object clock, Object util, VersionInfo versionInfo, ResultSink resultSink) {
        this(new SessionStore(context, resultSink), new AppClock(clock), new ConfigStore(settings, util, versionInfo));
    }
}
