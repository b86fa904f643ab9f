/*
 * Applies a pair of enter and exit animation resources to an Activity's pending transition, chosen
 * by matching a string against six keys. The keys are compared in the order listed and the first
 * match wins. A string that matches none leaves the transition unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.torribex.player.R;

public final class TransitionAnimator {
    /**
     * The keys are decoded once when the class loads, through MediaUtil.xorDecode.
     */
    public static final String pushLeftKey = MediaUtil.xorDecode(new byte[]{}, new byte[]{});
    public static final String leftToRightKey = MediaUtil.xorDecode(new byte[]{}, new byte[]{});
    public static final String bottomToUpKey = MediaUtil.xorDecode(new byte[]{}, new byte[]{});
    public static final String upToBottomKey = MediaUtil.xorDecode(new byte[]{}, new byte[]{});
    public static final String fadeKey = MediaUtil.xorDecode(new byte[]{}, new byte[]{});
    public static final String rotateKey = MediaUtil.xorDecode(new byte[]{}, new byte[]{});


    /**
     * Both arguments are required: context must be an Activity or the cast throws
     * ClassCastException, and animString must be non-null because equals is called on it.
     */
    public static void overrideTransition(Context context, String animString) {
        Activity activity = (Activity) context;
        if (animString.equals(pushLeftKey)) {
            // overridePendingTransition takes the enter animation first and the exit animation
            // second.
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        } else if (animString.equals(leftToRightKey)) {
            activity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        } else if (animString.equals(bottomToUpKey)) {
            activity.overridePendingTransition(R.anim.bottom_to_up, R.anim.up_to_bottom);
        } else if (animString.equals(upToBottomKey)) {
            activity.overridePendingTransition(R.anim.up_to_bottom2, R.anim.bottom_to_up2);
        } else if (animString.equals(fadeKey)) {
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (animString.equals(rotateKey)) {
            activity.overridePendingTransition(R.anim.rotatein_out, R.anim.rotateout_in);
        }
    }
}
