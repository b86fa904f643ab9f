/*
 * Holds one static track method, which does nothing with the activity it is given.
 */
package unnamed;

import android.app.Activity;

// Called from each screen's onResume for the ad services' resume hook; the ad services keep no per-screen state, so
// there is nothing to resume.
public final class ResumeTracker {
    public static void track(Activity activity) {
    }
}
