/*
 * Animation listener for Splash that reacts only to an animation's end, by hiding the splash logo
 * view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.torribex.player.Activities.Splash;

// When the logo's fade ends, the logo stays hidden until Main opens.
public final class SplashAnimatorListener extends AnimatorListenerAdapter {
    public final Splash splash;

    public SplashAnimatorListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // INVISIBLE rather than GONE keeps the logo's space in the layout.
        splash.logoView.setVisibility(View.INVISIBLE);
    }
}
