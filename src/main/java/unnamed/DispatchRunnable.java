/*
 * A single Runnable carries one of several unrelated jobs. run() chooses the job from the fields
 * set by the constructor that was used: a handle set by the first constructor sends a timestamped
 * code to its Dispatcher, otherwise an integer type code picks a branch that casts the payload to
 * the type that branch expects. Branch 2 reposts a new instance of itself on the main handler, so
 * preloading proceeds as a series of delayed polls. The other branches run once.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.Objects;

public final class DispatchRunnable implements Runnable {
    public final Dispatcher.Handle handle;
    public final int code;
    public final long time;

    /**
     * Handle form. Setting type to -1 and payload to null marks the handle as the only meaningful
     * state, and run() tests the handle first.
     */
    public DispatchRunnable(Dispatcher.Handle handle, long time, int code) {
        this.handle = handle;
        this.time = time;
        this.code = code;
        this.type = -1;
        this.payload = null;
    }

    public final void runDispatch() {
        Dispatcher owner = this.handle.owner;
        // reading the field makes sure InitGuard is initialized before the call
        int initialized = InitGuard.value;
        owner.dispatch(this.time, this.code);
    }

    public final int type;
    public final Object payload;

    /**
     * Payload form. handle is left null so run() goes to the switch on type, and the payload must
     * be of the class that the chosen case casts to.
     */
    public DispatchRunnable(Object payload, int type) {
        this.type = type;
        this.payload = payload;
        this.handle = null;
        this.code = 0;
        this.time = 0L;
    }

    @Override
    public final void run() {
        if (this.handle != null) {
            runDispatch();
            return;
        }
        switch (this.type) {
            case 0:
                ((StatusReporter) this.payload).report(3);
                return;
            // Hides the overlay only the first time and records that in overlayHidden, so later
            // runs just call update(). Nothing happens while the holder has no surface.
            case 1: {
                AdVideoHolder holder = (AdVideoHolder) this.payload;
                PlayerSurface surface = holder.surface;
                if (surface != null) {
                    if (!holder.overlayHidden) {
                        VideoPlayerView view = (VideoPlayerView) surface;
                        view.overlay.setVisibility(View.INVISIBLE);
                        zzs.zza.post(new ViewRunnable(view, 1));
                        holder.overlayHidden = true;
                    }
                    ((VideoPlayerView) holder.surface).update();
                }
                return;
            }
            // One poll of a video preload. It either finishes (breaks out of "done" and removes
            // the cache entry), fails (reports and removes the entry), or schedules another poll.
            case 2: {
                VideoPreloader preloader = (VideoPreloader) this.payload;
                String cacheKey = VideoPreloader.getCacheKey(preloader.url);
                // reason stays "error" unless a specific check overwrites it just before throwing,
                // so the catch block can report which check failed. A failure while reading the
                // flags keeps "error".
                String reason = "error";
                done: {
                    try {
                        LongFlag timeoutFlag = FlagKeys.preloadTimeoutSeconds;
                        // The flag holds seconds and is converted to milliseconds. For example, a
                        // flag value of 10 gives a limit of 10000 ms, measured from
                        // preloader.startTimeMs.
                        long timeoutMs = (Long) zzba.zzc().a(timeoutFlag) * 1000L;
                        IntFlag thresholdFlag = FlagKeys.minBufferedAmount;
                        long threshold = ((Integer) zzba.zzc().a(thresholdFlag)).intValue();
                        BooleanFlag detailFlag = FlagKeys.reportDetailedStats;
                        boolean detailed = (Boolean) zzba.zzc().a(detailFlag);
                        // The checks and the lastReportedBytes update run while holding the
                        // preloader's monitor, so they see a consistent finished/abort/progress
                        // state.
                        synchronized (preloader) {
                            if (zzt.zzB().b() - preloader.startTimeMs > timeoutMs) {
                                reason = "downloadTimeout";
                                throw new IOException("Timeout reached. Limit: " + timeoutMs + "");
                            }
                            if (preloader.abortRequested) {
                                reason = "externalAbort";
                                throw new IOException("Abort requested before buffering finished. ");
                            }
                            if (preloader.finished) {
                                break done;
                            }
                            if (!preloader.player.isActive()) {
                                reason = "exoPlayerReleased";
                                throw new IOException("ExoPlayer was released during preloading.");
                            }
                            long totalLength = preloader.player.getTotalLength();
                            // An unknown total length (0 or less) skips progress and completion
                            // checks, so the task only polls again.
                            if (totalLength > 0L) {
                                long loaded = preloader.player.getBytesLoaded();
                                // Progress is reported only when the loaded count changed since
                                // the last report, so idle polls produce no duplicate events.
                                if (loaded != preloader.lastReportedBytes) {
                                    boolean started = loaded > 0L;
                                    String url = preloader.url;
                                    long networkBytes;
                                    // When detailed stats are off, the network, cache and read
                                    // byte counts are passed as -1.
                                    if (detailed) {
                                        networkBytes = preloader.player.getBytesFromNetwork();
                                    } else {
                                        networkBytes = -1L;
                                    }
                                    preloader.reportProgress(url, cacheKey, loaded, totalLength, started, networkBytes,
                                            detailed ? preloader.player.getBytesFromCache() : -1L,
                                            detailed ? preloader.player.getBytesRead() : -1L,
                                            PlayerCounters.activeCount(), PlayerCounters.totalCount());
                                    preloader.lastReportedBytes = loaded;
                                }
                                if (loaded >= totalLength) {
                                    preloader.reportComplete(preloader.url, cacheKey, totalLength);
                                    break done;
                                }
                                // Buffering counts as enough once the buffered amount reaches the
                                // flag threshold and at least one byte has loaded. This ends
                                // polling before the full download.
                                if (preloader.player.getBufferedAmount() >= threshold && loaded > 0L) {
                                    break done;
                                }
                            }
                        }
                    } catch (Exception e) {
                        AdLogger.logWarning("Failed to preload url " + preloader.url + " Exception: " + e.getMessage());
                        zzt.zzo().f(e, "VideoStreamExoPlayerCache.preload");
                        // The preloader is released before the error is reported, and its cache
                        // entry is removed from the registry's active set, which matches the
                        // success path.
                        preloader.release();
                        String details = VideoPreloader.describeError(reason, e);
                        preloader.reportError(preloader.url, cacheKey, reason, details);
                        CacheRegistry registry = zzt.zzy();
                        CacheEntry entry = preloader.cacheEntry;
                        registry.activeEntries.remove(entry);
                        return;
                    }
                    // not finished yet: poll again later
                    LongFlag pollFlag = FlagKeys.pollIntervalMs;
                    long delay = (Long) zzba.zzc().a(pollFlag);
                    // A fresh instance with type 2 runs the same poll after the flag-defined delay
                    // on the handler.
                    zzs.zza.postDelayed(new DispatchRunnable(preloader, 2), delay);
                    return;
                }
                CacheRegistry registry = zzt.zzy();
                CacheEntry entry = preloader.cacheEntry;
                registry.activeEntries.remove(entry);
                return;
            }
            // Loads the ads dynamite module, gets a flag-retriever proxy from it, and registers a
            // new listener through binder transaction 1. Errors while loading are logged and end
            // the job without a transaction.
            case 3: {
                FlagRetrieverHolder holder = ((FlagRequest) this.payload).retrieverHolder;
                FlagListenerHolder listener = new FlagListenerHolder();
                Objects.requireNonNull(holder);
                Context context = holder.context;
                BaseBinderProxy proxy;
                try {
                    DynamiteModule module;
                    try {
                        module = DynamiteModule.load(context, DynamiteModule.b, "com.google.android.gms.ads.dynamite");
                    } catch (Exception e) {
                        throw new FlagLoadException(e);
                    }
                    IBinder binder = module.instantiate("com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy");
                    if (binder == null) {
                        proxy = null;
                    } else {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
                        // A binder in the same process returns its local interface, which is used
                        // directly. Otherwise a new proxy wraps the remote binder.
                        if (local instanceof FlagRetrieverProxy) {
                            proxy = (FlagRetrieverProxy) local;
                        } else {
                            proxy = new FlagRetrieverProxy(binder);
                        }
                    }
                } catch (Exception e) {
                    FlagLoadException wrapped = new FlagLoadException(e);
                    AdLogger.logWarning("Could not load com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy:"
                            .concat(String.valueOf(wrapped.getMessage())));
                    return;
                }
                try {
                    Parcel data = proxy.obtainData();
                    ParcelFlagWriter.writeStrongInterface(data, listener);
                    proxy.sendTransaction(1, data);
                } catch (RemoteException e) {
                    AdLogger.logWarning("Error calling setFlagsAccessedBeforeInitializedListener: "
                            .concat(String.valueOf(e.getMessage())));
                }
                return;
            }
            case 4: {
                ExecutorHolder holder = (ExecutorHolder) this.payload;
                // Runs nothing itself; it hands an IndexedTask with code 12 to the holder's
                // executor.
                holder.executor.execute(new IndexedTask(holder, 12));
                return;
            }
            case 5: {
                SettingsHolder holder = (SettingsHolder) this.payload;
                Objects.requireNonNull(holder);
                // zzay.zzb() is called before the check. When the environment check passes, the
                // settings are delivered at once with code 5, otherwise a SettingsTask is queued
                // on the holder's executor.
                zzay.zzb();
                if (EnvironmentCheck.isSatisfied()) {
                    holder.deliver(5);
                } else {
                    holder.executorProvider.get().execute(new SettingsTask(holder, 3));
                }
                return;
            }
            case 6: {
                QueueDrainer drainer = (QueueDrainer) this.payload;
                // Drains the whole queue on the current thread, passing each removed item to the
                // consumer in removal order.
                while (!drainer.queue.isEmpty()) {
                    drainer.consumer.accept((InspectableList) drainer.queue.remove());
                }
                return;
            }
            default: {
                // Any other type code completes the task with a result wrapping a new logger proxy
                // and logs that clearcut logging is disabled.
                TaskCompletionSource source = (TaskCompletionSource) this.payload;
                ClearcutLoggerApiProxy proxy = new ClearcutLoggerApiProxy();
                Log.d("GASS", "Clearcut logging disabled");
                source.setResult(new ClearcutResult(proxy));
                return;
            }
        }
    }
}
