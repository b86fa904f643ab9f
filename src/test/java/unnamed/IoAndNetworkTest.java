/*
 * Exercises the player's I/O and connectivity helpers under Robolectric: an HTTP read through a
 * length-checking stream, the data-spec argument checks, the certificate managers, the
 * online-state tracker with its retry timer, the screen receiver and wake-lock flag, and a
 * preference-backed long. Each test builds its objects fresh. The tracker test sets
 * package-visible fields directly to put the tracker into a known state before driving it. The
 * preference test has several instances share one SharedPreferences file.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.torribex.player.Activities.TrustAllManager;

/**
 * Robolectric with a plain Application means the app's own application class never starts, so only
 * the objects built inside each test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IoAndNetworkTest {

    @Test
    public void readsAResponseOfItsExpectedLengthFromALocalServer() throws Exception {
        // Port 0 lets the OS pick a free loopback port, which is read back later through
        // getAddress, so the test does not depend on a fixed port being free.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/list.m3u", exchange -> {
            byte[] body = "#EXTM3U".getBytes();
            // Passing the body length makes the server send a Content-Length of 7, which
            // getContentLengthLong later hands to the stream as its expected size.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            Uri uri = Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/list.m3u");
            // Position 0, offset 0 and length -1; the spec test below shows that -1 is accepted
            // while 0 is not.
            DataSpec2 spec = new DataSpec2(uri, 0, 0, -1);
            HttpURLConnection connection = (HttpURLConnection) new URL(spec.uri.toString()).openConnection();
            // Reading everything must stop at exactly 7 bytes without the short-read error, and
            // bytesRead counts what passed through.
            try (LengthLimitedInputStream in = new LengthLimitedInputStream(connection.getInputStream(), connection.getContentLengthLong())) {
                assertArrayEquals("#EXTM3U".getBytes(), in.readAllBytes());
                assertEquals(7, in.bytesRead);
            }
            // The exception only carries the spec and cause given to it; no further request is
            // made.
            HttpDataSourceException failure = new HttpDataSourceException(spec, uri, connection.getHeaderFields(), 7, new IOException("later"));
            assertSame(spec, failure.dataSpec);
            assertEquals("later", failure.getCause().getMessage());
        } finally {
            // Stopping in finally frees the port even when an assertion fails; 0 means no grace
            // delay.
            server.stop(0);
        }
    }

    @Test
    public void lengthLimitedStreamFailsWhenItEndsEarly() throws Exception {
        // Expected length 4 over a 2-byte source: available reports the promised 4, not the 2
        // actually there.
        LengthLimitedInputStream in = new LengthLimitedInputStream(new ByteArrayInputStream(new byte[]{1, 2}), 4);
        assertEquals(4, in.available());
        assertEquals(1, in.read());
        // Asking for 4 returns only the 1 byte left; the shortfall shows up on the next read,
        // which finds the source ended at 2 of 4 and throws.
        assertEquals(1, in.read(new byte[4]));
        IOException failure = assertThrows(IOException.class, in::read);
        assertEquals("Failed to read all expected data, expected: 4, but read: 2", failure.getMessage());
        InputStream exact = new LengthLimitedInputStream(new ByteArrayInputStream(new byte[]{1}), 1);
        // With exactly 1 byte expected, a 2-byte request gets 1, and the next read returns -1
        // normally instead of throwing.
        assertEquals(1, exact.read(new byte[2], 0, 2));
        assertEquals(-1, exact.read());
    }

    @Test
    public void dataSpecChecksItsArgumentsAndPrintsItself() {
        Uri uri = Uri.parse("http://127.0.0.1/a");
        assertEquals("DataSpec[http://127.0.0.1/a, null, 1, 2, 3, null, 0]", new DataSpec2(uri, 1, 2, 3).toString());
        assertThrows(IllegalArgumentException.class, () -> new DataSpec2(uri, -1, 0, 1));
        assertThrows(IllegalArgumentException.class, () -> new DataSpec2(uri, 0, -1, 1));
        assertThrows(IllegalArgumentException.class, () -> new DataSpec2(uri, 0, 0, 0));
    }

    @Test
    public void trustManagersDelegateToThePlatform() {
        X509Certificate[] none = new X509Certificate[0];
        // Both managers refuse an empty chain with IllegalArgumentException, while the issuer list
        // is non-empty.
        assertThrows(IllegalArgumentException.class, () -> new TrustAllCertificates().checkServerTrusted(none, "RSA"));
        assertThrows(IllegalArgumentException.class, () -> new TrustAllManager().checkServerTrusted(none, "RSA"));
        assertTrue(new TrustAllCertificates().getAcceptedIssuers().length > 0);
    }

    @Test
    public void onlineStateTrackerNotifiesChangesAndWarnsOnce() {
        List<ConnectivityState> seen = new ArrayList<>();
        TaskQueue queue = new TaskQueue(Looper.getMainLooper());
        OnlineStateTracker tracker = new OnlineStateTracker(queue, new StateListenerBridge(seen::add));
        AtomicInteger retries = new AtomicInteger();
        // A retry due 10 ms later; if setState did not cancel it, idling the looper for a second
        // would run it and bump the counter.
        tracker.retryTimer = queue.schedule(retries::incrementAndGet, 10);
        tracker.failureCount = 2;

        tracker.setState(ConnectivityState.OFFLINE);
        // A second OFFLINE is a duplicate, so the listener list still holds one entry.
        tracker.updateState(ConnectivityState.OFFLINE);
        // Advances the paused main looper well past the 10 ms delay.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, retries.get());
        // failureCount was preset to 2; moving to OFFLINE resets it to 0.
        assertEquals(0, tracker.failureCount);
        assertEquals(Collections.singletonList(ConnectivityState.OFFLINE), seen);

        // After logging, the warn flag is false, so a second timeout would not warn again.
        tracker.logClientOfflineWarningIfNecessary("timeout");
        assertFalse(tracker.shouldWarnClientIsOffline);
        tracker.shouldWarnClientIsOffline = true;
        // Going ONLINE clears the flag set by hand just above and adds ONLINE as the second
        // notification.
        tracker.setState(ConnectivityState.ONLINE);
        assertFalse(tracker.shouldWarnClientIsOffline);
        assertEquals(ConnectivityState.ONLINE, seen.get(1));
    }

    @Test
    public void screenStateReceiverReportsStateThree() {
        Context context = RuntimeEnvironment.getApplication();
        AtomicInteger state = new AtomicInteger();
        // Screen-off is reported to the callback as the integer 3.
        new ScreenStateReceiver(state::set).onReceive(context, new Intent(Intent.ACTION_SCREEN_OFF));
        assertEquals(3, state.get());
        WakeLockController wakeLock = new WakeLockController(context);
        wakeLock.setScreenOn(true);
        assertTrue(wakeLock.screenOn);
    }

    @Test
    public void persistedLongLoadsOnceAndSaves() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE);
        // Key "last" with default 5; the supplier hands over the same preferences each time.
        PersistedLong value = new PersistedLong(() -> prefs, "last", 5);
        assertEquals(5, value.getValue());
        // Writing 9 directly to the preferences changes nothing, because the value was loaded on
        // the first get and is cached.
        prefs.edit().putLong("last", 9).commit();
        assertEquals(5, value.getValue());
        value.setValue(7);
        // A fresh instance reads 7, showing that setValue wrote through to the preferences.
        assertEquals(7, new PersistedLong(() -> prefs, "last", 5).getValue());
        // An empty key is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new PersistedLong(() -> prefs, "", 0));
    }
}
