/*
 * Unchecked `IllegalStateException` subtype that adds no fields or methods.
 */
package unnamed;

public final class OperationStateException extends IllegalStateException {
}
