/*
 * Robolectric tests for the M3Pg playlist screen. Each test opens M3Pg with a VIEW intent, then
 * drives the main looper with pump() so background tasks can finish and post their results;
 * awaitError() polls until the screen shows its error dialog. A local HttpServer counts playlist
 * requests, so tests can check that none was made. loaded() posts prebuilt groups through
 * HttpScrapeTask and PlaylistLoadCallback on the activity's handler, and the later tests inspect
 * the resulting tabs, pages, search sheet and started activities.
 */
package com.torribex.player.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.torribex.player.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.CallbackRunnable;
import unnamed.HttpScrapeTask;
import unnamed.MediaUtil;
import unnamed.PlaylistFragment;
import unnamed.PlaylistLoadCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class M3PgTest {
    /**
     * Three channels under two group titles, News with two and Sport with one; serve() returns
     * this text as it is.
     */
    static final String PLAYLIST = "#EXTM3U\n"
            + "#EXTINF:-1 group-title=\"News\",News One\nhttp://127.0.0.1/news-one.m3u8\n"
            + "#EXTINF:-1 group-title=\"News\",News Two\nhttp://127.0.0.1/news-two.m3u8\n"
            + "#EXTINF:-1 group-title=\"Sport\",Sport One\nhttp://127.0.0.1/sport-one.m3u8\n";

    HttpServer server;
    /**
     * The server adds one on each playlist fetch, so tests can check that it stays 0.
     */
    final AtomicInteger requests = new AtomicInteger();

    @After
    public void stopServer() {
        // The server is null when the test never called serve(); stop(0) closes it at once without
        // waiting for open exchanges.
        if (server != null) server.stop(0);
    }

    String serve() throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the returned URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/list.m3u", exchange -> {
            requests.incrementAndGet();
            byte[] body = PLAYLIST.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/list.m3u";
    }

    static M3Pg open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (link != null) intent.setData(Uri.parse(link));
        // setup() runs create, start and resume before the activity is returned.
        return Robolectric.buildActivity(M3Pg.class, intent).setup().get();
    }

    static void pump(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            // Each round advances the paused main looper by 50 ms of fake time, then sleeps 20 ms
            // of real time so worker threads can post; ten rounds cover 500 ms of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    static AlertDialog awaitError() throws InterruptedException {
        // Gives up after 200 rounds, about 4 s of real time, and then returns null; callers assert
        // on the result.
        for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) pump(1);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Every test uses this one value as map key, MIME type, extra name and expected message, so
     * the checks follow whatever it decodes to.
     */
    static String key() {
        return MediaUtil.xorDecode(new byte[]{}, new byte[]{});
    }

    /** Groups shaped as HttpScrapeTask builds them: every field of a map sits under the hidden key. */
    static ArrayList<HashMap<String, Object>> twoGroups() {
        ArrayList<HashMap<String, Object>> news = new ArrayList<>(), sport = new ArrayList<>();
        for (String name : new String[]{"news-one", "news-two"}) {
            HashMap<String, Object> entry = new HashMap<>();
            // Each channel map holds only its URL, so the list rows later show that URL as their
            // name.
            entry.put(key(), "http://127.0.0.1/" + name + ".m3u8");
            news.add(entry);
        }
        HashMap<String, Object> entry = new HashMap<>();
        entry.put(key(), "http://127.0.0.1/sport-one.m3u8");
        sport.add(entry);
        ArrayList<HashMap<String, Object>> groups = new ArrayList<>();
        // News is added before Sport, so it becomes tab 0 with two rows and Sport becomes tab 1
        // with one row.
        for (ArrayList<HashMap<String, Object>> list : new ArrayList<ArrayList<HashMap<String, Object>>>() {{ add(news); add(sport); }}) {
            HashMap<String, Object> group = new HashMap<>();
            // A group carries its channel list as a JSON string, not as a nested list.
            group.put(key(), new Gson().toJson(list));
            groups.add(group);
        }
        return groups;
    }

    static M3Pg loaded() throws InterruptedException {
        M3Pg m3pg = open(null);
        awaitError(); // the blank link's own result comes first, so it cannot land amid the checks
        // Posting on the activity's own handler queues the load on the main looper, which pump(10)
        // then drains.
        m3pg.handler.post(new CallbackRunnable(new HttpScrapeTask(new PlaylistLoadCallback(m3pg)), twoGroups(), 6));
        pump(10);
        return m3pg;
    }

    static RecyclerView page(M3Pg m3pg, int position) {
        // Assumes the fragment manager lists its PlaylistFragments in tab order.
        return ((PlaylistFragment) m3pg.getSupportFragmentManager().getFragments().get(position)).list;
    }

    @Test
    public void servedPlaylistIsNeverRequestedAndTheTaskErrorIsShown() throws Exception {
        // The served URL is reachable, yet the test expects an error dialog and no hits on the
        // server.
        M3Pg m3pg = open(serve());
        AlertDialog dialog = awaitError();
        assertNotNull(dialog);
        // the hidden request method is empty, which HttpURLConnection refuses before connecting
        assertEquals("Invalid HTTP method: ", shadowOf(dialog).getMessage().toString());
        assertEquals(0, requests.get());
        // The progress bar is hidden once the error is shown.
        assertEquals(View.GONE, m3pg.progressBar.getVisibility());
    }

    @Test
    public void openedAsMainOpensItGetsOneEmptyTab() throws Exception {
        // Main's PlaybackLauncher puts title, user agent and servers under the hidden key: the servers win
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(serve()), key())
                .putExtra(key(), "title").putExtra(key(), "agent").putExtra(key(), new String[]{"a", "b"});
        M3Pg m3pg = Robolectric.buildActivity(M3Pg.class, intent).setup().get();
        // Waits up to 200 rounds for the first tab to appear.
        for (int i = 0; i < 200 && m3pg.tabLayout.getTabCount() == 0; i++) pump(1);
        // a null user agent stops the task early; it still returns its "all channels" group, empty
        assertEquals(1, m3pg.tabLayout.getTabCount());
        assertEquals("[]", m3pg.tabLayout.getTabAt(0).getText().toString());
        assertEquals(0, requests.get());
    }

    @Test
    public void blankLinkShowsTheTaskError() throws Exception {
        open(null);
        AlertDialog dialog = awaitError();
        assertNotNull(dialog);
        // The dialog text must equal the key value exactly.
        assertEquals(key(), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void twoGroupsGiveTwoTabsWithTheirChannels() throws Exception {
        M3Pg m3pg = loaded();
        assertEquals(2, m3pg.tabLayout.getTabCount());
        assertEquals(2, page(m3pg, 0).getAdapter().getItemCount());
        assertEquals(1, page(m3pg, 1).getAdapter().getItemCount());
        // The second page's view is built and visible, not only the first page's.
        assertEquals(View.VISIBLE, m3pg.getSupportFragmentManager().getFragments().get(1).requireView().getVisibility());
        // the pager keeps its room above the ad placeholder, which shows below it
        View row = page(m3pg, 0).getChildAt(0);
        View ad = m3pg.adContainer.getChildAt(0);
        // The pager has height, its first row is on screen, and the ad view is shorter than the
        // pager and starts at or below the pager's bottom.
        assertTrue(m3pg.pager.getHeight() > 0);
        assertTrue(row.isShown() && row.getHeight() > 0);
        assertTrue(ad.isShown() && ad.getHeight() > 0 && ad.getHeight() < m3pg.pager.getHeight());
        assertTrue(m3pg.adContainer.getTop() >= m3pg.pager.getBottom());
    }

    @Test
    public void searchFiltersAndTapOpensEPlayer() throws Exception {
        M3Pg m3pg = loaded();
        // Clicking the search view opens a dialog sheet, which is the latest dialog Robolectric
        // recorded.
        m3pg.searchView.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ((EditText) sheet.findViewById(R.id.playlist_search_input)).setText("TWO");
        // Gives the filter time to run; the upper-case query still matches news-two, so the
        // matching ignores case.
        pump(4);
        RecyclerView results = sheet.findViewById(R.id.playlist_search_list);
        assertEquals(1, results.getAdapter().getItemCount());
        View row = results.getChildAt(0);
        // Rows show the channel URL because the entries carry no separate name.
        assertEquals("http://127.0.0.1/news-two.m3u8", ((TextView) row.findViewById(R.id.playlist_item_name)).getText().toString());
        row.performClick();
        // Tapping the row starts ePlayer with the channel URL as its data.
        Intent started = shadowOf(m3pg).getNextStartedActivity();
        assertEquals("com.torribex.player.Activities.ePlayer", started.getComponent().getClassName());
        assertEquals(Uri.parse("http://127.0.0.1/news-two.m3u8"), started.getData());
        // name, user agent and headers share the hidden key: the headers are put last
        assertArrayEquals(m3pg.headers, started.getStringArrayExtra(key()));
        // The sheet is dismissed after the tap.
        assertTrue(!sheet.isShowing());
    }

    @Test
    public void backFinishes() throws Exception {
        M3Pg m3pg = open(null);
        m3pg.backButton.performClick();
        // The back button finishes the activity even when no playlist was loaded.
        assertTrue(m3pg.isFinishing());
    }
}
