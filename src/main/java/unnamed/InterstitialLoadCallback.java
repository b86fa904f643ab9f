/*
 * Receives the outcome of an interstitial ad load future. While holding the loader's lock, it
 * clears the pending load, notifies the listener and records timing. Success and failure follow
 * the same order: async event dispatch on the loader's executor when ASYNC_LOAD_EVENTS is on, then
 * the listener call, then reporting. When session reporting is enabled and a reporter exists, the
 * event goes to that reporter and the method returns. Otherwise the built timing event is recorded
 * in the loader's result sink.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;

public final class InterstitialLoadCallback implements FutureListener {
	public final AdInterstitialLoader loader;
	public final AdLoadListener listener;
	public final SessionReporter reporter;
	public final LoadEvent timing;
	public final RequestComponents requestFactory;

	@Override
	public final void onFailure(final Throwable failure) {
		// The failure is converted before the lock is taken, so only the state updates and
		// notifications are serialized on loader.
		final zze error = requestFactory.errorConverter().convert(failure);
		synchronized (loader) {
			// Cleared first, before the listener or the executor tasks are told.
			loader.pendingLoad = null;
			requestFactory.errorListener().onError(error);
			if (((Boolean) zzba.zzc().get(FlagKeys.ASYNC_LOAD_EVENTS)).booleanValue()) {
				loader.executor.execute(new ErrorNotifier(this, error, 2));
				loader.executor.execute(new ErrorForwarder(this, error, 6, null));
			}
			ErrorLog.report(error.zza, failure, "InterstitialAdLoader.onFailure");
			listener.onLoadFailed();
			if (((Boolean) ReportingFlags.SESSION_REPORTING.value()).booleanValue()) {
				final SessionReporter reporter = this.reporter;
				if (reporter != null) {
					reporter.reportError(error);
					timing.setThrowable(failure);
					timing.setSuccessful(false);
					reporter.addEvent(timing);
					reporter.flush();
					// Returning here skips the result sink, so each failure is recorded in just
					// one place.
					return;
				}
			}
			final ResultSink resultSink = loader.resultSink;
			timing.setError(error);
			timing.setThrowable(failure);
			timing.setSuccessful(false);
			resultSink.record(timing.build());
		}
	}

	@Override
	public final void onSuccess(Object value) {
		// A value that is not an InterstitialSession throws ClassCastException here, before the
		// lock is taken.
		final ClientSession result = (InterstitialSession) value;
		synchronized (loader) {
			loader.pendingLoad = null;
			if (((Boolean) zzba.zzc().get(FlagKeys.ASYNC_LOAD_EVENTS)).booleanValue()) {
                // Attaches the loader's event source to the session's listener config and gives
                // its target the loader's load info, all before onLoaded runs.
                final ListenerConfig config = result.scheduler.listenerConfig;
				config.attach(loader.eventSource);
				final AdLoadInfo loadInfo = loader.adLoadInfo;
				((AdEventTarget) config.target).loadInfo = loadInfo;
			}
			listener.onLoaded(result);
			if (((Boolean) zzba.zzc().get(FlagKeys.ASYNC_LOAD_EVENTS)).booleanValue()) {
				loader.executor.execute(new LoadNotifier(this, 4));
				loader.executor.execute(new LoadForwarder(this, 4));
			}
			if (((Boolean) ReportingFlags.SESSION_REPORTING.value()).booleanValue()) {
				final SessionReporter reporter = this.reporter;
				if (reporter != null) {
					reporter.setRequestId(result.config.requestId);
					reporter.setResponseInfo(result.registry.responseInfo);
					timing.setSuccessful(true);
					reporter.addEvent(timing);
					reporter.flush();
					return;
				}
			}
			final ResultSink resultSink = loader.resultSink;
            timing.setRequestId(result.config.requestId);
            timing.setResponseInfo(result.registry.responseInfo);
            timing.setSuccessful(true);
			resultSink.record(timing.build());
		}
	}

	public InterstitialLoadCallback(AdInterstitialLoader loader, AdLoadListener listener, SessionReporter reporter, LoadEvent timing, RequestComponents requestFactory) {
		this.loader = loader;
		this.listener = listener;
		this.reporter = reporter;
		this.timing = timing;
		this.requestFactory = requestFactory;
	}
}
