/*
 * Maps one Object to another and may throw any checked exception.
 */
package unnamed;

/** A function that may throw. */
public interface ThrowingFunction {
    Object apply(Object value) throws Exception;
}
