/*
 * A single-method callback returning an Object each time it is asked.
 */
package unnamed;

/** Supplies a value on demand. */
public interface SharedValueSupplier {
    Object get();
}
