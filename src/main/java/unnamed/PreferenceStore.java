/*
 * One accessor for the SharedPreferences an implementation keeps.
 */
package unnamed;

import android.content.SharedPreferences;

/** Owns a SharedPreferences file. */
public interface PreferenceStore {
    SharedPreferences getPreferences();
}
