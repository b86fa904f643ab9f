/*
 * Starts analytics once per process.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

// Starts the app's services once per process: analytics (there is no ad service to start).
public final class AppInitializer {
    public static boolean initialized;

    /**
     * Synchronized, so concurrent first calls run getInstance once; the flag is set only after it
     * returns, so a call that throws lets the next one retry.
     */
    public static synchronized void initialize(Context context) {
        if (initialized) {
            return;
        }
        FirebaseAnalytics.getInstance(context.getApplicationContext());
        initialized = true;
    }
}
