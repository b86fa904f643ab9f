package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preferences: reads through getInt, writes through editor. */
public class PrefsReader {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public PrefsReader(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }
}
