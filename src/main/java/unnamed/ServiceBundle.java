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
}
