/*
 * Called with the controller's visibility whenever it changes. The top bar takes that value as it
 * is, including INVISIBLE. The show-controls button is GONE only when the controls are VISIBLE,
 * and VISIBLE in every other case.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.ui.PlayerControlView;

// The top bar (servers) shows with the controls; the show-controls button shows while they are hidden.
public final class ControllerVisibilityListener implements PlayerControlView.VisibilityListener {
    public final VideoPlayerHolder holder;

    public ControllerVisibilityListener(VideoPlayerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onVisibilityChange(int visibility) {
        this.holder.topBar.setVisibility(visibility);
        this.holder.showControlsButton.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
