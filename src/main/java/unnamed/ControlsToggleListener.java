/*
 * Acts on ePlayer's playerView, not on the clicked view. Any kind other than 1 hides the
 * controller, so a second instance serves as a hide button.
 */
package unnamed;

import android.view.View;

import com.torribex.player.Activities.ePlayer;

public final class ControlsToggleListener implements View.OnClickListener {
    public final ePlayer activity;
    public final int kind;

    public ControlsToggleListener(ePlayer activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // kind 1: the show-controls button brings the controller back
        if (kind == 1) activity.playerView.showController();
        else activity.playerView.hideController();
    }
}
