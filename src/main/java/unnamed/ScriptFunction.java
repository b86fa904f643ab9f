/*
 * Script value that can be called with an environment and an argument list; a function always
 * counts as true.
 */
package unnamed;

import java.util.List;

/** A script function. */
public abstract class ScriptFunction extends ScriptValue {
    public abstract ScriptValue call(ScriptEnv env, List<ScriptValue> args);

    @Override
    public Boolean asBoolean() {
        return Boolean.TRUE;
    }
}
