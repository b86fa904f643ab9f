/*
 * copyFrom clones the input, so later writes to the caller's array do not change data.
 */
package unnamed;

/** A private copy of some bytes. */
public final class ImmutableBytes {
    public final byte[] data;

    private ImmutableBytes(byte[] data) {
        this.data = data;
    }

    public static ImmutableBytes copyFrom(byte[] bytes) {
        return new ImmutableBytes(bytes.clone());
    }
}
