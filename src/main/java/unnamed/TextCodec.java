/*
 * Encodes strings to bytes in a fixed charset; DEFAULT uses UTF-8, so the same text always yields
 * the same bytes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Turns text into bytes. */
public final class TextCodec {
    public static final TextCodec DEFAULT = new TextCodec(StandardCharsets.UTF_8);

    public final Charset charset;

    public TextCodec(Charset charset) {
        this.charset = charset;
    }

    public byte[] encode(String text) {
        return text.getBytes(charset);
    }
}
