/*
 * Creates one shared MainThreadDispatcher when the class is first loaded.
 */
package unnamed;

/** Where the main dispatcher comes from. */
public final class MainDispatcherSource {
    public static final MainThreadDispatcher dispatcher = new MainThreadDispatcher();

    private MainDispatcherSource() {
    }
}
