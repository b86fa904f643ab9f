/*
 * Holds one boolean, false until setFlag is called.
 */
package unnamed;

/** Flags of the requests a client makes. */
public final class RequestFlags {
    public boolean marked;

    public void setFlag(boolean marked) {
        this.marked = marked;
    }
}
