/*
 * Runs a delayed mini player action chosen by kind, and only kind 6 does anything. It hides the
 * controls and records them as hidden. It skips both steps when the overlay's play/pause button is
 * not set.
 */
package unnamed;

// Delayed actions of the mini player (kind 6: hide its buttons).
public final class DeferredAction implements Runnable {
    public final MiniPlayerOverlay overlay;
    public final int kind;

    public DeferredAction(MiniPlayerOverlay overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6 && overlay.playPauseButton != null) {
            overlay.setControlsVisible(false);
            overlay.controlsVisible = false;
        }
    }
}
