package unnamed;

/** One key of a primitive set: its key (e), key id (d) and stored status value (f). */
public final class c45 {
    /** A key that can tell its parameters. */
    public interface Key {
        cv b();
    }

    public final int d;
    public final Key e;
    public final int f;

    public c45(int d, Key e, int f) {
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
