/*
 * INSTANCE is a shared undefined value that reads as false in boolean contexts.
 */
package unnamed;

/** The script's undefined value. */
public final class UndefinedValue extends ScriptValue {
    public static final UndefinedValue INSTANCE = new UndefinedValue();

    @Override
    public Boolean asBoolean() {
        return Boolean.FALSE;
    }
}
