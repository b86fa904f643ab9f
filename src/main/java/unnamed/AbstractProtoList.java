/*
 * A list of field values that can be frozen: once isMutable is false, addAll refuses every change
 * through ensureIsMutable.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/** A list of message field values that can be made immutable (isMutable false). */
public abstract class AbstractProtoList extends AbstractList<Object> implements ProtoList {
    public boolean isMutable = true;

    /**
     * Throws UnsupportedOperationException once isMutable is set false; mutators call it before
     * changing anything.
     */
    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection<?> collection) {
        // Checked before delegating, so a frozen list throws even when the given collection is
        // empty.
        ensureIsMutable();
        return super.addAll(collection);
    }
}
