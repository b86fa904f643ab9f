/*
 * Reads from a byte array through a movable position that each read advances. limit starts at the
 * array length and bounds setPosition. Values are big-endian, so the first byte read ends up in
 * the highest bits.
 */
package unnamed;

/** Reads big-endian values from a byte array. */
public class ByteReader {
    public final byte[] data;
    public int position;
    public int limit;

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    /**
     * The mask turns a signed byte into 0..255; for example, -1 becomes 255.
     */
    public int readUnsignedByte() {
        return data[position++] & 255;
    }

    /**
     * Java evaluates the four reads left to right, so the bytes 01 02 03 04 give 0x01020304.
     */
    public int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
