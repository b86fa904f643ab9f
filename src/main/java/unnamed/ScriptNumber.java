/*
 * Script value that wraps one double.
 */
package unnamed;

/** A script number. */
public final class ScriptNumber extends ScriptValue {
    public final double value;

    public ScriptNumber(double value) {
        this.value = value;
    }

    @Override
    public Boolean asBoolean() {
        // NaN and zero are false; -0.0 equals 0.0 here, so it is false too.
        return !Double.isNaN(value) && value != 0.0d;
    }
}
