/*
 * Single no-argument method that implementers run to end their work.
 */
package unnamed;

/** Something that can be finished. */
public interface Finisher {
    void finish();
}
