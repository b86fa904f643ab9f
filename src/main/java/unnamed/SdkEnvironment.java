/*
 * Holds one environment name string, stored as given.
 */
package unnamed;

/** The SDK environment name written into the version constants signal. */
public final class SdkEnvironment {
    public final String environment;

    public SdkEnvironment(String environment) {
        this.environment = environment;
    }
}
