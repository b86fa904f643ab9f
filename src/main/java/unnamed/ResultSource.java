package unnamed;

/** A source of a result, read through get() or provide(); implementers override one of them. */
public interface ResultSource {
    default Object get() {
        return provide();
    }

    default Object provide() {
        return get();
    }
}
