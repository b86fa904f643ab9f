/*
 * An ad component built from AdComponentBuilder's modules: it keeps one request tracer for its
 * lifetime and a settings loader over the settings module, and hands out fresh empty parts on
 * request.
 */
package unnamed;

/** An ad component: its settings load the ad; with no ad service here, the load fails. */
public final class AdComponentImpl extends SignalFactory {
    public final AdComponentBuilder modules;
    public final ValueProvider tracerProvider;
    private final AdSettingsLoader settings;

    public AdComponentImpl(AdComponentBuilder modules) {
        this.modules = modules;
        RequestTracer tracer = new RequestTracer();
        // Always yields the tracer made in this constructor, so every user of this provider shares
        // one tracer.
        this.tracerProvider = new ValueProvider() {
            @Override
            public Object provide() {
                return tracer;
            }
        };
        this.settings = new AdSettingsLoader(modules.settingsModule);
    }

    @Override
    public SignalProvider getSignalProvider(ComponentConfig adComponent, SignalSource signalSource) {
        // A new provider on each call; neither argument is read.
        return new SignalProvider();
    }

    @Override
    public AdLoaderTask createAdLoader(ComponentConfig adComponent, LoaderOptions adRequestBuilder) {
        return new AdLoaderTask();
    }

    @Override
    public AdSettingsLoader getAdSettings() {
        return settings;
    }

    @Override
    public AdRequestHandle createAdRequest() {
        return new AdRequestHandle();
    }
}
