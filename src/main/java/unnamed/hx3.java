package unnamed;

/** Holds the shared pw3 marker. */
public final class hx3 {
    public static final pw3 b = new pw3();
}
