/*
 * Wraps a stream that should deliver a known number of bytes and counts bytes as they are read. A
 * read that reaches end of stream before the expected count has arrived throws an IOException
 * instead of returning -1.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps an input stream, keeping track of how much was read, and throws an exception if the stream ends before the
 * expected number of bytes were read.
 */
public final class LengthLimitedInputStream extends FilterInputStream {

    public final long expectedLength;
    /**
     * An int, while expectedLength is a long.
     */
    public int bytesRead;

    public LengthLimitedInputStream(@NonNull InputStream in, long length) {
        super(in);
        this.expectedLength = length;
    }

    /**
     * A non-negative count is added to bytesRead; zero changes nothing. A -1 throws only if fewer
     * than expectedLength bytes were counted; otherwise -1 passes through.
     */
    public final int trackCount(int read) throws IOException {
        if(read >= 0) {
            bytesRead += read;
        } else if(expectedLength - bytesRead > 0){
            throw new IOException("Failed to read all expected data, expected: " + expectedLength + ", but read: " + bytesRead);
        }
        return read;
    }

    @Override
    public final synchronized int read() throws IOException {
        int read = super.read();
        // A single-byte read returns the byte itself, so it is mapped to a count of 1, or -1 at
        // end of stream.
        trackCount(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public final int read(byte[] b) throws IOException {
        // Delegates to the three-argument overload so the bytes are counted in one place.
        return this.read(b, 0, b.length);
    }

    @Override
    public final synchronized int read(byte[] b, int off, int len) throws IOException {
        return trackCount(super.read(b, off, len));
    }

    @Override
    public final synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the wrapped stream says; with
        // 100 expected, 40 read and 10 available, it returns 60.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }
}
