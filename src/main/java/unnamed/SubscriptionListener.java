package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.zzt;

import java.io.IOException;
import java.util.UUID;

import org.json.JSONObject;

public final class SubscriptionListener implements MediaEventListener, DrmEventListener, ValueConsumer, ThrowingFunction {
    public Object mediaListener;
    public Object drmListener;
    public final Object owner;
    public final Object windowIndex;

    public SubscriptionListener(CompositeSource compositeSource, Object obj) {
        this.owner = compositeSource;
        this.mediaListener = compositeSource.mediaEvents.withPeriod(0, null);
        this.drmListener = compositeSource.drmEvents.withPeriod(0, null);
        this.windowIndex = obj;
    }

    public SubscriptionListener(RendererHolder rendererHolder, RequestParams requestParams, AdResponse adResponse, AdListenerHolder listenerHolder) {
        this.windowIndex = rendererHolder;
        this.mediaListener = requestParams;
        this.drmListener = adResponse;
        this.owner = listenerHolder;
    }

    public SubscriptionListener(JavascriptCall javascriptCall, EngineReference engineReference, Object obj, ResultFuture resultFuture) {
        this.owner = javascriptCall;
        this.mediaListener = engineReference;
        this.windowIndex = obj;
        this.drmListener = resultFuture;
    }

    public final boolean updateListeners(int i, @Nullable MediaPeriodKey periodKey) {
        MediaPeriodKey resolved = periodKey != null ? ((CompositeSource) this.owner).resolvePeriod(this.windowIndex, periodKey) : null;
        if (periodKey != null && resolved == null) {
            return false;
        }
        MediaEventDispatcher mediaDispatcher = (MediaEventDispatcher) this.mediaListener;
        if (mediaDispatcher.windowIndex != i || !FlagChecker.equal(mediaDispatcher.periodKey, resolved)) {
            this.mediaListener = ((CompositeSource) this.owner).mediaEvents.withPeriod(i, resolved);
        }
        DrmEventDispatcher drmDispatcher = (DrmEventDispatcher) this.drmListener;
        if (drmDispatcher.windowIndex == i && FlagChecker.equal(drmDispatcher.periodKey, resolved)) {
            return true;
        }
        this.drmListener = ((CompositeSource) this.owner).drmEvents.withPeriod(i, resolved);
        return true;
    }

    @Override // unnamed.MediaEventListener
    public final void onLoadStarted(int i, @Nullable MediaPeriodKey periodKey, LoadInfo loadInfo, MediaLoadData loadData) {
        if (updateListeners(i, periodKey)) {
            ((MediaEventDispatcher) this.mediaListener).loadStarted(loadInfo, loadData);
        }
    }

    @Override // unnamed.MediaEventListener
    public final void onLoadError(int i, @Nullable MediaPeriodKey periodKey, LoadInfo loadInfo, MediaLoadData loadData, IOException iOException, boolean z) {
        if (updateListeners(i, periodKey)) {
            ((MediaEventDispatcher) this.mediaListener).loadError(loadInfo, loadData, iOException, z);
        }
    }

    @Override // unnamed.MediaEventListener
    public final void onLoadCompleted(int i, @Nullable MediaPeriodKey periodKey, LoadInfo loadInfo, MediaLoadData loadData) {
        if (updateListeners(i, periodKey)) {
            ((MediaEventDispatcher) this.mediaListener).loadCompleted(loadInfo, loadData);
        }
    }

    @Override // unnamed.MediaEventListener
    public final void onFormatChanged(int i, @Nullable MediaPeriodKey periodKey, MediaLoadData loadData) {
        if (updateListeners(i, periodKey)) {
            ((MediaEventDispatcher) this.mediaListener).formatChanged(loadData);
        }
    }

    @Override // unnamed.MediaEventListener
    public final void onLoadCanceled(int i, @Nullable MediaPeriodKey periodKey, LoadInfo loadInfo, MediaLoadData loadData) {
        if (updateListeners(i, periodKey)) {
            ((MediaEventDispatcher) this.mediaListener).loadCanceled(loadInfo, loadData);
        }
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        WebViewEngine engine = (WebViewEngine) obj;
        EngineReference reference = (EngineReference) this.mediaListener;
        Object args = this.windowIndex;
        JavascriptCall call = (JavascriptCall) this.owner;
        try {
            zzt.zzp();
            String uuid = UUID.randomUUID().toString();
            JsBridge.CALLBACKS.register(uuid, new CallbackEntry(call, reference, (ResultFuture) this.drmListener));
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("", uuid);
            jSONObject.put("args", call.argumentEncoder.encode(args));
            engine.invoke(call.functionName, jSONObject);
        } catch (Exception e) {
            try {
                ((ResultFuture) this.drmListener).setException(e);
                AdLog.logException("Unable to invokeJavascript", e);
            } finally {
                reference.release();
            }
        }
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) throws RendererException, AdapterException {
        return ((RendererHolder) this.windowIndex).renderer.render((RequestParams) this.mediaListener, (AdResponse) this.drmListener, (AdListenerHolder) this.owner);
    }
}
