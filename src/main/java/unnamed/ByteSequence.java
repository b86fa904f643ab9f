/*
 * Holds bytes in a private array. copyOf copies the given range in and toByteArray hands out a
 * clone, so changes to either outside array never reach the held bytes. Equality and hash come
 * from the content, so instances of different subclasses with the same bytes are equal.
 */
package unnamed;

import java.util.Arrays;

/** An immutable sequence of bytes. */
public class ByteSequence {
    private final byte[] bytes;

    protected ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteSequence copyOf(byte[] bytes, int offset, int size) {
        // offset + size is the exclusive end; for example, offset 2 and size 3 copy indices 2 to
        // 4.
        return new ByteSequence(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public static ByteSequence copyOf(byte[] bytes) {
        return copyOf(bytes, 0, bytes.length);
    }

    public final int size() {
        return bytes.length;
    }

    public final byte byteAt(int index) {
        return bytes[index];
    }

    public final byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteSequence && Arrays.equals(bytes, ((ByteSequence) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
