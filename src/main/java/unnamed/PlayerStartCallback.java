/*
 * As a Runnable it can be posted to run later; run applies immersive mode first, then updates the
 * settings button.
 */
package unnamed;

import com.torribex.player.Activities.ePlayer;

// After the player screen is built: full screen and the settings button's state.
public final class PlayerStartCallback implements Runnable {
    public final ePlayer activity;

    public PlayerStartCallback(ePlayer activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.applyImmersiveMode();
        activity.updateSettingsButton();
    }
}
