/*
 * Interface for writing bytes singly or as slices, reporting position and room.
 */
package unnamed;

public interface ByteSink {
    int position();

    void release();

    int remaining();

    void write(byte[] bytes, int off, int len);

    void writeByte(byte b);
}
