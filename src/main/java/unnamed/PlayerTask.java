/*
 * A Runnable keyed by kind; only kind 3 does anything here, and any other kind returns at once.
 */
package unnamed;

import com.torribex.player.Activities.ePlayer;

public final class PlayerTask implements Runnable {
    public final ePlayer activity;
    public final int kind;

    public PlayerTask(ePlayer activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The isFinishing check skips an activity that is already closing.
     */
    @Override
    public void run() {
        // kind 3: back to immersive full screen once the screen has settled
        if (kind == 3 && !activity.isFinishing()) activity.applyImmersiveMode();
    }
}
