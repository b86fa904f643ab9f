/*
 * Implementations run the step whose number they are given.
 */
package unnamed;

/** Work done in numbered steps. */
public interface IndexedWorker {
    void runStep(int index);
}
