/*
 * Caches one long from the owner's SharedPreferences. The stored value is read on the first
 * getValue, and setValue writes through to preferences and to the cache.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

/** A lazily loaded long, persisted in shared preferences. */
public final class PersistedLong {
    /**
     * Set before the first read, so the value is loaded from preferences only once.
     */
    public boolean loaded;
    public final long defaultValue;
    public long value;
    public final String key;
    public final PreferenceStore owner;

    public PersistedLong(PreferenceStore owner, String key, long defaultValue) {
        this.owner = owner;
        StringChecks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @WorkerThread
    public final long getValue() {
        if(!loaded) {
            loaded = true;
            // Later changes made through other objects to this key are not seen once loaded.
            value = this.owner.getPreferences().getLong(key, defaultValue);
        }
        return value;
    }

    @WorkerThread
    public final void setValue(long newValue) {
        SharedPreferences.Editor editor = this.owner.getPreferences().edit();
        editor.putLong(key, newValue);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a write failure is not reported here.
        editor.apply();
        value = newValue;
    }
}
