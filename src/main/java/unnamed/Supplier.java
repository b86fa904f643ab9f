/*
 * Single-method source returning an Object on each get call.
 */
package unnamed;

/** Supplies a value. */
public interface Supplier {
    Object get();
}
