/*
 * A single get() that returns the supplied component as an Object.
 */
package unnamed;

/** Supplies a player component. */
public interface ComponentSupplier {
    Object get();
}
