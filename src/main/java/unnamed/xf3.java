package unnamed;

/** Holder tagged with the kind number it was made with. */
public final class xf3 {
    public final int a;

    public xf3(int a) {
        this.a = a;
    }
}
