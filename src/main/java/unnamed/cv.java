package unnamed;

/** Describes a key's type and settings, as reported for monitoring. */
public final class cv {
    public final String a;

    public cv(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return a;
    }
}
