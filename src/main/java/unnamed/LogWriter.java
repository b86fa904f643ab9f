/*
 * Writes byte chunks to a stream under the writer's lock, so chunks sent from different threads
 * through this writer do not interleave.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Writes log bytes to a stream. */
public class LogWriter {
    public final OutputStream out;

    public LogWriter(OutputStream out) {
        this.out = out;
    }

    public synchronized void write(byte[] data, boolean flush) {
        try {
            out.write(data);
            if (flush) {
                out.flush();
            }
        } catch (IOException e) {
            // A failed write or flush is logged and swallowed, so callers never see the
            // IOException; a failed write also skips the flush.
            AdLog.logException("Failed to write log", e);
        }
    }
}
