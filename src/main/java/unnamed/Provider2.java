/*
 * Supplier contract returning an untyped Object.
 */
package unnamed;

/** Provides a value. */
public interface Provider2 {
    Object get();
}
