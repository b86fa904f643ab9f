/*
 * Static helpers only, with no instances; concat joins arrays end to end into a new array.
 */
package unnamed;

/** Byte array helpers. */
public final class ByteArrays {
    private ByteArrays() {
    }

    /**
     * Sums the lengths first to size the result, then copies the chunks in order. For example,
     * {1,2} and {3} give {1,2,3}, and no chunks give an empty array.
     */
    public static byte[] concat(byte[]... chunks) {
        int length = 0;
        for (byte[] chunk : chunks) {
            length += chunk.length;
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }
}
