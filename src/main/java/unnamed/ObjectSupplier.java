/*
 * Generic one-method supplier; each implementation decides what get returns.
 */
package unnamed;

/** Supplies a new object on each get(). */
public interface ObjectSupplier<T> {
    T get();
}
