/*
 * Starts banner ad loads. The constructor ties a shared request config to the ad size and creates
 * a FrameLayout container. loadBannerAd writes the unit ID and request into that config, builds a
 * request spec, and assembles a component from modules: listeners, signals, container and banner
 * settings. It then asks the component's settings loader for a future. The future is kept in
 * pendingFuture, which isLoading reads to refuse overlapping loads, and its result goes to a
 * BannerLoadCallback on the injected executor, which also carries every listener registration and
 * the null-unit failure task.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.concurrent.Executor;

public final class BannerAdLoader implements AdLoaderContract {
    public final Context context;
    @Nullable
    public AdEventListener adListener;
    public final AdRequestConfig requestInfo;
    public final SignalsProvider signalsProvider;
    public final AdsClient adsClient;
    /**
     * Null until a load is started; while the stored future is not done, isLoading reports true.
     */
    public LoadFuture pendingFuture;
    public final AdSizeHelper adSizeHelper;
    public final FrameLayout container;
    public final Executor executor;
    public final AdapterListener adapterListener;
    public final AdLoadListener listener;
    public final LoaderState loaderState;

    public BannerAdLoader(Context context, Executor executor, zzq adSize, AdsClient adsClient, AdLoadListener listener, AdapterListener adapterListener, AdRequestConfig requestInfo, LoaderState loaderState) {
        this.context = context;
        this.executor = executor;
        this.adsClient = adsClient;
        this.listener = listener;
        this.adapterListener = adapterListener;
        this.requestInfo = requestInfo;
        this.signalsProvider = adsClient.getSignalsProvider();
        this.adSizeHelper = adsClient.getAdSizeHelper();
        this.container = new FrameLayout(context);
        this.loaderState = loaderState;
        // Writes the size into the caller's config object itself, so every later build of
        // requestInfo, including the one in loadBannerAd, carries this size.
        requestInfo.adSize = adSize;
    }

    @Override
    public final boolean loadBannerAd(zzl request, String adUnitId, @Nullable RequestExtras extras, LoadCallback callback) throws RemoteException {
        if (adUnitId == null) {
            AdLog.error("Ad unit ID should not be null for banner ad.");
            // The failure is reported through the executor rather than on the caller's thread,
            // while the call still returns false at once.
            this.executor.execute(new IndexedRunnable(this, 9));
            return false;
        } else if (isLoading()) {
            // Example: a second call made before the first future completes sees isLoading true
            // and returns here, before requestInfo is touched, so the pending load keeps its unit
            // ID and request.
            return false;
        } else {
            if (((Boolean) zzba.zzc().read(FeatureFlags.markRequestFlag)).booleanValue() && request.zzf) {
                this.adsClient.getRequestFlags().setFlag(true);
            }
            // The unit ID and request must be in the shared config before build, since the spec is
            // derived from it.
            AdRequestConfig config = this.requestInfo;
            config.adUnitId = adUnitId;
            config.request = request;
            AdRequestSpec spec = config.build();
            TraceSpan trace = TraceUtil.startTrace(this.context, TraceKeys.fromRequest(spec), 3, request);
            // This check runs after requestInfo was updated and the trace started, so a rejected
            // call leaves the new unit ID and request in the config. The listener, if set, gets
            // error code 7, and no future is stored.
            if (((Boolean) BannerFlags.sizeCheckFlag.value()).booleanValue() && this.requestInfo.adSize.zzk) {
                AdLoadListener loadListener = this.listener;
                if (loadListener != null) {
                    loadListener.onAdFailed(AdErrorFactory.newError(7, null, null));
                }
                return false;
            }
            SignalFactory adComponent;

            // One flag selects a reduced listener set for the component.
            if (((Boolean) zzba.zzc().read(FeatureFlags.useSimpleListeners)).booleanValue()) {
                AdComponentBuilder builder = this.adsClient.newComponentBuilder();
                ConfigModuleBuilder configBuilder = new ConfigModuleBuilder();
                configBuilder.context = this.context;
                configBuilder.requestSpec = spec;
                builder.configModule = new ConfigModule(configBuilder);
                ListenerSetBuilder listenerSetBuilder = new ListenerSetBuilder();
                listenerSetBuilder.addClickListener(this.listener, this.executor);
                listenerSetBuilder.addImpressionListener(this.listener, this.executor);
                builder.listenerModule = new ListenerSet(listenerSetBuilder);
                // adListener may be null here; both branches pass it to the module as it is.
                builder.adListenerModule = new AdListenerModule(this.adListener);
                builder.settingsModule = new SettingsModule(AdTypes.banner, null, 0);
                builder.signalsModule = new SignalsModule(this.signalsProvider, this.loaderState);
                builder.containerModule = new ContainerModule(this.container, 0);
                adComponent = builder.build();
            } else {
                AdComponentBuilder builder = this.adsClient.newComponentBuilder();
                ConfigModuleBuilder configBuilder = new ConfigModuleBuilder();
                configBuilder.context = this.context;
                configBuilder.requestSpec = spec;
                builder.configModule = new ConfigModule(configBuilder);
                ListenerSetBuilder listenerSetBuilder = new ListenerSetBuilder();
                // Unlike the reduced set, this one also registers the adapter listener for ad
                // events. It registers the main listener for load, open, close, metadata and app
                // events, plus one extra entry.
                listenerSetBuilder.addClickListener(this.listener, this.executor);
                listenerSetBuilder.addAdEventListener(this.listener, this.executor);
                listenerSetBuilder.addAdEventListener(this.adapterListener, this.executor);
                listenerSetBuilder.addLoadListener(this.listener, this.executor);
                listenerSetBuilder.extraListeners.add(new ListenerEntry(this.listener, this.executor));
                listenerSetBuilder.addOpenListener(this.listener, this.executor);
                listenerSetBuilder.addCloseListener(this.listener, this.executor);
                listenerSetBuilder.addMetadataListener(this.listener, this.executor);
                listenerSetBuilder.addImpressionListener(this.listener, this.executor);
                listenerSetBuilder.addAppEventListener(this.listener, this.executor);
                builder.listenerModule = new ListenerSet(listenerSetBuilder);
                builder.adListenerModule = new AdListenerModule(this.adListener);
                builder.settingsModule = new SettingsModule(AdTypes.banner, null, 0);
                builder.signalsModule = new SignalsModule(this.signalsProvider, this.loaderState);
                builder.containerModule = new ContainerModule(this.container, 0);
                adComponent = builder.build();
            }
            RequestTracer tracer = null;
            // A tracer exists only when tracing is on; otherwise the callback receives null for
            // it.
            if (((Boolean) TracingFlags.tracingEnabled.value()).booleanValue()) {
                RequestTracer newTracer = (RequestTracer) ((AdComponentImpl) adComponent).tracerProvider.provide();
                newTracer.setFormat(3);
                newTracer.setSource(request.zzp);
                tracer = newTracer;
            }
            AdSettingsLoader settings = adComponent.getAdSettings();
            AdFuture future = settings.load(settings.current());
            // The future is stored before the callback is attached, so isLoading already reports
            // true if the callback runs at once.
            this.pendingFuture = (LoadFuture) future;
            FutureUtils.addCallback(future, new BannerLoadCallback(this, callback, tracer, trace, adComponent), this.executor);
            return true;
        }
    }

    @Override
    public final boolean isLoading() {
        // Reads the field once so the null check and isDone apply to the same future; false before
        // any load and after the latest one has finished.
        LoadFuture future = this.pendingFuture;
        return future != null && !future.isDone();
    }
}
