/*
 * Runs the app from its launcher activity in real time and prints which activity is in front
 * whenever that changes; it asserts nothing. started acts as a stack of activity controllers. Each
 * pass advances the main looper and pushes any activity the top one started, pausing and stopping
 * the one beneath. It then pops finished activities and restarts the one now on top. A crash ends
 * the loop and prints the first frame from app code.
 */
package com.torribex.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.torribex.player.Activities.Splash;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does: the launcher activity with the launcher intent, then runs the main looper in real
 * time for some seconds, starting each activity the front one starts, and prints the front activity as it changes.
 * Optional: -Dstart.seconds=N (default 8); -Dstart.prefs=JSON writes that text under every key the app reads
 * (its keys are hidden, so the key is read the way the app reads it) before the start.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        String prefs = System.getProperty("start.prefs");
        if (prefs != null) {
            // Writes to the default shared-preferences file, named package plus _preferences, in
            // private mode. commit is synchronous, so the value is stored before Splash starts.
            SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences(
                    RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0);
            sp.edit().putString(unnamed.MediaUtil.xorDecode(new byte[]{}, new byte[]{}), prefs).commit();
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), Splash.class.getName());
        List<ActivityController<? extends Activity>> started = new ArrayList<>();
        String front = null;
        try {
            // The front name is printed before setup, so a crash during the first lifecycle calls
            // is reported against Splash.
            started.add(Robolectric.buildActivity(Splash.class, launcher));
            front = print(started, front);
            started.get(0).setup();
            // Runs for start.seconds real seconds, or 8 when the property is unset.
            long end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 8);
            while (System.currentTimeMillis() < end) {
                // Each pass advances the looper 100 ms and sleeps 100 ms, so simulated time
                // roughly follows the clock.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
                Activity top = started.get(started.size() - 1).get();
                // Only the top activity's started intents are checked, at most one per pass.
                Intent next = shadowOf(top).getNextStartedActivity();
                if (next != null) {
                    // An implicit intent with no component, a class not on the classpath or a
                    // non-Activity class throws here, which ends the run through the catch.
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    started.get(started.size() - 1).pause().stop();
                    started.add(Robolectric.buildActivity(type, next));
                    front = print(started, front);
                    started.get(started.size() - 1).setup();
                }
                // The bottom activity is never popped, even when finishing, so started always has
                // a top to read.
                while (started.size() > 1 && started.get(started.size() - 1).get().isFinishing()) {
                    started.remove(started.size() - 1).pause().stop().destroy();
                    started.get(started.size() - 1).restart().resume();
                }
                front = print(started, front);
            }
        } catch (RuntimeException | ClassNotFoundException crash) {
            // The app died: say where, as Android's log would, and end the run.
            System.out.println("crash in " + front + ": " + crash);
            // Prints only the first frame from the app's packages, the last app code the crash
            // passed through.
            for (StackTraceElement e : crash.getStackTrace()) {
                if (e.getClassName().startsWith("unnamed.") || e.getClassName().startsWith("com.torribex.")) {
                    System.out.println("    at " + e);
                    break;
                }
            }
        }
    }

    private static String print(List<ActivityController<? extends Activity>> started, String front) {
        // Returns the new name when the front changed, so the caller keeps front current; an
        // unchanged front prints nothing.
        String now = started.get(started.size() - 1).get().getClass().getSimpleName();
        if (!now.equals(front)) {
            System.out.println("front: " + now);
            return now;
        }
        return front;
    }

    public static void main(String[] args) {
        // Lets the run start from a plain java command; the exit code is 0 only when JUnit reports
        // success.
        System.exit(new JUnitCore().run(AppStart.class).wasSuccessful() ? 0 : 1);
    }
}
