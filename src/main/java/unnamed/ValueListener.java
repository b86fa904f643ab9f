/*
 * One method that receives a value of any type and returns nothing.
 */
package unnamed;

/** Told about a value. */
public interface ValueListener {
    void accept(Object value);
}
