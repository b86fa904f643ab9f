/*
 * Opening the settings file through PrefsReader, the constructor fills it from string resources
 * only when the file holds no entries at all.
 */
package unnamed;

import android.content.Context;

import com.torribex.player.R;

// The app's settings (the drawer's links), shipped with the app in res/values/strings_main.xml and written once into
// their own preferences file.
public final class PreferenceWriter extends PrefsReader {
    public PreferenceWriter(Context context) {
        super(context, "settings");
        // Once any entry exists nothing is written, so changed resources never replace values
        // already saved; one apply writes all eight entries together, in the background.
        if (prefs.getAll().isEmpty()) {
            editor.putString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), context.getString(R.string.settings_website))
                    .putString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), context.getString(R.string.settings_facebook))
                    .putString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), context.getString(R.string.settings_youtube))
                    .putString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), context.getString(R.string.settings_telegram))
                    .putString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), context.getString(R.string.settings_whatsapp))
                    .putString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), context.getString(R.string.settings_contact))
                    .putString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), context.getString(R.string.settings_share))
                    .putString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), context.getString(R.string.settings_privacy))
                    .apply();
        }
    }
}
