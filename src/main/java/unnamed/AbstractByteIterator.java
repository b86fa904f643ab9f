/*
 * Base for iterators over primitive bytes: subclasses supply nextByte, and the Iterator's next
 * boxes that same value.
 */
package unnamed;

import java.util.Iterator;

/** Iterates bytes; next() boxes nextByte(). */
public abstract class AbstractByteIterator implements Iterator<Byte> {
    /**
     * An int tag fixed at construction; this class never reads it.
     */
    public final int kind;

    public AbstractByteIterator(int kind) {
        this.kind = kind;
    }

    public abstract byte nextByte();

    @Override
    public final Byte next() {
        return nextByte();
    }
}
