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
    public boolean[] array;
    public int size;

    static {
        new BooleanArrayList(new boolean[0], 0).isMutable = false;
    }

    public BooleanArrayList() {
        this(new boolean[10], 0);
    }

    public BooleanArrayList(boolean[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final Object get(int n) {
        this.checkIndex(n);
        return this.array[n];
    }

    @Override
    public final void add(int n, Object object) {
        boolean value = (Boolean) object;
        this.ensureIsMutable();
        if (n >= 0) {
            int currentSize = this.size;
            if (n <= currentSize) {
                boolean[] current = this.array;
                if (currentSize < current.length) {
                    System.arraycopy(current, n, current, n + 1, currentSize - n);
                } else {
                    boolean[] grown = new boolean[CapacityGrowth.newCapacity(currentSize, 3, 2, 1)];
                    System.arraycopy(current, 0, grown, 0, n);
                    System.arraycopy(this.array, n, grown, n + 1, this.size - n);
                    this.array = grown;
                }
                this.array[n] = value;
                ++this.size;
                ++this.modCount;
                return;
            }
        }
        throw new IndexOutOfBoundsException(this.makeOutOfBoundsExceptionMessage(n));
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
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList other = (BooleanArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int n = this.size;
        if (Integer.MAX_VALUE - n < otherSize) {
            throw new OutOfMemoryError();
        }
        int n3 = n + otherSize;
        boolean[] arrbl = this.array;
        if (n3 > arrbl.length) {
            this.array = Arrays.copyOf(arrbl, n3);
        }
        System.arraycopy(other.array, 0, this.array, this.size, other.size);
        this.size = n3;
        ++this.modCount;
        return true;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int n) {
        if (n < this.size) {
            throw new IllegalArgumentException();
        }
        return new BooleanArrayList(Arrays.copyOf(this.array, n), this.size);
    }

    public final void addBoolean(boolean bl) {
        this.ensureIsMutable();
        int n = this.size;
        boolean[] arrbl = this.array;
        if (n == arrbl.length) {
            boolean[] grown = new boolean[CapacityGrowth.newCapacity(n, 3, 2, 1)];
            System.arraycopy(arrbl, 0, grown, 0, n);
            this.array = grown;
        }
        this.array[this.size++] = bl;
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
        int n = 1;
        for (int i = 0; i < this.size; ++i) {
            n = n * 31 + ValueHasher.hashBoolean(this.array[i]);
        }
        return n;
    }

    @Override
    public final int indexOf(Object object) {
        if (!(object instanceof Boolean)) {
            return -1;
        }
        boolean bl = (Boolean) object;
        int n2 = this.size;
        for (int n = 0; n < n2; ++n) {
            if (this.array[n] == bl) {
                return n;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int n) {
        this.ensureIsMutable();
        this.checkIndex(n);
        boolean[] arrbl = this.array;
        boolean bl2 = arrbl[n];
        int n2 = this.size;
        if (n < n2 - 1) {
            System.arraycopy(arrbl, n + 1, arrbl, n, n2 - n - 1);
        }
        --this.size;
        ++this.modCount;
        return bl2;
    }

    @Override
    public final void removeRange(int n, int n2) {
        this.ensureIsMutable();
        if (n2 < n) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        boolean[] arrbl = this.array;
        System.arraycopy(arrbl, n2, arrbl, n, this.size - n2);
        this.size -= n2 - n;
        ++this.modCount;
    }

    @Override
    public final Object set(int n, Object object) {
        boolean value = (Boolean) object;
        this.ensureIsMutable();
        this.checkIndex(n);
        boolean[] arrbl = this.array;
        boolean bl = arrbl[n];
        arrbl[n] = value;
        return bl;
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final void checkIndex(int n) {
        if (n < 0 || n >= this.size) {
            throw new IndexOutOfBoundsException(this.makeOutOfBoundsExceptionMessage(n));
        }
    }

    public final String makeOutOfBoundsExceptionMessage(int n) {
        return MessageFormatter.format("Index:", n, ", Size:", this.size);
    }
}
