package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsReader {
    public final SharedPreferences prefs;

    public PrefsReader(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}
