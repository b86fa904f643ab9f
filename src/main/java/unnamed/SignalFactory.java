/*
 * Abstract factory that the banner loader receives as its built component; the loader reads
 * getAdSettings to start a load, and the other three methods create signal providers, loader tasks
 * and request handles.
 */
package unnamed;

public abstract class SignalFactory {
    public abstract SignalProvider getSignalProvider(ComponentConfig adComponent, SignalSource signalSource);

    public abstract AdLoaderTask createAdLoader(ComponentConfig adComponent, LoaderOptions adRequestBuilder);

    public abstract AdSettingsLoader getAdSettings();

    public abstract AdRequestHandle createAdRequest();
}
