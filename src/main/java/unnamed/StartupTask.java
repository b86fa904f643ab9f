package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

// Background start-up work of the player screens.
public final class StartupTask extends AsyncTask<Void, Void, Void> {
    public final Activity activity;

    public StartupTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected final Void doInBackground(Void... voids) {
        return null;
    }
}
