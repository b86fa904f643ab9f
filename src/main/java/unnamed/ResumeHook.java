package unnamed;

import android.app.Activity;

public final class ResumeHook {
    public static void onResume(Activity activity) {
    }
}
