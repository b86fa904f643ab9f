/*
 * Declares one callback that takes a value of any type and returns nothing.
 */
package unnamed;

/** Consumes a value. */
public interface ValueConsumer {
    void accept(Object value);
}
