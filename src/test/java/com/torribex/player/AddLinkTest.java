/*
 * Drives AddLink through adding a link, editing it by index, refusing a blank link and opening
 * over unreadable saved data. Results are checked through the same preferences and key the
 * activity uses. key, prefs and saved read the stored link list back as a list of string maps.
 */
package com.torribex.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torribex.player.Activities.AddLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.MediaUtil;
import unnamed.PrefsReader;

@RunWith(RobolectricTestRunner.class)
public class AddLinkTest {
    /**
     * Gets the key the same way the app does; it serves here as preference key, map field key and
     * intent extra key.
     */
    private static String key() {
        return MediaUtil.xorDecode(new byte[]{}, new byte[]{});
    }

    private static PrefsReader prefs() {
        return new PrefsReader(RuntimeEnvironment.getApplication());
    }

    private static List<Map<String, String>> saved() {
        // Parses the stored JSON into string maps; only called after a save has written the entry.
        return new Gson().fromJson(prefs().getString(key(), ""), new TypeToken<ArrayList<Map<String, String>>>() {}.getType());
    }

    // Add a link (boxes exclusive, force-m3u follows the link), save it, then edit it by index.
    @Test
    public void addsThenEditsByIndex() {
        AddLink add = Robolectric.buildActivity(AddLink.class).setup().get();
        add.nameInput.setText("News");
        add.linkInput.setText("http://127.0.0.1/news.m3u8");
        // Setting a link ending in .m3u8 has already ticked force-m3u.
        assertTrue(add.forceM3uCheck.isChecked());
        // Ticking one player box unticks the other, in both directions, as the next assertions
        // check.
        add.webPlayerCheck.performClick();
        assertFalse(add.exoPlayerCheck.isChecked());
        assertTrue(add.webPlayerSelected);
        add.exoPlayerCheck.performClick();
        assertFalse(add.webPlayerCheck.isChecked());
        add.saveButton.performClick();
        // Saving finishes the activity, with push_left_in as the pending enter transition.
        assertTrue(add.isFinishing());
        assertEquals(R.anim.push_left_in, shadowOf(add).getPendingTransitionEnterAnimationResourceId());
        assertEquals(1, saved().size());

        // An int extra under the key opens AddLink in edit mode for that saved index, here 0,
        // which also changes the title.
        AddLink edit = Robolectric.buildActivity(AddLink.class,
                new Intent().putExtra(key(), 0)).setup().get();
        assertEquals(edit.getString(R.string.edit_link), ((android.widget.TextView) edit.findViewById(R.id.addlinks_item_name)).getText().toString());
        edit.linkInput.setText("http://127.0.0.1/news2.m3u8");
        edit.refererInput.setText("http://127.0.0.1/");
        edit.saveButton.performClick();
        // Still one entry, so the edit replaced index 0 instead of appending a new one.
        assertEquals(1, saved().size());
        // The field read under the key now holds the referer typed during the edit.
        assertEquals("http://127.0.0.1/", saved().get(0).get(key()));
    }

    // A blank link is not saved.
    @Test
    public void blankLinkIsNotSaved() {
        AddLink add = Robolectric.buildActivity(AddLink.class).setup().get();
        add.nameInput.setText("Nothing");
        add.saveButton.performClick();
        assertFalse(add.isFinishing());
        assertNotNull(add.linkInput.getError());
        // Nothing was written, so the read falls back to its default.
        assertEquals("", prefs().getString(key(), ""));
    }

    // The error path AddLink checks: unreadable saved links end its setup with the error shown as a toast.
    @Test
    public void unreadableSavedLinksShowTheError() {
        prefs().putString(key(), "{not a list");
        AddLink add = Robolectric.buildActivity(AddLink.class).setup().get();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // The failed parse leaves links empty but usable, so the screen still opens.
        assertEquals(0, add.links.size());
    }
}
