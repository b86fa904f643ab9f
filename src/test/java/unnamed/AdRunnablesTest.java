/*
 * Drives the ad glue's runnables under Robolectric. Each runnable is built with a target and a
 * kind number, run directly, and then checked by what reached the target. Work that a runnable
 * posts to the main looper only happens once the test idles the shadow looper, so checks on posted
 * work come after an idle call. The preload test also uses the process-wide activeEntries
 * collection reached through zzt.zzy(), and checks that a finished preload leaves it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The ad glue's runnables. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdRunnablesTest {

    /**
     * One DispatchRunnable class serves every target type, and the kind number passed with the
     * target picks what run does, so each block pairs a target with the kind that handles it.
     */
    @Test
    public void dispatchRunnableDispatchesAndRunsItsKinds() {
        long[] got = new long[2];
        new DispatchRunnable(new Dispatcher.Handle((time, code) -> {
            got[0] = time;
            got[1] = code;
        }), 99L, 4).run();
        // The handle's callback receives the long and the int given to the constructor unchanged,
        // 99 and 4 here.
        assertEquals(99L, got[0]);
        assertEquals(4L, got[1]);

        List<Integer> statuses = new ArrayList<>();
        new DispatchRunnable((StatusReporter) statuses::add, 0).run();
        // Kind 0 on a StatusReporter reports the single status 3 and nothing else.
        assertEquals(List.of(3), statuses);

        VideoPlayerView view = new VideoPlayerView(RuntimeEnvironment.getApplication());
        AdVideoHolder holder = new AdVideoHolder(view);
        new DispatchRunnable(holder, 1).run();
        // The overlay is hidden synchronously inside run, while the view updates are posted to the
        // main looper.
        assertTrue(holder.overlayHidden);
        assertEquals(View.INVISIBLE, view.overlay.getVisibility());
        // Without idling the main looper the posted updates never run, and the count check below
        // would see fewer than 2.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, view.updates);

        ArrayDeque<InspectableList> queue = new ArrayDeque<>();
        queue.add(new InspectableList());
        queue.add(new InspectableList());
        List<Object> drained = new ArrayList<>();
        // Kind 6 drains the whole deque into the consumer, one item per entry, so two entries give
        // two drained items and leave the deque empty.
        new DispatchRunnable(new QueueDrainer(queue, drained::add), 6).run();
        assertEquals(2, drained.size());
        assertTrue(queue.isEmpty());

        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        new DispatchRunnable(source, 7).run();
        // Kind 7 completes the task source, so getResult returns at once instead of throwing for
        // an unfinished task.
        assertTrue(source.getTask().getResult() instanceof ClearcutResult);

        // no flag module here: the load fails and is only logged
        new DispatchRunnable(new FlagRequest(new FlagRetrieverHolder(RuntimeEnvironment.getApplication())), 3).run();
    }

    /**
     * Stands in for the preloading player. Total length is fixed at 100 and bytes loaded is set by
     * the test. The other byte counters report -1, the buffered amount is 0, and active decides
     * whether preloading may go on.
     */
    static final class FakePlayer implements PreloadPlayer {
        boolean active = true;
        long loaded;

        public boolean isActive() {
            return active;
        }

        public long getTotalLength() {
            return 100L;
        }

        public long getBytesLoaded() {
            return loaded;
        }

        public long getBytesFromNetwork() {
            return -1L;
        }

        public long getBytesFromCache() {
            return -1L;
        }

        public long getBytesRead() {
            return -1L;
        }

        public long getBufferedAmount() {
            return 0L;
        }
    }

    /**
     * Kind 2 polls the player. The first run reports progress at once, and later polls are
     * scheduled on the main looper until the loaded bytes reach the total length.
     */
    @Test
    public void preloadPollsUntilCompleteOrFails() {
        FakePlayer player = new FakePlayer();
        player.loaded = 40L;
        VideoPreloader preloader = new VideoPreloader("http://127.0.0.1/v.mp4", player, zzt.zzB().b());
        // The cache entry is registered by hand so the test can see the preloader remove it once
        // loading completes.
        zzt.zzy().activeEntries.add(preloader.cacheEntry);
        new DispatchRunnable(preloader, 2).run();
        assertEquals(List.of("progress 40/100"), preloader.reports);
        player.loaded = 100L;
        // Advancing the main looper by 200 ms lets a scheduled poll run. It sees 100 of 100,
        // reports progress and then completion, and schedules no more polls.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(List.of("progress 40/100", "progress 100/100", "complete 100"), preloader.reports);
        assertFalse(zzt.zzy().activeEntries.contains(preloader.cacheEntry));

        FakePlayer released = new FakePlayer();
        // An inactive player makes the first poll fail: the preloader releases itself and reports
        // a single error instead of any progress.
        released.active = false;
        VideoPreloader failing = new VideoPreloader("http://127.0.0.1/w.mp4", released, zzt.zzB().b());
        new DispatchRunnable(failing, 2).run();
        assertTrue(failing.released);
        assertEquals(List.of("error exoPlayerReleased"), failing.reports);
    }

    @Test
    public void smallRunnablesForwardTheirValues() throws Exception {
        // Each small runnable only forwards the values captured at construction to its callback,
        // and this array collects them from every block.
        Object[] got = new Object[6];
        LoadEventListener.EventTarget target = new LoadEventListener.EventTarget(3, "period");
        IOException failure = new IOException("x");
        // Only the window index and period id taken from the target, plus the error, are checked
        // here. The load info, load data and canceled flag are passed through unchecked.
        new DispatchRunnable2(target, (windowIndex, periodId, loadInfo, loadData, error, canceled) -> {
            got[0] = windowIndex;
            got[1] = periodId;
            got[2] = error;
        }, new LoadInfo(1), new LoadData(1), failure, true).run();
        assertEquals(3, got[0]);
        assertEquals("period", got[1]);
        assertSame(failure, got[2]);

        new TaskRunnable2(new EventListener.Dispatcher((payload, value) -> {
            got[3] = payload;
            got[4] = value;
        }), "p", 7L).run();
        assertEquals("p", got[3]);
        assertEquals(7L, got[4]);

        new IndexedTaskRunner(index -> got[5] = index, 12).run();
        assertEquals(12, got[5]);

        int[] runs = {0};
        AtomicReference<Runnable> ref = new AtomicReference<>(() -> runs[0]++);
        // Both runners share one reference, and across the two runs the runnable inside it runs
        // only once.
        new ReferenceRunner(ref).run();
        new ReferenceRunner(ref).run();
        assertEquals(1, runs[0]);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The é takes two bytes in UTF-8, so decoding the stream as UTF-8 checks that the writer
        // encodes the builder's text that way.
        new LogWriteTask(new LogWriter(out), new StringBuilder("log line é")).run();
        assertEquals("log line é", out.toString(StandardCharsets.UTF_8.name()));

        assertSame(DefaultDelayScheduler.INSTANCE, MainDispatcherHolder.mainDispatcher);
    }

    @Test
    public void taskRunnableRunsEachKind() {
        List<Integer> errors = new ArrayList<>();
        ErrorListener listener = (zze error) -> errors.add(error.zza);
        // Kinds 3 and 5 each report one error to the listener. The listener records each error's
        // zza field, giving 4 and then 6.
        new TaskRunnable(new AdShowTask(listener), 3).run();
        new TaskRunnable(new AdDisplayTask(listener), 5).run();
        assertEquals(List.of(4, 6), errors);

        int[] events = {0};
        // Runnable::run as the executor makes the loader's work happen inline, so the event count
        // is final as soon as run returns.
        AdInterstitialLoader loader = new AdInterstitialLoader(Runnable::run, null, null, new ResultSink(), () -> events[0]++);
        new TaskRunnable(new InterstitialLoadCallback(loader, null, null, new LoadEvent(), null), 4).run();
        assertEquals(1, events[0]);

        // SerialExecutor over an inline executor runs each sync step at once, so two kind-6 runs
        // give exactly two steps.
        SyncSession session = new SyncSession(new SerialExecutor(Runnable::run));
        new TaskRunnable(new SyncTask(session), 6).run();
        new TaskRunnable(new SyncTask(session), 6).run();
        assertEquals(2, session.steps);

        Object[] notified = new Object[1];
        AdLoadSession.ListenerHolder holder = new AdLoadSession.ListenerHolder();
        holder.listener = new AdLoadListener() {
            @Override
            public void notifyAdLoad(com.google.android.gms.ads.internal.client.zzbu adManager, WrappedObject<android.content.Context> context) {
                notified[0] = context.value;
            }
        };
        // Kind 1 creates an ad manager from the supplied factory and notifies the holder's
        // listener, handing it the application context in a WrappedObject.
        new TaskRunnable(new AdLoadSession(holder, () -> new com.google.android.gms.ads.internal.client.zzbu() { }, RuntimeEnvironment.getApplication()), 1).run();
        assertSame(RuntimeEnvironment.getApplication(), notified[0]);
    }
}
