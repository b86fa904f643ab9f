/*
 * One call to start paints both system bars of the given activity's window.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;

// Gives the screen's status and navigation bars the app's dark colour.
public final class StatusHelper {
    public final Activity activity;

    public StatusHelper(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        Window window = activity.getWindow();
        // The alpha byte FF makes the colour fully opaque; both bars use the same value.
        window.setStatusBarColor(0xFF031634);
        window.setNavigationBarColor(0xFF031634);
    }
}
