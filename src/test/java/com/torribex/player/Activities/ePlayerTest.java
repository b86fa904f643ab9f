/*
 * Robolectric tests for the ePlayer activity against a local HTTP server. The server returns a
 * generated silent WAV and a small DASH manifest, answers 404 to every other path, and records
 * each request's path and headers. Tests start the activity with an intent, wait with waitFor()
 * until the ExoPlayer is ready, then check what was requested and how the controls, the server
 * list, web mode, recreation, mini-player hand-back and link hand-offs behave. ePlayer keeps its
 * title, URL, sources and user agent in static fields, so setUp resets them before each test.
 */
package com.torribex.player.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.util.MimeTypes;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowSettings;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import com.torribex.player.R;

import unnamed.MiniPlayerOverlay;
import unnamed.PipSession;
import unnamed.RemoteConfig;
import unnamed.TokenStore;

@RunWith(RobolectricTestRunner.class)
public class ePlayerTest {
    private HttpServer server;
    private String base;
    /**
     * Server threads write these lists while the test thread reads them, hence the copy-on-write
     * lists.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private final List<Map<String, List<String>>> headers = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Static fields survive between tests in the same JVM, so each test starts from blank
        // values.
        ePlayer.title = "";
        ePlayer.videoUrl = "";
        ePlayer.sourceList = new String[0];
        ePlayer.userAgent = "";
        byte[] wav = wav();
        // One audio AdaptationSet whose segment URL seg.mp4 is relative to the manifest, so it is
        // fetched from the same server root.
        byte[] mpd = ("<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"PT30S\" minBufferTime=\"PT2S\">"
                + "<Period><AdaptationSet mimeType=\"audio/mp4\" codecs=\"mp4a.40.2\"><Representation id=\"a\" bandwidth=\"64000\">"
                + "<BaseURL>seg.mp4</BaseURL></Representation></AdaptationSet></Period></MPD>").getBytes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            paths.add(ex.getRequestURI().getPath());
            headers.add(ex.getRequestHeaders());
            // Matching on the path's ending means 1ok.wav, 2ok.wav, slowok.wav and tok.wav all get
            // the WAV; any other path gets a 404.
            byte[] body = ex.getRequestURI().getPath().endsWith("ok.wav") ? wav : ex.getRequestURI().getPath().endsWith("ok.mpd") ? mpd : null;
            // A length of -1 tells HttpServer that the response has no body.
            ex.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            if (body != null) try (OutputStream out = ex.getResponseBody()) {
                // a slow link sends its first second at once and the rest a second later, unless asked for a range
                int first = ex.getRequestURI().getPath().contains("slow") && !ex.getRequestHeaders().containsKey("Range") ? 16044 : body.length;
                out.write(body, 0, first);
                out.flush();
                // parkNanos(0) returns at once, so only a split slow response pauses, for one
                // second.
                LockSupport.parkNanos(first < body.length ? 1_000_000_000L : 0);
                out.write(body, first, body.length - first);
            }
            ex.close();
        });
        // A thread pool keeps a paused slow response from holding up other requests.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    // 30 seconds of 8 kHz mono 16-bit PCM silence.
    private static byte[] wav() {
        // 8000 samples a second at 2 bytes each is 16000 bytes a second, which makes 480000 bytes
        // for 30 s.
        int data = 16000 * 30;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        // Standard 44-byte RIFF header: chunk size 36 plus the data size, then a 16-byte fmt chunk
        // for PCM (1), 1 channel, 8000 Hz, 16000 bytes a second and 2-byte frames of 16 bits, then
        // the data size. The zeroed rest of the buffer is silence.
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(data);
        return b.array();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 150 rounds of 100 ms of looper time plus 50 ms of real sleep, about 7.5 s of real
        // time, before the final assert fails.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private ePlayer start(Intent intent) {
        // setClass points the caller's intent at ePlayer, so tests may pass a bare Intent.
        return Robolectric.buildActivity(ePlayer.class, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), ePlayer.class)).setup().get();
    }

    // Ready, or already played through the clip (which passes READY) without an error.
    private static boolean ready(ePlayer a) {
        return a.player != null && a.player.getPlayerError() == null
                && (a.player.getPlaybackState() == Player.STATE_READY || a.player.getPlaybackState() == Player.STATE_ENDED);
    }

    // A request after the first `from` asks for the clip from `ms` on (16000 bytes a second after a 44-byte header).
    private boolean requestedFrom(int from, long ms) {
        // For 18000 ms the expected header is "bytes=288044-" (44 + 18000 × 16); only requests
        // from index from onward count.
        return headers.subList(from, headers.size()).stream()
                .anyMatch(h -> h.containsKey("Range") && h.get("Range").get(0).equals("bytes=" + (44 + ms * 16) + "-"));
    }

    private static String servers(String... urls) {
        StringBuilder s = new StringBuilder("[");
        // The comma goes in only once the builder holds more than "[", so two URLs give two
        // one-field objects separated by a single comma.
        for (String u : urls) s.append(s.length() > 1 ? "," : "").append("{\"\":\"").append(u).append("\"}");
        return s.append("]").toString();
    }

    @Test
    public void playsToReadyWithUserAgentAndHeaders() throws Exception {
        ePlayer a = start(new Intent().setData(Uri.parse(base + "ok.wav")));
        waitFor(() -> ready(a));
        assertEquals("/ok.wav", paths.get(0));
        // HttpServer's Headers stores names with only the first letter capitalised, hence the key
        // "User-agent".
        assertEquals(RemoteConfig.getInstance().defaultUserAgent, headers.get(0).get("User-agent").get(0));
        assertEquals("*/*", headers.get(0).get("Accept").get(0));
        // The WAV's audio track was recognised as well as fetched.
        assertTrue(a.player.getCurrentTracks().isTypeSupported(C.TRACK_TYPE_AUDIO));
    }

    @Test
    public void serverButtonSwitchesServer() throws Exception {
        // The data URL x.wav would get a 404; playback comes from the servers extra, starting with
        // 1ok.wav.
        ePlayer a = start(new Intent().setData(Uri.parse(base + "x.wav")).putExtra("", servers(base + "1ok.wav", base + "2ok.wav")));
        waitFor(() -> ready(a));
        // There is one button per server in the extra.
        assertEquals(2, a.serverButtons.length);
        a.serverButtons[1].performClick();
        // Waits until the second server's URL is the one playing.
        waitFor(() -> ready(a) && ePlayer.videoUrl.endsWith("2ok.wav"));
        assertEquals(1, a.serverIndex);
        assertEquals(base + "2ok.wav", headers.get(headers.size() - 1).get("User-agent").get(0));
    }

    @Test
    public void badLinkRetriesInAdvancedModeThenNextServer() throws Exception {
        ePlayer a = start(new Intent().setData(Uri.parse(base + "x.wav")).putExtra("", servers(base + "1bad.wav", base + "2ok.wav")));
        waitFor(() -> ready(a) && ePlayer.videoUrl.endsWith("2ok.wav"));
        // The 404 link is fetched more than once before the player moves on to the next server.
        assertTrue(paths.stream().filter(p -> p.equals("/1bad.wav")).count() > 1);
        assertEquals(1, a.serverIndex);
        // advancedMode is off again after the switch.
        assertTrue(!a.advancedMode);
    }

    @Test
    public void dashLinkFallsBackToTheNextServerAndDashManifestIsPlayed() throws Exception {
        ePlayer a = start(new Intent().setData(Uri.parse(base + "x.wav")).putExtra("", servers(base + "1bad.mpd", base + "2ok.wav")));
        waitFor(() -> ready(a) && ePlayer.videoUrl.endsWith("2ok.wav"));
        // The failing manifest is also fetched more than once before the player falls back to the
        // next server.
        assertTrue(paths.stream().filter(p -> p.equals("/1bad.mpd")).count() > 1);
        // the device's AAC decoder, which the manifest's audio needs before its media is asked for
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("aac").setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder
                .newBuilder().setMediaFormat(MediaFormat.createAudioFormat(MimeTypes.AUDIO_AAC, 8000, 1)).build()).build());
        // A fresh activity plays the served manifest; a request for its segment shows the manifest
        // was parsed and its audio accepted.
        start(new Intent().setData(Uri.parse(base + "ok.mpd")));
        waitFor(() -> paths.contains("/seg.mp4"));
    }

    @Test
    public void webModeBlocksListedHosts() throws Exception {
        ePlayer a = start(new Intent().setData(Uri.parse(base + "ok.wav")));
        ePlayer.videoUrl = base + "page.html";
        // setupWebView loads the current static videoUrl into the WebView.
        a.setupWebView();
        // PlayerWebViewClient is an inner class, so it is created through the activity instance.
        ePlayer.PlayerWebViewClient client = a.new PlayerWebViewClient();
        assertEquals(base + "page.html", shadowOf(a.webView).getLastLoadedUrl());
        WebResourceResponse blocked = client.shouldInterceptRequest(a.webView, request("https://ads.doubleclick.net/x.js"));
        // The listed host gets an empty response instead of a network fetch.
        assertEquals(0, blocked.getData().available());
        // The override call returns true for another URL, so the WebView does not load that URL
        // itself.
        assertTrue(client.shouldOverrideUrlLoading(a.webView, base + "other"));
    }

    /**
     * A minimal GET request for a sub-resource with no headers, which is enough for
     * shouldInterceptRequest.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    @Test
    public void controlsAct() throws Exception {
        ePlayer a = start(new Intent().setData(Uri.parse(base + "ok.wav")));
        waitFor(() -> ready(a));
        // The settings button is checked only once the player is ready.
        assertTrue(a.settingsButton.isEnabled());
        a.settingsButton.performClick();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        a.ratioButton.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, a.playerView.getResizeMode());
        a.volumeButton.performClick();
        assertEquals(0f, a.player.getVolume(), 0f);
        a.playerView.hideController();
        // Advancing the looper lets the hide finish and the show-controls button appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(android.view.View.VISIBLE, a.showControlsButton.getVisibility());
        a.showControlsButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.playerView.isControllerFullyVisible());
        // With overlay drawing refused, the PiP button starts an activity; once it is allowed, the
        // button neither finishes the screen nor leaves a player in PipSession.
        ShadowSettings.setCanDrawOverlays(false);
        a.pipButton.performClick();
        assertNotNull(shadowOf(a).getNextStartedActivity());
        ShadowSettings.setCanDrawOverlays(true);
        a.pipButton.performClick();
        assertTrue(!a.isFinishing() && a.player != null && PipSession.getInstance().player == null);
    }

    @Test
    public void playsAgainAfterRecreation() throws Exception {
        // The slow link sends only its first second at once, so seeking to 18 s needs a ranged
        // request.
        ActivityController<ePlayer> c = Robolectric.buildActivity(ePlayer.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ePlayer.class).setData(Uri.parse(base + "slowok.wav"))).setup();
        waitFor(() -> ready(c.get()));
        c.get().player.setPlayWhenReady(false);
        c.get().player.seekTo(18000);
        waitFor(() -> ready(c.get()));
        // requestedFrom ignores the requests counted before recreation.
        int before = headers.size();
        c.recreate();
        // The track selection parameters come back after recreation.
        assertNotNull(c.get().trackSelectionParameters);
        // The new activity asks for the clip from 18000 ms, so the playback position survived
        // recreation.
        waitFor(() -> ready(c.get()) && requestedFrom(before, 18000));
    }

    @Test
    public void miniPlayerHandsBack() throws Exception {
        ePlayer a = start(new Intent().setData(Uri.parse(base + "slowok.wav")));
        waitFor(() -> ready(a));
        a.player.setPlayWhenReady(false);
        a.player.seekTo(9500);
        waitFor(() -> ready(a));
        MiniPlayerOverlay o = a.miniPlayer;
        PipSession p = PipSession.getInstance();
        // Moves the player and URL into PipSession and clears the activity's reference, then
        // inflates the overlay, attaches the player and adds the overlay to the window, so the
        // fullscreen click has a session to return from.
        p.player = a.player;
        p.videoUrl = ePlayer.videoUrl;
        a.player = null;
        o.windowManager = (WindowManager) a.getSystemService(Context.WINDOW_SERVICE);
        o.rootView = LayoutInflater.from(a).inflate(R.layout.mini_player, null);
        o.attachPlayer();
        o.windowManager.addView(o.rootView, new WindowManager.LayoutParams(200, 100));
        p.container = o.windowManager;
        p.overlayView = o.rootView;
        // The fullscreen click starts ePlayer again and clears the session's window container.
        o.new ButtonClickListener().onClick(o.fullscreenButton);
        Intent back = shadowOf(a).getNextStartedActivity();
        assertEquals(ePlayer.class.getName(), back.getComponent().getClassName());
        assertNull(p.container);
        com.google.android.exoplayer2.ExoPlayer handed = p.player;
        ePlayer b = start(back);
        // The new activity takes the session's player and leaves the session's player slot empty.
        assertNull(p.player);
        // the handed-back player goes on from where it was
        assertSame(handed, b.player);
        assertTrue(b.player.getCurrentPosition() >= 9500);
        waitFor(() -> ready(b));
    }

    @Test
    public void handOffs() throws Exception {
        ePlayer a = start(new Intent().setData(Uri.parse(base + "list")));
        // A link of "list" is handed on to M3Pg instead of being played.
        assertEquals(M3Pg.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // A data URI made of ":" plus the Base64 of a URL is decoded and played.
        ePlayer b = start(new Intent().setData(Uri.parse(":" + Base64.encodeToString((base + "ok.wav").getBytes(), Base64.NO_WRAP))));
        waitFor(() -> ready(b));
        assertEquals(base + "ok.wav", ePlayer.videoUrl);
        // The token is an encrypted JSON object whose single field holds the servers JSON as an
        // escaped string.
        String token = encrypt("{\"\":\"" + servers(base + "tok.wav").replace("\"", "\\\"") + "\"}");
        // Data ":t" with the token extra plays the server taken from the token, tok.wav.
        ePlayer c = start(new Intent().setData(Uri.parse(":t")).putExtra("", token));
        waitFor(() -> ready(c) && ePlayer.videoUrl.endsWith("tok.wav"));
    }

    private static String encrypt(String text) throws Exception {
        byte[] key = new byte[16];
        // The AES key is the first 16 bytes of the SHA-256 of TokenStore.cipherKey; encryption
        // uses ECB with PKCS5 padding, and the output is Base64 without line wraps.
        System.arraycopy(MessageDigest.getInstance("SHA-256").digest(TokenStore.cipherKey.getBytes()), 0, key, 0, 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return Base64.encodeToString(cipher.doFinal(text.getBytes()), Base64.NO_WRAP);
    }
}
