/*
 * Runnable that encodes the buffer's text with TextCodec.DEFAULT and passes it to writer.write
 * with true; the buffer is read only when the task runs.
 */
package unnamed;

public final class LogWriteTask implements Runnable {
	public final LogWriter writer;
	public final StringBuilder buffer;

	@Override
	public final void run() {
		writer.write(TextCodec.DEFAULT.encode(buffer.toString()), true);
	}

	public LogWriteTask(LogWriter writer, StringBuilder buffer) {
		this.writer = writer;
		this.buffer = buffer;
	}
}
