package unnamed;

/** Holds the ad listener of a render. */
public class AdListenerHolder {
}
