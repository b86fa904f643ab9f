/*
 * Checks the ad glue's signal writers, signal collector and dependency providers. Each is built
 * with plain values or lambda providers, and the test inspects the objects, bundles or JSON it
 * produces. Many classes take a kind number that picks what get or call returns, so each kind is
 * fed the inputs it reads and null for those it ignores. Static state, such as the cached
 * advertising identifier and RequestTracker.activeRequests, is shared across tests, which is why
 * the identifier is reset after use. Futures returned by collectors and converters are waited on
 * with get before the checks run.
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
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.ads.internal.client.zzl;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Signals, providers and factories of the ad glue. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdSignalsAndProvidersTest {

    @Test
    public void bundleSignalsWriteTheirKeys() throws Exception {
        // All writers target one bundle, so the later checks cover the combined result, including
        // keys that must be absent.
        Bundle bundle = new Bundle();
        new BundleConsumer(new ArrayList<>(List.of("banner")), 0).accept(bundle);
        Bundle content = new Bundle();
        // Kind 1 stores the given bundle itself under content_info, which is why assertSame holds
        // and not just equality.
        new BundleConsumer(content, 1).accept(bundle);
        // The empty query info is applied first, and the final value q=1 shows that the non-empty
        // call is the one that sets the key.
        new QueryInfoSignal("").apply(bundle);
        new QueryInfoSignal("q=1").apply(bundle);
        // With an empty first argument no inspector_extras key is written. The two booleans become
        // the ints 1 and 0 under test_mode and linked_device.
        new TestModeBundle("", true, false).apply(bundle);
        assertEquals(List.of("banner"), bundle.getStringArrayList("ad_types"));
        assertSame(content, bundle.getBundle("content_info"));
        assertEquals("q=1", bundle.getString("query_info"));
        assertFalse(bundle.containsKey("inspector_extras"));
        assertEquals(1, bundle.getInt("test_mode"));
        assertEquals(0, bundle.getInt("linked_device"));

        JSONObject json = new JSONObject();
        // The environment name passed to SdkEnvironment is written into the JSON under
        // gms_sdk_env.
        new VersionConstantsWriter(new SdkEnvironment("prod")).apply(json);
        assertEquals("prod", json.getString("gms_sdk_env"));
    }

    @Test
    public void signalCollectorGroupsStoredAndRegisteredSignals() throws Exception {
        // The store holds signals nested by request key, then by ad unit, then as a list of
        // entries. Registered signals sit in a separate map.
        SignalStore store = new SignalStore("ctx");
        Map<String, List<SignalEntry>> byUnit = new HashMap<>();
        byUnit.put("unit", List.of(new SignalEntry("a", "1"), new SignalEntry("a", "2")));
        store.signalsByKey.put("req", byUnit);
        store.registeredSignals.put("x", new SignalValue("k", "v", true, true));
        // A false third flag keeps this signal out of the output, as the check on the off key
        // below shows.
        store.registeredSignals.put("y", new SignalValue("off", "v", false, true));
        SignalCollectionTask task = new SignalCollectionTask(new SignalCollectionTask.RequestInfo("unit", new zzl()), store, "req", new BundleHolder(), Runnable::run);
        // Kind 2 looks up request req and unit unit and groups the entries by key, keeping their
        // order, so key a gives the list 1, 2. It also adds each registered signal whose third
        // flag is true under that signal's own key.
        Bundle out = (Bundle) new AdSignalCollector(task, 2).call().get(5, TimeUnit.SECONDS);
        assertEquals(List.of("1", "2"), out.getStringArrayList("a"));
        assertEquals(List.of("v"), out.getStringArrayList("k"));
        assertFalse(out.containsKey("off"));
        // Kind 1 on the same task gives a future holding null.
        assertNull(new AdSignalCollector(task, 1).call().get());

        PendingResult request = new PendingResult();
        RequestTracker.activeRequests.add(request);
        // onSuccess removes the request from the shared activeRequests collection whatever result
        // it is given, null here.
        new AdSignalCollector(request).onSuccess(null);
        assertFalse(RequestTracker.activeRequests.contains(request));
    }

    @Test
    public void advertisingIdCollectorWritesTheCachedIdCopyOnWrite() throws Exception {
        // The identifier is static, so it is set before collecting and cleared at the end to keep
        // other tests unaffected.
        AdvertisingIdCollector.cachedIdentifier = 42L;
        SignalMessage original = new SignalMessage();
        ProtoBuilder builder = new ProtoBuilder(original);
        // Kind 0 writes the cached identifier through the builder, which copies the message before
        // writing. The builder's instance gets 42 while the original message keeps 0.
        new AdvertisingIdCollector(new SignalContext(getClass().getClassLoader()), new SignalPayload(builder), 0).collect();
        assertEquals(42L, ((SignalMessage) builder.instance).longValue);
        assertEquals(0L, original.longValue);
        AdvertisingIdCollector.cachedIdentifier = null;
    }

    @Test
    public void bundleConverterAndServiceProviderBuildSignalSource() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A real scheduler is used here, and it is shut down at the end so its thread does not
        // outlive the test.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        // The provider builds the source from the accessor's context, the scheduler supplier and
        // the session id 7 from IntProvider.
        AdSignalSource source = (AdSignalSource) new AdServiceProvider(new ResultSourceAccessor(context), () -> scheduler, new IntProvider(7)).get();
        assertSame(context, source.context);
        assertEquals(7, source.sessionId);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        // The converter copies each bundle entry into a JSON object under the same key and returns
        // it as a future, so get waits for it.
        JSONObject json = (JSONObject) new BundleConverter(source).apply(bundle).get();
        assertEquals("v", json.getString("k"));
        scheduler.shutdown();
    }

    @Test
    public void factoriesBuildByKind() {
        Context context = RuntimeEnvironment.getApplication();
        VersionInfo version = new VersionInfo("1.0", 1);
        // Kind 0 pairs the context with the version info from the second provider.
        ContextInfo info = (ContextInfo) new ServiceFactory(() -> context, new VersionInfoProvider(version), 0).get();
        assertSame(version, info.versionInfo);
        // Kind 1 ignores the second provider, null here, and binds ExecutorPool.PRIMARY as the
        // task source.
        ExecutorBinding binding = (ExecutorBinding) new ServiceFactory(AdEventHandler::new, null, 1).get();
        assertSame(ExecutorPool.PRIMARY, binding.taskSource);
        SessionConfig config = new SessionConfig();
        assertSame(config, ((SessionController) new ServiceFactory(SessionState::new, () -> config, 3).get()).config);

        ResultSink sink = new ResultSink();
        // The bundle is built from six accessors. The clock comes from ClockAccessor, the config
        // store takes the version info from the fifth, and the session store takes the result sink
        // from the sixth.
        ServiceBundle bundle = (ServiceBundle) new ServiceFactory2(new ResultSourceAccessor(context), new SettingsAccessor("s"),
                new ClockAccessor("c"), new UtilAccessor("u"), new UtilAccessor(version), new UtilAccessor(sink)).provide();
        assertSame(sink, bundle.sessionStore.resultSink);
        assertEquals("c", bundle.clock.clock);
        assertSame(version, bundle.configStore.versionInfo);

        PrimaryInput primary = new PrimaryInput();
        assertSame(primary, ((PrimaryResult) new ProviderFactory(null, () -> primary, 0).get()).input);
        // Kind 1 gives a SecondaryResult carrying SharedDefaults.DEFAULT.
        assertSame(SharedDefaults.DEFAULT, ((SecondaryResult) new ProviderFactory(null, SecondaryInput::new, 1).get()).defaults);
        // A provider that yields null makes get throw NullPointerException instead of returning
        // null.
        assertThrows(NullPointerException.class, () -> new ProviderSupplier2(() -> null).get());
        Map<String, String> a = Map.of("a", "1");
        // The pair keeps the first supplier's map as first, the very same instance.
        assertSame(a, new PairedMapSupplier(new MapSupplier(a), new MapSupplier(Map.of())).get().first);
        // Only the app side is checked: graph.app comes from the AppProvider's value.
        ProviderGraph.Builder graph = (ProviderGraph.Builder) new BuilderProvider(new AppModule.AppProvider("app"), new ClientModule.ClientProvider("client")).get();
        assertEquals("app", graph.app);
        // ResultSupplier returns whatever the accessor's fetch gives, so overriding fetch is
        // enough to control it.
        assertEquals("r", new ResultSupplier(new ResultSourceAccessor(context) {
            @Override
            public Object fetch() {
                return "r";
            }
        }).provide());
    }

    @Test
    public void providerSupplierPicksListenersByKind() {
        DefaultEventListener normal = new DefaultEventListener();
        AlternateEventListener alternate = new AlternateEventListener();
        // Kind 1 returns a pair whose listener field holds the first provider's listener, not the
        // alternate one from the third provider.
        ListenerPair pair = (ListenerPair) new ProviderSupplier(() -> normal, null, () -> alternate, 1).get();
        assertSame(normal, pair.listener);
        // With kind 0 the set is empty when the third provider yields null, and holds one listener
        // when it yields a JSON object.
        assertTrue(((Set) new ProviderSupplier(() -> new ConfigListener(), null, () -> null, 0).get()).isEmpty());
        assertEquals(1, ((Set) new ProviderSupplier(() -> new ConfigListener(), null, () -> new JSONObject(), 0).get()).size());
        // The two-argument constructor wraps the single listener in a one-element set.
        Set set = (Set) new ProviderSupplier(new ListenerSets(null), () -> new SetListener()).get();
        assertEquals(1, set.size());
        // Kind 2 builds the signal from the context provider, with the request config and session
        // info modules supplying the rest.
        ContextSignal signal = (ContextSignal) new ProviderSupplier(() -> RuntimeEnvironment.getApplication(), new RequestConfigModule(new RequestConfig()),
                new SessionInfoModule(new SessionInfo()), 2).get();
        assertSame(RuntimeEnvironment.getApplication(), signal.context);
    }

    @Test
    public void workerTaskAndTaskSourceHolderBuild() throws Exception {
        WorkerContext workerContext = new WorkerContext();
        WorkerClient client = new WorkerClient();
        Runnable callback = () -> { };
        // The task takes its client from the first WorkerModule and its callback from the second.
        // Each module leaves the other field null, which shows which provider reads which field.
        WorkerTask task = (WorkerTask) new WorkerTaskProvider(new WorkerContextProvider(workerContext),
                new WorkerClientProvider(new WorkerModule(client, null)), new CallbackProvider(new WorkerModule(null, callback)), () -> (java.util.concurrent.Executor) Runnable::run).get();
        assertSame(client, task.client);
        assertSame(callback, task.callback);
        TaskOptions options = new TaskOptions("o");
        TaskSourceHolder holder = new TaskSourceHolder(ExecutorPool.FALLBACK, options);
        // A holder built on the fallback pool reports priority 23, pinned here.
        assertEquals(23, holder.getPriority());
        // createTask returns a future already holding the options passed to the holder.
        assertSame(options, holder.createTask().get());
    }

    @Test
    public void clientBuilderStartsWithDefaults() {
        // A fresh builder carries these defaults before any setter is called, and the check fixes
        // their exact values.
        ClientBuilder builder = new ClientBuilder(RuntimeEnvironment.getApplication(), new ComponentContext());
        assertEquals(20000L, builder.latencyConfig.minUpdateIntervalUs);
        assertEquals(500000L, builder.latencyConfig.targetOffsetIncrementUs);
        assertSame(Looper.getMainLooper(), builder.playbackLooper);
        assertTrue(builder.rendererFactory.get() instanceof DefaultRenderers);
        assertSame(SeekParams.DEFAULT, builder.seekParameters);
        assertEquals(2000L, builder.maxBufferMs);
    }

    @Test
    public void itemHolderAndKeyPredicateCheckNulls() {
        // A null session is rejected at construction with NullPointerException.
        assertThrows(NullPointerException.class, () -> new ItemHolder((ClientSession) null));
        assertEquals(1, new ItemHolder(new ClientSession(null, "r", null)).items.size());
        assertTrue(NonNullKeyPredicate.INSTANCE.test(Map.entry("k", "v")));
        // SimpleEntry is used because Map.entry refuses a null key.
        assertFalse(NonNullKeyPredicate.INSTANCE.test(new java.util.AbstractMap.SimpleEntry<>(null, "v")));
    }
}
