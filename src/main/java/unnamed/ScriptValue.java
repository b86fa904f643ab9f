package unnamed;

/** A value of the small script engine. */
public abstract class ScriptValue {
    /** The value's truth as the script sees it. */
    public abstract Boolean asBoolean();
}
