/*
 * start sets the controls' first behaviour: a touch hides them, they hide again after the
 * library's default timeout, and the settings button is refreshed.
 */
package unnamed;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.torribex.player.Activities.ePlayer;

// First state of the player controls.
public final class PlayerStartupHelper {
    public final ePlayer activity;

    public PlayerStartupHelper(ePlayer activity) {
        this.activity = activity;
    }

    public void start() {
        activity.playerView.setControllerHideOnTouch(true);
        activity.playerView.setControllerShowTimeoutMs(StyledPlayerControlView.DEFAULT_SHOW_TIMEOUT_MS);
        activity.updateSettingsButton();
    }
}
