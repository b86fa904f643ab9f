/*
 * A FrameLayout whose constructor adds a plain overlay View as its last child, so the overlay
 * draws over anything added earlier.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** An ad video view with an overlay on top; update() redraws it. */
public class VideoPlayerView extends FrameLayout implements PlayerSurface {
    public final View overlay;
    public int updates;

    public VideoPlayerView(Context context) {
        super(context);
        this.overlay = new View(context);
        addView(overlay);
    }

    /**
     * Counts each call in updates and invalidates the layout, so it is redrawn on the next frame.
     */
    public void update() {
        updates++;
        invalidate();
    }
}
