package unnamed;

import android.content.Context;

// Keeps the application context for the player's helpers; repeated calls are harmless.
public final class AppInitializer {
    public static Context appContext;

    public static synchronized void initialize(Context context) {
        if (appContext == null) appContext = context.getApplicationContext();
    }
}
