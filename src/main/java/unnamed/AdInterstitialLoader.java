/*
 * Groups what an interstitial load needs: the executor, event source, timing info, result sink and
 * event notifier, all fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The state of an interstitial ad load that InterstitialLoadCallback completes. */
public final class AdInterstitialLoader {
    /**
     * The one mutable field: the load in progress, which starts null.
     */
    public Object pendingLoad;
    public final Executor executor;
    public final Object eventSource;
    public final AdLoadInfo adLoadInfo;
    public final ResultSink resultSink;
    public final EventNotifier eventListener;

    public AdInterstitialLoader(Executor executor, Object eventSource, AdLoadInfo adLoadInfo, ResultSink resultSink, EventNotifier eventListener) {
        this.executor = executor;
        this.eventSource = eventSource;
        this.adLoadInfo = adLoadInfo;
        this.resultSink = resultSink;
        this.eventListener = eventListener;
    }
}
