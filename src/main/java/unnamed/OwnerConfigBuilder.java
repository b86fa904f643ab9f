/*
 * Holds the config being built as an Object, cast back to OwnerConfig on copy and on build.
 */
package unnamed;

/** Builds an OwnerConfig; copies the instance before the first change (copy on write). */
public final class OwnerConfigBuilder {
    public Object instance;
    public boolean needsCopy = true;

    public OwnerConfigBuilder(OwnerConfig config) {
        this.instance = config;
    }

    public void copyInstance() {
        instance = ((OwnerConfig) instance).copy();
    }

    public OwnerConfig build() {
        // Building sets needsCopy again, so a change after build must copy before writing.
        needsCopy = true;
        return (OwnerConfig) instance;
    }
}
