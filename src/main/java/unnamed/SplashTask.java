/*
 * Runnable that moves from Splash to the Main activity, named by class string, and then finishes
 * the splash.
 */
package unnamed;

import android.content.Intent;

import com.torribex.player.Activities.Splash;

// Posted by Splash with its delay: opens Main and closes the splash.
public final class SplashTask implements Runnable {
    public final Splash splash;
    public final int kind;

    public SplashTask(Splash splash, int kind) {
        this.splash = splash;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A task that runs after the splash began closing does nothing, so Main is not opened from
        // a screen already going away.
        if (splash.isFinishing()) {
            return;
        }
        splash.startActivity(new Intent().setClassName(splash, "com.torribex.player.Activities.Main"));
        TransitionAnimator.overrideTransition(splash, MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
        // Finishing after startActivity removes the splash from the back stack, so Back from Main
        // does not return to it.
        splash.finish();
    }
}
