/*
 * Yields the bytes of a ByteSequence in index order, from 0 up to the size read at construction.
 */
package unnamed;

import java.util.NoSuchElementException;

/** An iterator over the bytes of a ByteSequence. */
public final class ByteStringIterator extends AbstractByteIterator {
    public int position = 0;
    public final int limit;
    public final ByteSequence bytes;

    public ByteStringIterator(ByteSequence bytes) {
        super(1);
        this.bytes = bytes;
        // The size is read once here, so hasNext and nextByte use this fixed bound.
        limit = bytes.size();
    }

    @Override
    public final boolean hasNext() {
        return position < limit;
    }

    @Override
    public final byte nextByte() {
        int i = position;
        // Reading past the end throws rather than returning a sentinel byte.
        if (i >= limit) {
            throw new NoSuchElementException();
        }
        position = i + 1;
        return bytes.byteAt(i);
    }

}
