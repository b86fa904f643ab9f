package unnamed;

import java.util.ArrayDeque;

/** A pool of 8-byte arrays: e() takes one, c(array) gives it back. */
public final class t2 {
    private final ArrayDeque<byte[]> pool = new ArrayDeque<>();

    public synchronized Object e() {
        byte[] array = pool.poll();
        return array != null ? array : new byte[8];
    }

    public synchronized void c(Object array) {
        pool.push((byte[]) array);
    }
}
