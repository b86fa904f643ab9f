package unnamed;

/** Holder tagged with the kind number it was made with. */
public final class zd3 {
    public final int a;

    public zd3(int a) {
        this.a = a;
    }
}
