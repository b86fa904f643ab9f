/*
 * Single-callback listener receiving a new state as an int.
 */
package unnamed;

/** Told when a state changes, with the new state's number. */
public interface StateListener {
    void onStateChanged(int state);
}
