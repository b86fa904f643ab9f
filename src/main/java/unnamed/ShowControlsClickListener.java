/*
 * On any click, shows the playback controls of the player view held by the given
 * VideoPlayerHolder; the clicked view itself is ignored.
 */
package unnamed;

import android.view.View;

public final class ShowControlsClickListener implements View.OnClickListener {
    public final VideoPlayerHolder holder;

    public ShowControlsClickListener(VideoPlayerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        this.holder.playerView.showController();
    }
}
