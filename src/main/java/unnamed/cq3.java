package unnamed;

/** Marker type that MediaUtil implements. */
public interface cq3 {
}
