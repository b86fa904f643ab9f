package unnamed;

/** Options that go with a resource request. */
public final class bn0 {
}
