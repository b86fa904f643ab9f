/*
 * Plays one of three roles depending on the constructor, reusing the same four fields with
 * different types. Built from a `CompositeSource` and a child id, it relays a child's media load
 * events after mapping the child's window and period onto the owner. In that role it replaces its
 * media and DRM dispatchers when the mapped target changes. Built with a `JavascriptCall`,
 * `accept` invokes a named JavaScript function on a `WebViewEngine` and registers a callback,
 * keyed by a random UUID, that completes a `ResultFuture`. Built with a `RendererHolder`, `apply`
 * renders using the stored params, response and listener holder. Each method casts the fields to
 * its own role's types, so it only works with the matching constructor.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.zzt;

import java.io.IOException;
import java.util.UUID;

import org.json.JSONObject;

public final class SubscriptionListener implements MediaEventListener, DrmEventListener, ValueConsumer, ThrowingFunction {
    /**
     * Holds a `MediaEventDispatcher`, `EngineReference` or `RequestParams` depending on the
     * constructor; in the media role, `updateListeners` replaces it.
     */
    public Object mediaListener;
    /**
     * Holds a `DrmEventDispatcher`, `ResultFuture` or `AdResponse` depending on the constructor.
     */
    public Object drmListener;
    public final Object owner;
    public final Object childId;

    public SubscriptionListener(CompositeSource compositeSource, Object childId) {
        this.owner = compositeSource;
        // Starts with dispatchers for window 0 and no period; the first event for another window
        // or period swaps them.
        this.mediaListener = compositeSource.mediaEvents.withPeriod(0, null);
        this.drmListener = compositeSource.drmEvents.withPeriod(0, null);
        this.childId = childId;
    }

    public SubscriptionListener(RendererHolder rendererHolder, RequestParams requestParams, AdResponse adResponse, AdListenerHolder listenerHolder) {
        this.childId = rendererHolder;
        this.mediaListener = requestParams;
        this.drmListener = adResponse;
        this.owner = listenerHolder;
    }

    public SubscriptionListener(JavascriptCall javascriptCall, EngineReference engineReference, Object args, ResultFuture resultFuture) {
        this.owner = javascriptCall;
        this.mediaListener = engineReference;
        this.childId = args;
        this.drmListener = resultFuture;
    }

    public final boolean updateListeners(int windowIndex, @Nullable MediaPeriodKey periodKey) {
        // A non-null child period is mapped through the owner, and a null mapping makes the method
        // return false so the event is dropped. A null period stays null and the event still goes
        // through.
        MediaPeriodKey resolved = periodKey != null ? ((CompositeSource) this.owner).resolvePeriod(this.childId, periodKey) : null;
        if (periodKey != null && resolved == null) {
            return false;
        }
        MediaEventDispatcher mediaDispatcher = (MediaEventDispatcher) this.mediaListener;
        // The dispatcher is rebuilt only when the window index or period differs, so repeated
        // events for the same target reuse it.
        if (mediaDispatcher.windowIndex != windowIndex || !FlagChecker.equal(mediaDispatcher.periodKey, resolved)) {
            this.mediaListener = ((CompositeSource) this.owner).mediaEvents.withPeriod(windowIndex, resolved);
        }
        DrmEventDispatcher drmDispatcher = (DrmEventDispatcher) this.drmListener;
        // The DRM dispatcher is checked on its own, so it can be refreshed independently of the
        // media one.
        if (drmDispatcher.windowIndex == windowIndex && FlagChecker.equal(drmDispatcher.periodKey, resolved)) {
            return true;
        }
        this.drmListener = ((CompositeSource) this.owner).drmEvents.withPeriod(windowIndex, resolved);
        return true;
    }

    @Override // unnamed.MediaEventListener
    public final void onLoadStarted(int windowIndex, @Nullable MediaPeriodKey periodKey, LoadInfo loadInfo, MediaLoadData loadData) {
        // Every media callback forwards only after `updateListeners` returns true, so events for
        // periods the owner cannot map are dropped.
        if (updateListeners(windowIndex, periodKey)) {
            ((MediaEventDispatcher) this.mediaListener).loadStarted(loadInfo, loadData);
        }
    }

    @Override // unnamed.MediaEventListener
    public final void onLoadError(int windowIndex, @Nullable MediaPeriodKey periodKey, LoadInfo loadInfo, MediaLoadData loadData, IOException error, boolean wasCanceled) {
        if (updateListeners(windowIndex, periodKey)) {
            ((MediaEventDispatcher) this.mediaListener).loadError(loadInfo, loadData, error, wasCanceled);
        }
    }

    @Override // unnamed.MediaEventListener
    public final void onLoadCompleted(int windowIndex, @Nullable MediaPeriodKey periodKey, LoadInfo loadInfo, MediaLoadData loadData) {
        if (updateListeners(windowIndex, periodKey)) {
            ((MediaEventDispatcher) this.mediaListener).loadCompleted(loadInfo, loadData);
        }
    }

    @Override // unnamed.MediaEventListener
    public final void onFormatChanged(int windowIndex, @Nullable MediaPeriodKey periodKey, MediaLoadData loadData) {
        if (updateListeners(windowIndex, periodKey)) {
            ((MediaEventDispatcher) this.mediaListener).formatChanged(loadData);
        }
    }

    @Override // unnamed.MediaEventListener
    public final void onLoadCanceled(int windowIndex, @Nullable MediaPeriodKey periodKey, LoadInfo loadInfo, MediaLoadData loadData) {
        if (updateListeners(windowIndex, periodKey)) {
            ((MediaEventDispatcher) this.mediaListener).loadCanceled(loadInfo, loadData);
        }
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object value) {
        WebViewEngine engine = (WebViewEngine) value;
        EngineReference reference = (EngineReference) this.mediaListener;
        Object args = this.childId;
        JavascriptCall call = (JavascriptCall) this.owner;
        try {
            zzt.zzp();
            // The random UUID keys the callback in `JsBridge.CALLBACKS` and is also sent in the
            // message, tying the JavaScript side's reply to this call's future.
            String uuid = UUID.randomUUID().toString();
            // The callback is registered before `invoke`, so it is in place when the function
            // runs.
            JsBridge.CALLBACKS.register(uuid, new CallbackEntry(call, reference, (ResultFuture) this.drmListener));
            JSONObject message = new JSONObject();
            message.put("", uuid);
            // Arguments go through the call's own encoder before being stored under "args".
            message.put("args", call.argumentEncoder.encode(args));
            engine.invoke(call.functionName, message);
        } catch (Exception e) {
            // Any failure while encoding, registering or invoking fails the future and is logged.
            // The `finally` block releases the engine reference even if those steps throw.
            try {
                ((ResultFuture) this.drmListener).setException(e);
                AdLog.logException("Unable to invokeJavascript", e);
            } finally {
                reference.release();
            }
        }
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object input) throws RendererException, AdapterException {
        // In the renderer role the input is ignored; rendering uses the fields from the
        // four-argument constructor and may throw `RendererException` or `AdapterException`.
        return ((RendererHolder) this.childId).renderer.render((RequestParams) this.mediaListener, (AdResponse) this.drmListener, (AdListenerHolder) this.owner);
    }
}
