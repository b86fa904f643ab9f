/*
 * Runnable that calls update() on its view when kind is 1 and does nothing for any other kind.
 */
package unnamed;

/** Runs a step on a video view: kind 1 redraws it. */
public final class ViewRunnable implements Runnable {
    public final VideoPlayerView view;
    public final int kind;

    public ViewRunnable(VideoPlayerView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            view.update();
        }
    }
}
