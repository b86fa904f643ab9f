/*
 * Holds one shared default dispatcher, made once when the class loads; the class has no instances.
 */
package unnamed;

/** The shared dispatchers. */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcherBase defaultDispatcher = new CoroutineDispatcherBase();

    private CoroutineDispatchers() {
    }
}
