package unnamed;

/** Bytes of a message field; EMPTY holds none. */
public final class ByteBlock extends ByteSequence {
    public static final ByteBlock EMPTY = new ByteBlock(new byte[0]);

    private ByteBlock(byte[] bytes) {
        super(bytes);
    }
}
