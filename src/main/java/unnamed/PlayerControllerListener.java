/*
 * Called whenever the controller's visibility changes; the top bar takes the new value and the
 * show-controls button takes the opposite.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.torribex.player.Activities.ePlayer;

// The top bar shows with the controller; the show-controls button while it is hidden.
public final class PlayerControllerListener implements StyledPlayerView.ControllerVisibilityListener {
    public final ePlayer activity;

    public PlayerControllerListener(ePlayer activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        activity.topBar.setVisibility(visibility);
        // Both INVISIBLE and GONE count as hidden, so either one shows the button.
        activity.showControlsButton.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
