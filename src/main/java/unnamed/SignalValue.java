/*
 * An immutable registered signal; enabled and reportable are separate flags fixed at construction,
 * matching the two booleans buildSignal takes.
 */
package unnamed;

/** A registered signal with whether it is on and reported. */
public final class SignalValue {
    public final String key;
    public final Object value;
    public final boolean enabled;
    public final boolean reportable;

    public SignalValue(String key, Object value, boolean enabled, boolean reportable) {
        this.key = key;
        this.value = value;
        this.enabled = enabled;
        this.reportable = reportable;
    }
}
