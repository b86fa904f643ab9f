package unnamed;

import java.util.Arrays;

/**
 * A list without boxing, specifically for longs.
 */
public final class LongList {

    public long[] data = new long[32];
    
    // first index in data that is free 
    public int size;

    public LongList() {
    }

    public final long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return data[index];
    }

    public final void add(long value) {
        if (size == data.length) {
            // increase size
            data = Arrays.copyOf(data, size*2);
        }
        data[size++] = value;
    }
}
