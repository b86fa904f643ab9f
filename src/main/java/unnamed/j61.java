package unnamed;

/** Holder of one optional value. */
public final class j61 {
    public final Object a;

    public j61(Object a) {
        this.a = a;
    }
}
