/*
 * Growable list of primitive booleans backed by an array plus a count, boxing values only where
 * the List methods take or return Object. The public array and size fields are the shared state:
 * only the first size slots hold elements and the rest is spare capacity. Mutating methods call
 * ensureIsMutable from AbstractProtoList first, then move elements with System.arraycopy; add at
 * an index, addAll, remove and removeRange also bump modCount. addAll and equals take a fast path
 * when the other side is also a BooleanArrayList and defer to the superclass otherwise.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class BooleanArrayList
        extends AbstractProtoList
        implements RandomAccess,
        ProtoRandomAccess {
    /**
     * Backing storage; slots at or past size are unused and may hold stale values.
     */
    public boolean[] array;
    /**
     * Element count, kept between 0 and array.length.
     */
    public int size;

    static {
        new BooleanArrayList(new boolean[0], 0).isMutable = false;
    }

    public BooleanArrayList() {
        // Starts empty with room for 10 elements before the first growth.
        this(new boolean[10], 0);
    }

    public BooleanArrayList(boolean[] array, int size) {
        // Stores the caller's array itself rather than a copy, so the caller must not keep writing
        // to it.
        this.array = array;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return this.array[index];
    }

    @Override
    public final void add(int index, Object object) {
        // Unboxing happens before the mutability check, so null throws NullPointerException and a
        // non-Boolean throws ClassCastException even on an immutable list.
        boolean value = (Boolean) object;
        this.ensureIsMutable();
        if (index >= 0) {
            int currentSize = this.size;
            // index == size is allowed and appends at the end.
            if (index <= currentSize) {
                boolean[] current = this.array;
                if (currentSize < current.length) {
                    // Room remains, so the tail shifts right in place; e.g. [a,b,c] inserting at 1
                    // moves b and c to slots 2 and 3, freeing slot 1.
                    System.arraycopy(current, index, current, index + 1, currentSize - index);
                } else {
                    boolean[] grown = new boolean[CapacityGrowth.newCapacity(currentSize, 3, 2, 1)];
                    // When full, the prefix before index goes to the same positions and the suffix
                    // goes one slot later, leaving the gap at index in the new array.
                    System.arraycopy(current, 0, grown, 0, index);
                    // this.array still refers to the old array here; it is replaced only on the
                    // next line.
                    System.arraycopy(this.array, index, grown, index + 1, this.size - index);
                    this.array = grown;
                }
                this.array[index] = value;
                ++this.size;
                ++this.modCount;
                return;
            }
        }
        throw new IndexOutOfBoundsException(this.makeOutOfBoundsExceptionMessage(index));
    }

    @Override
    public final boolean add(Object object) {
        this.addBoolean((Boolean) object);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.ensureIsMutable();
        Charset charset = ValueHasher.UTF_8;
        Objects.requireNonNull(collection);
        // Any other collection type goes through the superclass's general path.
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList other = (BooleanArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            // Adding an empty BooleanArrayList changes nothing and leaves modCount unchanged.
            return false;
        }
        int currentSize = this.size;
        // Rejects a combined size past Integer.MAX_VALUE before currentSize + otherSize can wrap
        // negative.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        boolean[] current = this.array;
        if (newSize > current.length) {
            // Grows to exactly the combined size, with no spare capacity.
            this.array = Arrays.copyOf(current, newSize);
        }
        System.arraycopy(other.array, 0, this.array, this.size, other.size);
        this.size = newSize;
        ++this.modCount;
        return true;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        // The copy must fit every element; e.g. size 3 with capacity 8 gives an 8-slot array whose
        // last 5 slots are false.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new BooleanArrayList(Arrays.copyOf(this.array, capacity), this.size);
    }

    /**
     * Appends to the end, growing the array first when every slot is in use.
     */
    public final void addBoolean(boolean value) {
        this.ensureIsMutable();
        int currentSize = this.size;
        boolean[] current = this.array;
        if (currentSize == current.length) {
            boolean[] grown = new boolean[CapacityGrowth.newCapacity(currentSize, 3, 2, 1)];
            System.arraycopy(current, 0, grown, 0, currentSize);
            this.array = grown;
        }
        this.array[this.size++] = value;
    }

    @Override
    public final boolean contains(Object object) {
        return this.indexOf(object) != -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BooleanArrayList)) {
            return super.equals(object);
        }
        BooleanArrayList other = (BooleanArrayList) object;
        if (this.size != other.size) {
            return false;
        }
        boolean[] otherArray = other.array;
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != otherArray[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds in each element as hash * 31 + element hash, the same combining
        // scheme java.util.List.hashCode uses.
        int hash = 1;
        for (int i = 0; i < this.size; ++i) {
            hash = hash * 31 + ValueHasher.hashBoolean(this.array[i]);
        }
        return hash;
    }

    @Override
    public final int indexOf(Object object) {
        // null or any non-Boolean can never match, so the answer is -1 without scanning.
        if (!(object instanceof Boolean)) {
            return -1;
        }
        boolean value = (Boolean) object;
        int currentSize = this.size;
        for (int i = 0; i < currentSize; ++i) {
            if (this.array[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        this.ensureIsMutable();
        this.checkIndex(index);
        boolean[] current = this.array;
        boolean removed = current[index];
        int currentSize = this.size;
        // Removing the last element needs no shift; otherwise, e.g. size 5 removing index 2, two
        // elements move from 3 to 2.
        if (index < currentSize - 1) {
            System.arraycopy(current, index + 1, current, index, currentSize - index - 1);
        }
        --this.size;
        ++this.modCount;
        return removed;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        this.ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        boolean[] current = this.array;
        System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        ++this.modCount;
    }

    @Override
    public final Object set(int index, Object object) {
        // Replacing a value is not a structural change, so modCount is left alone.
        boolean value = (Boolean) object;
        this.ensureIsMutable();
        this.checkIndex(index);
        boolean[] current = this.array;
        boolean previous = current[index];
        current[index] = value;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final void checkIndex(int index) {
        // Valid indices run from 0 to size - 1; slots in spare capacity count as out of range.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(this.makeOutOfBoundsExceptionMessage(index));
        }
    }

    public final String makeOutOfBoundsExceptionMessage(int index) {
        // Builds the message from the pieces "Index:", the index, ", Size:" and the current size.
        return MessageFormatter.format("Index:", index, ", Size:", this.size);
    }
}
