/*
 * Each default method calls the other, so an implementer must override at least one of them;
 * otherwise a call recurses until the stack overflows.
 */
package unnamed;

/** Provides a value, through get() or provide(); implementers override one of them. */
public interface ValueProvider {
    default Object get() {
        return provide();
    }

    default Object provide() {
        return get();
    }
}
