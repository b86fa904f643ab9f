package unnamed;

import android.app.Activity;

// Called from each screen's onResume: remembers the screen in front.
public final class ResumeTracker {
    public static String frontActivity;

    public static void track(Activity activity) {
        frontActivity = activity.getClass().getSimpleName();
    }
}
