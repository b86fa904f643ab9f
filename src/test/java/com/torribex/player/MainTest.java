/*
 * Checks Main's link list, search, drawer, add card, long-press menu, tap routing and the drawer's
 * download path. save writes the link list to preferences, and start then builds Main up to
 * resumed. row inflates and binds a single row by hand so its views can be clicked. Results are
 * read through adapter counts, the shadow's next started intent, the latest dialog or toast, or
 * the saved preferences.
 */
package com.torribex.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.google.gson.Gson;
import com.torribex.player.Activities.AddLink;
import com.torribex.player.Activities.M3Pg;
import com.torribex.player.Activities.Main;
import com.torribex.player.Activities.ePlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MediaUtil;
import unnamed.PrefsReader;

// Main is driven to resumed, not laid out: laying out a row asks getSystemService for the layout inflater under the
// hidden service name, which gives null (see AppStart's run), so rows are made here from main_item_list directly.
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private static String key() {
        return MediaUtil.xorDecode(new byte[]{}, new byte[]{});
    }

    /**
     * Each value becomes a one-entry map under the key, serialized as a JSON list to the
     * preference Main reads; each call replaces the whole list.
     */
    private static void save(String... values) {
        List<Map<String, String>> links = new ArrayList<>();
        for (String v : values) {
            Map<String, String> m = new HashMap<>();
            m.put(key(), v);
            links.add(m);
        }
        new PrefsReader(RuntimeEnvironment.getApplication()).putString(key(), new Gson().toJson(links));
    }

    private static ActivityController<Main> start() {
        // postCreate runs between start and resume as in the real lifecycle; visible is never
        // called, so nothing is laid out.
        return Robolectric.buildActivity(Main.class).create().start().postCreate(null).resume();
    }

    private static Main.ItemHolder row(Main main, int position) {
        // A fresh holder on each call, bound with the item's position so its click handlers act on
        // that index.
        Main.ItemHolder holder = main.new ItemHolder(View.inflate(main, R.layout.main_item_list, null));
        Main.bindItem(main, main.items.get(position), holder, position);
        return holder;
    }

    // The saved links are listed, and read again on each resume.
    @Test
    public void listsSavedLinksAgainOnResume() {
        save("Alpha", "Beta");
        ActivityController<Main> controller = start();
        Main main = controller.get();
        // The adapter holds both saved entries once loading ends, and the progress bar is hidden
        // by then.
        assertEquals(2, main.listView.getAdapter().getItemCount());
        assertEquals(View.GONE, main.progressBar.getVisibility());

        save("Alpha", "Beta", "Gamma");
        // Main reads the preference again on resume, so the third entry appears without recreating
        // the activity.
        controller.pause().resume();
        assertEquals(3, main.listView.getAdapter().getItemCount());

        // a row that showed no logo shows one again when bound to an item that has one
        save("", "Beta");
        controller.pause().resume();
        Main.ItemHolder holder = row(main, 0);
        assertEquals(View.GONE, holder.logoView.getVisibility());
        // The same holder is rebound as a recycled row would be, so bindItem has to set the logo
        // back to visible itself.
        Main.bindItem(main, main.items.get(1), holder, 1);
        assertEquals(View.VISIBLE, holder.logoView.getVisibility());
    }

    // The search narrows the list and an empty query shows all again.
    @Test
    public void searchFiltersTheList() {
        save("Alpha", "Beta", "alpine");
        Main main = start().get();
        // ALP matches Alpha and alpine, so matching ignores case and drops only Beta. Passing
        // false leaves the query unsubmitted, so filtering follows the text change alone.
        main.searchView.setQuery("ALP", false);
        assertEquals(2, main.listView.getAdapter().getItemCount());
        main.searchView.setQuery("", false);
        assertEquals(3, main.listView.getAdapter().getItemCount());
    }

    // The menu button opens and closes the drawer (the opened drawer swaps the icon), which lists the shipped settings' entries.
    @Test
    public void menuButtonTogglesDrawer() {
        Main main = start().get();
        // With nothing saved, the drawer shows eight entries from the shipped settings.
        assertEquals(8, main.drawerList.getAdapter().getItemCount());
        main.menuButton.performClick();
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        main.new DrawerToggleListener().onDrawerOpened(main.drawerList); // DrawerLayout calls it once laid out
        // After the open callback the button's icon is the drawable created from ic_close.
        assertEquals(R.drawable.ic_close, shadowOf(main.menuButton.getDrawable()).getCreatedFromResId());
        main.menuButton.performClick();
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    // The add card opens AddLink.
    @Test
    public void addCardOpensAddLink() {
        Main main = start().get();
        main.addLinkCard.performClick();
        assertEquals(AddLink.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // A long press offers edit (AddLink with the item's index) and remove (saved list shrinks).
    @Test
    public void longPressEditsOrRemoves() {
        save("Alpha", "Beta");
        Main main = start().get();
        // A true result shows the row's long-click handler took the press; it opens the dialog
        // read next.
        assertTrue(row(main, 1).cardView.performLongClick());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 is edit: it starts AddLink with the row's index, 1, as the int extra.
        shadowOf(dialog).clickOnItem(0);
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(AddLink.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, edit.getIntExtra(key(), -1));

        row(main, 0).cardView.performLongClick();
        // Item 1 is remove: row 0, Alpha, leaves both the adapter and the saved preference at
        // once.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertEquals(1, main.listView.getAdapter().getItemCount());
        assertTrue(new PrefsReader(main).getString(key(), "").contains("Beta"));
        assertFalse(new PrefsReader(main).getString(key(), "").contains("Alpha"));
    }

    // A tap opens the player for a stream and the playlist screen for a playlist (decided by the hidden
    // playlist marker, which the code compares with the link's value).
    @Test
    public void tapOpensPlayerOrPlaylist() {
        // The second value equals the playlist marker, so only row 1 routes to M3Pg; row 0 is a
        // plain URL and goes to ePlayer.
        save("http://127.0.0.1/live", MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
        Main main = start().get();
        row(main, 0).cardView.performClick();
        assertEquals(ePlayer.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        row(main, 1).cardView.performClick();
        assertEquals(M3Pg.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // The drawer's download entry: the file lands in the app's folder and the user is told; a failed download says why.
    @Test
    public void drawerDownloadSavesFileOrReportsFailure() throws Exception {
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        // Only /app.apk is served; any other path gets the server's default 404.
        server.createContext("/app.apk", exchange -> {
            // A content length of 3 matches the three body bytes.
            exchange.sendResponseHeaders(200, 3);
            exchange.getResponseBody().write("abc".getBytes());
            exchange.close();
        });
        server.start();
        try {
            Main main = start().get();
            unnamed.DrawerMenu menu = new unnamed.DrawerMenu();
            // The menu is built bare, so its context is set to the activity by hand.
            menu.context = main;
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            unnamed.FileDownloader downloader = new unnamed.FileDownloader(main);
            downloader.listener = new unnamed.DownloadCallback(menu, "App");
            // run is called directly on the test thread, so the download ends before the next
            // line. The main looper is then idled to deliver what was posted there, such as the
            // toast.
            new unnamed.DownloadTask(downloader, base + "/app.apk").run();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // The file lands in the app's external files folder, named after the URL's last path
            // segment.
            assertEquals("abc", new String(java.nio.file.Files.readAllBytes(new java.io.File(main.getExternalFilesDir(null), "app.apk").toPath())));
            assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("app.apk"));

            new unnamed.DownloadTask(downloader, base + "/missing.apk").run();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // The failure toast carries the HTTP status the server returned.
            assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("HTTP 404"));
        } finally {
            server.stop(0);
        }
    }
}
