package unnamed;

/** A named marker object; equal only to itself. */
public final class jd {
    public final String a;
    public final int b;

    public jd(String a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}
