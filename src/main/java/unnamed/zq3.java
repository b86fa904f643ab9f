package unnamed;

/** Holder tagged with the kind number it was made with. */
public final class zq3 {
    public final int a;

    public zq3(int a) {
        this.a = a;
    }
}
