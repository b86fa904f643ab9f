/*
 * Counts holders starting from 1; release is synchronized and never takes the count below zero.
 */
package unnamed;

/** A counted reference to a JavaScript engine; released once the call is sent or failed. */
public class EngineReference {
    public int references = 1;

    public synchronized void release() {
        if (references > 0) {
            references--;
        }
    }
}
