package unnamed;

/** Only selects a builder constructor. */
public final class Checks {
    private Checks() {
    }
}
