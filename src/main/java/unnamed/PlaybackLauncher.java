/*
 * Click handler that starts a player activity from values in a map of extras. It reads three
 * server values, joins the non-empty ones into one string, and splits that string into an array.
 * It picks M3Pg or ePlayer depending on one extra, and fills both intents with the same action,
 * extras, data URI, type and server array. startActivity then opens the player and applies a
 * transition.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.safedk.android.utils.Logger;
import com.torribex.player.Activities.M3Pg;
import com.torribex.player.Activities.Main;
import com.torribex.player.Activities.ePlayer;

import java.util.HashMap;
import java.util.Objects;

public final class PlaybackLauncher implements View.OnClickListener {

    public final Main activity;
    /**
     * A raw map; keys are looked up by decoded strings, and values are used through toString.
     */
    public final HashMap extras;

    public PlaybackLauncher(Main activity, HashMap extras) {
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public final void onClick(View v) {
        // requireNonNull throws NullPointerException if a key is absent or mapped to null.
        String server1 = Objects.requireNonNull(extras.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString();
        String server2 = Objects.requireNonNull(extras.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString();
        String server3 = Objects.requireNonNull(extras.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString();

        // join the non-empty values and split them into the array passed to the player
        StringBuilder servers = new StringBuilder();
        // The first two values are appended only when non-empty, and the third always is. The
        // joined text is then split on a decoded separator to give the array passed to the player.
        if (!server1.equals(""))
            servers.append(MediaUtil.xorDecode(new byte[]{}, new byte[]{})).append(MediaUtil.xorDecode(new byte[]{}, new byte[]{})).append(server1).append(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
        if (!server2.equals(""))
            servers.append(MediaUtil.xorDecode(new byte[]{}, new byte[]{})).append(MediaUtil.xorDecode(new byte[]{}, new byte[]{})).append(server2).append(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
        servers.append(MediaUtil.xorDecode(new byte[]{}, new byte[]{})).append(MediaUtil.xorDecode(new byte[]{}, new byte[]{})).append(server3);
        String[] serverArray = servers.toString().split(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));

        // containsKey runs first, so a missing key falls to the else branch instead of throwing.
        // The value comparison ignores case.
        if (extras.containsKey(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) && Objects.requireNonNull(extras.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString().equalsIgnoreCase(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
            // The intent is built against the application context but started from the activity.
            startActivity(activity, new Intent(activity
                    .getApplicationContext(), M3Pg.class)
                    .setAction(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))
                    .putExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), Objects.requireNonNull(extras.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString())
                    .setDataAndType(Uri.parse(Objects.requireNonNull(extras.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString()), MediaUtil.xorDecode(new byte[]{}, new byte[]{}))
                    .putExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), Objects.requireNonNull(extras.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString())
                    .putExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), serverArray));
            // Applied after the activity start call, once the intent has been handed to the
            // system.
            TransitionAnimator.overrideTransition(activity, MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
        } else {
            startActivity(activity, new Intent(activity
                    .getApplicationContext(), ePlayer.class)
                    .setAction(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))
                    .putExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), Objects.requireNonNull(extras.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString())
                    .setDataAndType(Uri.parse(Objects.requireNonNull(extras.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString()), MediaUtil.xorDecode(new byte[]{}, new byte[]{}))
                    .putExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), Objects.requireNonNull(extras.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString())
                    .putExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), serverArray));
            TransitionAnimator.overrideTransition(activity, MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
        }
    }

    // Logs the call and skips a null intent before starting the activity.
    public static void startActivity(Context context, Intent intent) {
        // The log call runs before the null check, so a null intent is still logged.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
