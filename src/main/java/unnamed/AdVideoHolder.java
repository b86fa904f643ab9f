/*
 * surface may be replaced later; overlayHidden starts false until code sets it.
 */
package unnamed;

/** Holds an ad video's surface and whether its overlay is hidden yet. */
public final class AdVideoHolder {
    public PlayerSurface surface;
    public boolean overlayHidden;

    public AdVideoHolder(PlayerSurface surface) {
        this.surface = surface;
    }
}
