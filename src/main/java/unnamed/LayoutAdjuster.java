/*
 * Asks each held view to lay itself out again when run.
 */
package unnamed;

import android.view.View;

// Lays the player's parts out again after a resume or a configuration change.
public final class LayoutAdjuster implements Runnable {
    public final View[] views;

    public LayoutAdjuster(View... views) {
        this.views = views;
    }

    @Override
    public void run() {
        for (View v : views) {
            // Null entries are skipped, so a view not yet created may be passed.
            if (v != null) v.requestLayout();
        }
    }
}
