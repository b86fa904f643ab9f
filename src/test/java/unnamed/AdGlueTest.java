/*
 * Exercises the app's ad SDK glue classes one at a time, wired to plain objects instead of live
 * SDK services. RecordingListener captures what the load paths report: error codes, failed-load
 * counts and the loaded session. Executors are Runnable::run, so work runs inline on the test
 * thread. Every callback has therefore landed before the assertions that follow it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzdt;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The ad SDK glue run against the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdGlueTest {

    /**
     * Keeps every listener call for later assertions; failures stores each error's zza field in
     * arrival order.
     */
    static final class RecordingListener implements AdLoadListener {
        final List<Integer> failures = new ArrayList<>();
        int loadFailed;
        ClientSession loaded;

        @Override
        public void onAdFailed(zze error) {
            failures.add(error.zza);
        }

        @Override
        public void onLoadFailed() {
            loadFailed++;
        }

        @Override
        public void onLoaded(ClientSession session) {
            loaded = session;
        }
    }

    @Test
    public void bannerLoaderRejectsNullUnitAndEndsLoadWithNoFill() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RecordingListener listener = new RecordingListener();
        // Runnable::run makes the loader's work run inline, so its reports arrive before
        // loadBannerAd returns.
        BannerAdLoader loader = new BannerAdLoader(context, Runnable::run, new zzq(), new AdsClient(), listener,
                new AdapterListener(), new AdRequestConfig(), new LoaderState());
        // A null ad unit is refused at once, and code 1 is reported to the listener.
        assertFalse(loader.loadBannerAd(new zzl(), null, null, new LoadCallback() { }));
        // A real unit id starts the load, which then ends with code 3 reported, so the listener
        // holds 1 then 3.
        assertTrue(loader.loadBannerAd(new zzl(), "unit", null, new LoadCallback() { }));
        assertEquals(List.of(1, 3), listener.failures);
        // After the failure the loader is no longer loading but keeps the unit id it was given.
        assertFalse(loader.isLoading());
        assertEquals("unit", loader.requestInfo.adUnitId);
    }

    @Test
    public void interstitialCallbackRecordsFailureAndSuccess() {
        ResultSink sink = new ResultSink();
        List<zze> errors = new ArrayList<>();
        // The sink is shared by both callbacks below, so the failure is its record 0 and the
        // success its record 1.
        AdInterstitialLoader loader = new AdInterstitialLoader(Runnable::run, new Object(), new AdLoadInfo(0L), sink, () -> { });
        RecordingListener listener = new RecordingListener();
        InterstitialLoadCallback callback = new InterstitialLoadCallback(loader, listener, null, new LoadEvent(), new RequestComponents(errors::add));
        // A non-null pending load lets the test show that the failure path clears it.
        loader.pendingLoad = new Object();
        callback.onFailure(new RequestComponents.AdLoadException(AdErrorFactory.newError(3, null, null)));
        assertNull(loader.pendingLoad);
        // The same error reaches the RequestComponents consumer, the listener's onLoadFailed and
        // an unsuccessful record carrying code 3.
        assertEquals(3, errors.get(0).zza);
        assertEquals(1, listener.loadFailed);
        LoadEvent.Record failed = (LoadEvent.Record) sink.records.get(0);
        assertFalse(failed.successful);
        assertEquals(3, failed.errorCode);

        InterstitialSession session = new InterstitialSession(new ListenerConfig(new AdEventTarget()), "req-1", null);
        // A fresh callback on the same loader and listener reports success: the session object
        // itself is handed on, and the record keeps its request id.
        new InterstitialLoadCallback(loader, listener, null, new LoadEvent(), new RequestComponents(errors::add)).onSuccess(session);
        assertSame(session, listener.loaded);
        LoadEvent.Record ok = (LoadEvent.Record) sink.records.get(1);
        assertTrue(ok.successful);
        assertEquals("req-1", ok.requestId);
    }

    @Test
    public void fullScreenAdapterForwardsToItsCallback() {
        List<String> events = new ArrayList<>();
        FullScreenCallbackAdapter adapter = new FullScreenCallbackAdapter();
        // With no callback set, notifying does nothing and does not throw.
        adapter.notifyAdShowed();
        adapter.callback = new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                events.add("showed");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                events.add("failed " + adError.getCode() + " " + adError.getMessage());
            }
        };
        adapter.notifyAdShowed();
        // The zze's code and message become the AdError's; its third argument is not part of the
        // forwarded text.
        adapter.notifyAdFailedToShow(new zze(4, "not ready", "d"));
        assertEquals(List.of("showed", "failed 4 not ready"), events);
    }

    @Test
    public void videoControllerForwardsUnderLockAndThrowsForTheRest() throws Exception {
        // A one-slot array lets the anonymous delegate store a value and return it.
        zzdt[] stored = new zzdt[1];
        zzdq delegate = new zzdq() {
            @Override
            public zzdt zzi() {
                return stored[0];
            }

            @Override
            public void zzm(zzdt video) {
                stored[0] = video;
            }
        };
        ForwardingVideoController controller = new ForwardingVideoController(delegate, new ow2() {
            @Override
            public float zzg() {
                return 1.5f;
            }
        });
        zzdt video = new zzdt() { };
        // zzm and zzi go through the delegate, so the stored video comes back as the same
        // instance.
        controller.zzm(video);
        assertSame(video, controller.zzi());
        // zzf returns the value from the ow2 object. With a null delegate and null ow2 the
        // controller gives 0 and null instead of throwing.
        assertEquals(1.5f, controller.zzf(), 0f);
        assertEquals(0f, new ForwardingVideoController(null, null).zzf(), 0f);
        assertNull(new ForwardingVideoController(null, null).zzi());
        // zzh throws RemoteException instead of forwarding.
        assertThrows(android.os.RemoteException.class, controller::zzh);
    }

    @Test
    public void adSessionChecksOwnersAndAppliesToConfig() {
        // Owner combinations are checked at creation. The first rejected call has NONE as its
        // third argument, and the second pairs a DEFINED_BY_JAVASCRIPT impression with NATIVE
        // owners. The accepted call keeps its third argument as impressionOwner.
        assertThrows(IllegalArgumentException.class, () -> AdSession.create(ImpressionKind.LOADED, CreativeKind.VIDEO, OwnerKind.NONE, OwnerKind.NATIVE));
        assertThrows(IllegalArgumentException.class, () -> AdSession.create(ImpressionKind.DEFINED_BY_JAVASCRIPT, CreativeKind.VIDEO, OwnerKind.NATIVE, OwnerKind.NATIVE));
        assertEquals(OwnerKind.JAVASCRIPT, AdSession.create(ImpressionKind.DEFINED_BY_JAVASCRIPT, CreativeKind.DEFINED_BY_JAVASCRIPT, OwnerKind.JAVASCRIPT, OwnerKind.NONE).impressionOwner);

        SessionConfig original = new SessionConfig();
        SessionConfigBuilder builder = new SessionConfigBuilder(original);
        // applyTo writes all four values into the builder, and build returns a config holding them
        // while the original keeps its null fields.
        new AdSession(OwnerSetting.NATIVE, "viewable", MediaEventsSetting.JAVASCRIPT, "video").applyTo(builder);
        SessionConfig built = builder.build();
        assertEquals(OwnerSetting.NATIVE, built.ownerConfig.impressionOwner);
        assertEquals("viewable", built.typeConfig.impressionType);
        assertEquals(MediaEventsSetting.JAVASCRIPT, built.typeConfig.mediaEventsOwner);
        assertEquals("video", built.creativeType);
        assertNull(original.creativeType);
        assertNull(original.ownerConfig.impressionOwner);
    }

    @Test
    public void connectionCallbackStartsTheRequestOnce() throws Exception {
        int[] calls = {0};
        // The request function counts its calls, so the second connection can be shown to start
        // nothing.
        ConnectionHolder holder = new ConnectionHolder(request -> {
            calls[0]++;
            return "answer to " + request.payload;
        });
        ResultFuture result = new ResultFuture();
        ConnectionCallback callback = new ConnectionCallback(holder, new ServiceRequest("q"), result);
        callback.onConnected(null);
        // The timed get fails the test after five seconds instead of hanging if the future is
        // never completed.
        assertEquals("answer to q", result.get(5, java.util.concurrent.TimeUnit.SECONDS));
        callback.onConnected(null);
        // The second onConnected does not run the request again.
        assertEquals(1, calls[0]);
        assertTrue(holder.started);
    }

    @Test
    public void configApplyCallbackPreparesThenApplies() {
        List<Object> got = new ArrayList<>();
        ConfigManager manager = new ConfigManager("cfg");
        // Invoking the callback prepares the manager and then passes its value, cfg, to the
        // consumer.
        new ConfigApplyCallback(got::add, false).invoke(manager);
        assertTrue(manager.prepared);
        assertEquals(List.of("cfg"), got);
    }

    @Test
    public void offlineSignalCallbackRunsTheFunctionAndSwallowsItsError() {
        // A null path gives an in-memory database, closed at the end of the test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        List<Object> got = new ArrayList<>();
        new OfflineSignalDbCallback(value -> got.add(value)).onSuccess(db);
        new OfflineSignalDbCallback(value -> {
            throw new IllegalStateException("boom");
        }).onSuccess(db);
        // onFailure never calls the function, so only the first db is recorded.
        new OfflineSignalDbCallback(value -> got.add(value)).onFailure(new IOException("no db"));
        assertEquals(List.of(db), got);
        db.close();
    }

    @Test
    public void subscriptionListenerForwardsMediaEventsForItsWindow() throws Exception {
        List<String> events = new ArrayList<>();
        CompositeSource source = new CompositeSource();
        source.mediaEvents.listeners.add(new MediaEventListener() {
            @Override
            public void onLoadStarted(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, MediaLoadData loadData) {
                events.add("started " + windowIndex + " " + periodKey.periodUid);
            }
        });
        SubscriptionListener listener = new SubscriptionListener(source, "child");
        // The call is forwarded to the source's media-event listeners with its window index and
        // period key unchanged.
        listener.onLoadStarted(2, new MediaPeriodKey("p", 0), new LoadInfo(1), new MediaLoadData(1));
        assertEquals(List.of("started 2 p"), events);

        ResultFuture result = new ResultFuture();
        EngineReference reference = new EngineReference();
        JSONObject[] sent = new JSONObject[1];
        // The engine lambda records the JSON sent; its args field holds the JavascriptCall's
        // result for argument a.
        new SubscriptionListener(new JavascriptCall("fn", args -> "[" + args + "]"), reference, "a", result)
                .accept((WebViewEngine) (name, json) -> sent[0] = json);
        assertEquals("[a]", sent[0].get("args"));
        // A JSONException while building the arguments completes the shared future exceptionally.
        new SubscriptionListener(new JavascriptCall("fn", args -> {
            throw new org.json.JSONException("bad");
        }), reference, "a", result).accept((WebViewEngine) (name, json) -> { });
        assertTrue(result.isCompletedExceptionally());
        // The engine reference count is back to zero after both calls.
        assertEquals(0, reference.references);
    }

    @Test
    public void listenerCallbackAndContinuationPassTheirValues() throws Exception {
        Object[] got = new Object[2];
        PlaybackListener.EventInfo info = new PlaybackListener.EventInfo(5L);
        TrackGroupInfo tracks = new TrackGroupInfo();
        // invoke hands the same EventInfo and TrackGroupInfo instances to the listener; the 3 is
        // not observed here.
        new ListenerCallback(info, tracks, 3).invoke((PlaybackListener) (eventInfo, trackGroupInfo) -> {
            got[0] = eventInfo;
            got[1] = trackGroupInfo;
        });
        assertSame(info, got[0]);
        assertSame(tracks, got[1]);

        TaskContinuation continuation = new TaskContinuation(new ContinuationContext("opt"), new ContinuationArgument("arg"));
        TaskResult result = (argument, option) -> argument.value + "+" + option;
        // then takes the TaskResult from the finished task and applies it to the argument's value
        // and the context's option, which gives arg+opt.
        assertEquals("arg+opt", ((com.google.android.gms.tasks.Task) continuation.then(Tasks.forResult(result))).getResult());
    }
}
