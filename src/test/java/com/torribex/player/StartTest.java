/*
 * Checks app startup: the application installs CrashHandler as the default uncaught-exception
 * handler, and Splash shows its logo, then opens Main and finishes.
 */
package com.torribex.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.torribex.player.Activities.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.CrashHandler;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    // The app installs its crash handler; Splash shows its logo and opens Main after its delay.
    @Test
    public void splashShowsLogoThenOpensMain() {
        // Robolectric creates the application before the test body runs, so the handler must
        // already be in place here.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        Splash splash = Robolectric.buildActivity(Splash.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        assertNotNull(splash.logoView.getDrawable());

        // 1100 ms of looper time passes Splash's delay, so its posted start of Main runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.torribex.player.Activities.Main", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
