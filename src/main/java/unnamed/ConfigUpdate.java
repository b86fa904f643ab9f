/*
 * One change, applied by calling applyTo on a session config builder.
 */
package unnamed;

/** An update applied to a session config builder. */
public interface ConfigUpdate {
    void applyTo(SessionConfigBuilder builder);
}
