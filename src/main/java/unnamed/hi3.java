package unnamed;

/** Holder tagged with the kind number it was made with. */
public final class hi3 {
    public final int a;

    public hi3(int a) {
        this.a = a;
    }
}
