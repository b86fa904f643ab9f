/*
 * One listener serves all of ePlayer's control buttons; onClick compares the clicked view with
 * each button field and runs that button's action on the activity's player and views.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.torribex.player.Activities.ePlayer;
import com.torribex.player.R;

import java.util.ArrayList;

// The player's control buttons (kind 0).
public final class PlayerClickListener implements View.OnClickListener {
    public final ePlayer activity;
    public final int kind;

    public PlayerClickListener(ePlayer activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Needs both player and helper; a click before they exist does nothing.
        if (v == activity.settingsButton) {
            if (activity.player != null && activity.playbackHelper != null) activity.playbackHelper.showTrackSelection(activity.player, activity.getString(R.string.track_selection));
        } else if (v == activity.ratioButton) {
            int mode = activity.playerView.getResizeMode();
            // Cycles FIT, FILL, ZOOM, then FIT again; any other mode goes back to FIT.
            activity.playerView.setResizeMode(mode == AspectRatioFrameLayout.RESIZE_MODE_FIT ? AspectRatioFrameLayout.RESIZE_MODE_FILL
                    : mode == AspectRatioFrameLayout.RESIZE_MODE_FILL ? AspectRatioFrameLayout.RESIZE_MODE_ZOOM : AspectRatioFrameLayout.RESIZE_MODE_FIT);
        } else if (v == activity.fullscreenButton) {
            boolean landscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            // Toggles orientation: landscape turns to portrait, portrait to sensor landscape.
            activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if (v == activity.pipButton) {
            // Without a player or overlay permission the click does nothing.
            if (activity.player == null || !activity.checkOverlayPermission()) return;
            PipSession session = PipSession.getInstance();
            session.player = activity.player;
            session.sources = ePlayer.sourceList;
            session.userAgent = ePlayer.userAgent;
            session.playbackHelper = activity.playbackHelper;
            session.trackSelectionParameters = activity.player.getTrackSelectionParameters();
            // A copy of the list, so later changes to the activity's list do not reach the
            // session; the maps inside are still shared.
            session.serverList = new ArrayList<>(activity.serverList);
            session.serverIndex = activity.serverIndex;
            session.videoUrl = ePlayer.videoUrl;
            activity.miniPlayer.showOverlay();
            if (session.container == null) {
                // the overlay could not open: keep playing here
                session.player = null;
                return;
            }
            // From here the overlay has the player: the activity stops listening, detaches the
            // view and drops its reference before finishing.
            activity.keepPlayingOnPause = true;
            activity.player.removeListener(activity.playerListener);
            activity.playerView.setPlayer(null);
            activity.player = null;
            activity.finish();
        } else if (v == activity.backButton) {
            activity.onBackPressed();
        } else if (v == activity.showControlsButton) {
            activity.playerView.showController();
        } else if (v == activity.volumeButton) {
            if (activity.player == null) return;
            // Any volume above zero mutes; unmuting always restores full volume 1, e.g. 0.4 goes
            // to 0, then to 1.
            boolean mute = activity.player.getVolume() > 0f;
            activity.player.setVolume(mute ? 0f : 1f);
            activity.volumeButton.setImageResource(mute ? R.drawable.ic_volume_off : R.drawable.ic_volume_on);
        }
    }
}
