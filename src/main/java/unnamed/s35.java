package unnamed;

/** Status of a key in a keyset: b enabled, c disabled, d destroyed. */
public final class s35 {
    public static final s35 b = new s35("ENABLED");
    public static final s35 c = new s35("DISABLED");
    public static final s35 d = new s35("DESTROYED");

    private final String name;

    private s35(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
