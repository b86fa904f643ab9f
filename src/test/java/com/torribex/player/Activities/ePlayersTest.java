/*
 * Plays two players side by side against a local HTTP server and checks playback, a server switch
 * with fallback, and teardown. The server sends a minute of silent WAV for any path, or 404 for
 * paths containing "bad". A pass-through raw-audio decoder is registered so the shadowed media
 * stack can decode the PCM. The test builds ePlayers from a JSON intent extra and registers a
 * layout inflater under the app's lookup name. It then drives the activity through resume, the
 * switch and a back press. waitFor and ready poll the main looper until the players are playing or
 * finished, and wav builds the served bytes.
 */
package com.torribex.player.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.LayoutInflater;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import unnamed.MediaUtil;
import unnamed.VideoPlayerHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ePlayersTest {

    @Test
    public void gridPlaysEveryItemSwitchesServerFallsBackAndBackStopsAll() throws Exception {
        // Built once and served for every good path, so all players receive the same sixty-second
        // file.
        byte[] wav = wav();
        AtomicInteger badRequests = new AtomicInteger();
        // Port 0 lets the system pick a free port; base is built from the port actually bound.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().contains("bad")) {
                // Counts every request to a bad path over the whole test, so the later check
                // includes any made before the switch.
                badRequests.incrementAndGet();
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().add("Content-Type", "audio/wav");
                // The content length is set to the exact byte count before the body is written.
                exchange.sendResponseHeaders(200, wav.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(wav);
                }
            }
            exchange.close();
        });
        server.start();
        // PCM goes through a raw audio codec, which the shadow codec list serves here.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.raw.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat(MimeTypes.AUDIO_RAW, 8000, 1)).build()).build());
        // Input and output buffers are 8192 bytes, and the codec copies each input buffer to the
        // output unchanged.
        ShadowMediaCodec.addDecoder("test.raw.decoder", new ShadowMediaCodec.CodecConfig(8192, 8192, (in, out) -> out.put(in)));
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            String key = MediaUtil.xorDecode(new byte[]{}, new byte[]{});
            Gson gson = new Gson();
            // Two player entries, each holding a JSON string that lists its servers, all under the
            // same key. The first entry lists bad.wav then b.wav, which gives two server buttons;
            // the second has only a.wav.
            String players = gson.toJson(List.of(
                    Map.of(key, gson.toJson(List.of(Map.of(key, base + "bad.wav"), Map.of(key, base + "b.wav")))),
                    Map.of(key, gson.toJson(Collections.singletonList(Map.of(key, base + "a.wav"))))));
            ActivityController<ePlayers> controller = Robolectric.buildActivity(ePlayers.class,
                    new Intent(Intent.ACTION_VIEW).setClassName("com.torribex.player", ePlayers.class.getName()).putExtra(key, players)).create();
            ePlayers activity = controller.get();
            // The inflater is looked up under the name the hidden string gives.
            Context base0 = activity;
            // The shadow that can set system services belongs to the ContextImpl at the bottom of
            // the wrapper chain, so the activity's wrappers are peeled off first.
            while (base0 instanceof ContextWrapper) {
                base0 = ((ContextWrapper) base0).getBaseContext();
            }
            ((ShadowContextImpl) Shadow.extract(base0)).setSystemService(key, LayoutInflater.from(activity));
            // The inflater is registered before start and resume, so any lookup from then on finds
            // it.
            controller.start().resume();

            assertEquals(2, activity.playerGrid.getChildCount());
            // players.get(0) is the two-server entry and players.get(1) the one-server entry, in
            // the extra's order.
            VideoPlayerHolder two = (VideoPlayerHolder) activity.players.get(0);
            VideoPlayerHolder one = (VideoPlayerHolder) activity.players.get(1);
            assertEquals(2, two.serverButtons.length);
            waitFor(() -> ready(two) && ready(one));
            assertEquals(base + "b.wav", two.currentUrl);
            assertEquals(base + "a.wav", one.currentUrl);
            // Checks the exact system UI visibility flags left on the decor view after resume.
            assertEquals(3846, activity.getWindow().getDecorView().getSystemUiVisibility());

            // Switching to the broken server goes on from the last server's position, retries it once, then falls back to the next (first) server.
            two.player.seekTo(20000);
            two.serverButtons[1].performClick();
            assertEquals(base + "bad.wav", two.currentUrl);
            // The position carries over at once, before the bad URL has had a chance to fail.
            assertEquals(20000, two.player.getCurrentPosition());
            waitFor(() -> ready(two) && two.currentUrl.endsWith("b.wav"));
            // After the fallback the holder is back on index 0, the server serving b.wav.
            assertEquals(0, two.currentIndex);
            // At least two requests reached the bad path: the attempt after the click plus its
            // retry.
            assertTrue(badRequests.get() >= 2);

            activity.onBackPressed();
            // The back press releases both holders' players before the activity finishes.
            assertNull(two.player);
            assertNull(one.player);
            assertTrue(activity.isFinishing());
            // once destroyed, the fullscreen refresher no longer runs
            controller.pause().stop().destroy();
            // After destroy, no message with what 0 remains queued on the activity's handler.
            assertFalse(activity.handler.hasMessages(0));
        } finally {
            server.stop(0);
        }
    }

    // Shadow audio output takes samples faster than real time, so a player may already have played to the end.
    private static boolean ready(VideoPlayerHolder holder) {
        // A released holder has a null player and counts as idle, so it is never ready.
        int state = holder.player == null ? Player.STATE_IDLE : holder.player.getPlaybackState();
        return state == Player.STATE_READY || state == Player.STATE_ENDED;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 1500 rounds of 20 ms looper time plus a 5 ms real sleep: at most 30 s simulated
        // and about 7.5 s real. The sleep gives the players' own threads time to run.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
        // Checks once more, so a timeout fails with an assertion instead of returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    // A minute of 16-bit mono silence at 8 kHz.
    private static byte[] wav() {
        // 8000 samples of 2 bytes give 16000 bytes per second, times 60 seconds = 960000 data
        // bytes.
        int data = 16000 * 60;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        // A 44-byte RIFF header: chunk size 36 + data, then a 16-byte fmt chunk with format 1
        // (PCM), 1 channel, 8000 Hz, byte rate 16000, block align 2 and 16 bits per sample, then
        // the data chunk size. The rest of the buffer stays zero, which is silence.
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(data);
        return b.array();
    }
}
