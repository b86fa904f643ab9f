/*
 * Wraps one SharedPreferences file with a single editor: reads go to the preferences, every write
 * is applied right away.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// The app's preferences: saved links and the ad rotation step.
public class PrefsReader {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public PrefsReader(Context context) {
        // Same name Android uses for an app's default preferences file.
        this(context, context.getPackageName() + "_preferences");
    }

    public PrefsReader(Context context, String name) {
        // The application context is used so the stored preferences hold no activity.
        this.prefs = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        // One editor is reused; each put applies at once, writing to disk in the background.
        this.editor = prefs.edit();
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    // Stores the value under the key and gives the value stored before (0 if none).
    public int updateInt(String key, int value) {
        // Example: with 3 stored, updateInt(key, 4) stores 4 and returns 3; a missing key gives 0.
        int previous = prefs.getInt(key, 0);
        editor.putInt(key, value).apply();
        return previous;
    }
}
