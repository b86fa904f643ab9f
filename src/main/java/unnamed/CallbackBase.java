package unnamed;

/** Marker of the ad session callbacks. */
public interface CallbackBase {
}
