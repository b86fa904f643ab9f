package unnamed;

/** Shared holder; zza() gives the holder and zzi() its value. */
public final class dy5 {
    public static final dy5 d = new dy5(null);
    private final Object value;

    public dy5(Object value) {
        this.value = value;
    }

    public dy5 zza() {
        return this;
    }

    public Object zzi() {
        return value;
    }
}
