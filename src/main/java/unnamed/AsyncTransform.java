/*
 * Maps one value to a pending result; it may throw any exception.
 */
package unnamed;

/** Turns a value into a pending result. */
public interface AsyncTransform {
    PendingResult apply(Object value) throws Exception;
}
