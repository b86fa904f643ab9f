package unnamed;

/** A marker value. */
public final class pw3 {
}
