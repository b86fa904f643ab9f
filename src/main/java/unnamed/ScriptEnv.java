/*
 * evaluate returns the same reference it is given.
 */
package unnamed;

/** Where script values are evaluated; values here are already evaluated. */
public class ScriptEnv {
    public ScriptValue evaluate(ScriptValue value) {
        return value;
    }
}
