/*
 * Pairs a JavaScript function name with the encoder that turns its arguments into a value to send;
 * both are fixed at construction.
 */
package unnamed;

import org.json.JSONException;

/** A call of a JavaScript function with encoded arguments. */
public final class JavascriptCall {
    public final String functionName;
    public final ArgumentEncoder argumentEncoder;

    public JavascriptCall(String functionName, ArgumentEncoder argumentEncoder) {
        this.functionName = functionName;
        this.argumentEncoder = argumentEncoder;
    }

    /** Encodes a call's arguments. */
    public interface ArgumentEncoder {
        /**
         * May throw JSONException when the arguments cannot be encoded.
         */
        Object encode(Object args) throws JSONException;
    }
}
