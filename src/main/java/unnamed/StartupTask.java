/*
 * AsyncTask whose background thread runs AppInitializer.initialize for the given activity, keeping
 * that work off the main thread; it returns no result.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

// Background start-up work of a player screen.
public final class StartupTask extends AsyncTask<Void, Void, Void> {
    public final Activity activity;

    public StartupTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        AppInitializer.initialize(activity);
        return null;
    }
}
