package unnamed;

/** Bytes of a message field; EMPTY holds none. */
public final class ByteData extends ByteSequence {
    public static final ByteData EMPTY = new ByteData(new byte[0]);

    private ByteData(byte[] bytes) {
        super(bytes);
    }
}
