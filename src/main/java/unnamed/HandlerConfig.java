/*
 * Holds the final int kind choosing which ResultHandler gets made.
 */
package unnamed;

/** Which kind of ResultHandler to make. */
public final class HandlerConfig {
    public final int kind;

    public HandlerConfig(int kind) {
        this.kind = kind;
    }
}
