package unnamed;

/** Holder tagged with the kind number it was made with. */
public final class xe2 {
    public final int a;

    public xe2(int a) {
        this.a = a;
    }
}
