package unnamed;

/** Holder tagged with the kind number it was made with. */
public final class yd3 {
    public final int a;

    public yd3(int a) {
        this.a = a;
    }
}
