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
        ePlayer a = activity;
        if (v == a.settingsButton) {
            if (a.player != null && a.mediaCache != null) a.mediaCache.showTrackSelection(a.player, a.getString(R.string.track_selection));
        } else if (v == a.ratioButton) {
            int mode = a.playerView.getResizeMode();
            a.playerView.setResizeMode(mode == AspectRatioFrameLayout.RESIZE_MODE_FIT ? AspectRatioFrameLayout.RESIZE_MODE_FILL
                    : mode == AspectRatioFrameLayout.RESIZE_MODE_FILL ? AspectRatioFrameLayout.RESIZE_MODE_ZOOM : AspectRatioFrameLayout.RESIZE_MODE_FIT);
        } else if (v == a.fullscreenButton) {
            boolean landscape = a.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            a.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if (v == a.pipButton) {
            if (a.player == null || !a.checkOverlayPermission()) return;
            PipSession p = PipSession.getInstance();
            p.player = a.player;
            p.sources = ePlayer.sourceList;
            p.userAgent = ePlayer.userAgent;
            p.mediaCache = a.mediaCache;
            p.mediaMetadata = a.player.getTrackSelectionParameters();
            p.serverList = new ArrayList<>(a.serverList);
            p.serverIndex = a.serverIndex;
            p.videoUrl = ePlayer.videoUrl;
            a.deviceHelper.showOverlay();
            if (p.container == null) {
                // the overlay could not open: keep playing here
                p.player = null;
                return;
            }
            a.keepPlayingOnPause = true;
            a.player.removeListener(a.playerListener);
            a.playerView.setPlayer(null);
            a.player = null;
            a.finish();
        } else if (v == a.backButton) {
            a.onBackPressed();
        } else if (v == a.showControlsButton) {
            a.playerView.showController();
        } else if (v == a.volumeButton) {
            if (a.player == null) return;
            boolean mute = a.player.getVolume() > 0f;
            a.player.setVolume(mute ? 0f : 1f);
            a.volumeButton.setImageResource(mute ? R.drawable.ic_volume_off : R.drawable.ic_volume_on);
        }
    }
}
