/*
 * One call that runs a named function, passing it a JSON object of arguments.
 */
package unnamed;

import org.json.JSONObject;

/** A JavaScript engine that runs named functions. */
public interface WebViewEngine {
    void invoke(String functionName, JSONObject arguments);
}
