/*
 * Starts asynchronous work; a failure may be thrown at once instead of being returned.
 */
package unnamed;

/** Starts work whose result completes later. */
public interface AsyncCallable {
    PendingResult call() throws Exception;
}
