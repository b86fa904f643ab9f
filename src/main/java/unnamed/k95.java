package unnamed;

/** One key in a keyset's monitoring info. */
public final class k95 {
    public final s35 a;
    public final int b;
    public final cv c;

    public k95(s35 a, int b, cv c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
