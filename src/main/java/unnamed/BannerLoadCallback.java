/*
 * Completes a banner load started by a BannerAdLoader: both outcomes clear the loader's pending
 * future under the loader's lock, so other code locking it sees the load as finished. The tracer,
 * trace and component are kept for the load.
 */
package unnamed;

/** Ends a banner load: clears the pending load and tells the listener and the callback. */
public final class BannerLoadCallback implements FutureListener {
    public final BannerAdLoader loader;
    public final LoadCallback callback;
    public final RequestTracer tracer;
    public final TraceSpan trace;
    public final SignalFactory component;

    public BannerLoadCallback(BannerAdLoader loader, LoadCallback callback, RequestTracer tracer, TraceSpan trace, SignalFactory component) {
        this.loader = loader;
        this.callback = callback;
        this.tracer = tracer;
        this.trace = trace;
        this.component = component;
    }

    @Override
    public void onSuccess(Object ad) {
        synchronized (loader) {
            loader.pendingFuture = null;
            // Only the callback hears about success; the loader's listener is not told.
            callback.onLoaded(ad);
        }
    }

    @Override
    public void onFailure(Throwable failure) {
        // Every failure is reported as code 3, "No fill.", whatever the throwable was.
        com.google.android.gms.ads.internal.client.zze error = AdErrorFactory.newError(3, null, null);
        synchronized (loader) {
            loader.pendingFuture = null;
            AdLoadListener listener = loader.listener;
            // The listener is optional and is told first; the callback is always told after it.
            if (listener != null) {
                listener.onAdFailed(error);
            }
            callback.onFailed(error);
        }
    }
}
