/*
 * onClick branches on the clicked view's id, so one instance can serve every control button of the
 * holder. Settings and ratio have their own branches, and any other id falls through to showing
 * the controller.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.torribex.player.R;

// Kind 2: the holder's control buttons (settings opens track selection, ratio cycles the resize mode, the others show the controls).
public final class ControlButtonClickListener implements View.OnClickListener {
    public final VideoPlayerHolder holder;
    public final int kind;

    public ControlButtonClickListener(VideoPlayerHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.exo_settings) {
            // Track selection needs both the player and its helper; if either is still null, the
            // tap does nothing.
            if (holder.player != null && holder.playbackHelper != null) {
                holder.playbackHelper.showTrackSelection(holder.player, holder.activity.getString(R.string.exo_track_selection_title_video));
            }
        } else if (v.getId() == R.id.exo_ratio) {
            // Cycles FIT to FILL to ZOOM and back to FIT. Any other current mode, such as a fixed
            // width or height, also goes to FIT.
            int mode = holder.playerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_FIT ? AspectRatioFrameLayout.RESIZE_MODE_FILL
                    : holder.playerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_FILL ? AspectRatioFrameLayout.RESIZE_MODE_ZOOM : AspectRatioFrameLayout.RESIZE_MODE_FIT;
            holder.playerView.setResizeMode(mode);
        } else {
            holder.playerView.showController();
        }
    }
}
