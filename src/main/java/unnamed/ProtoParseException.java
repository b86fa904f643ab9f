/*
 * IOException for messages that cannot be parsed. Two factories build the fixed messages for
 * invalid UTF-8 and for input that ends too soon.
 */
package unnamed;

import java.io.IOException;

/** A protocol message could not be parsed. */
public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }

    /**
     * Each call returns a new exception; nothing is cached.
     */
    public static ProtoParseException invalidUtf8() {
        return new ProtoParseException("Protocol message had invalid UTF-8.");
    }

    public static ProtoParseException truncated() {
        return new ProtoParseException("While parsing a protocol message, the input ended unexpectedly.");
    }
}
