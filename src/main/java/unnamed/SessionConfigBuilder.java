/*
 * Edits a SessionConfig copy-on-write: the first setter after construction or after build copies
 * the held config, later setters change that copy, and build returns it and re-arms the copy.
 */
package unnamed;

/** Builds a SessionConfig; copies the instance before the first change (copy on write). */
public final class SessionConfigBuilder {
    public Object instance;
    public boolean needsCopy = true;

    public SessionConfigBuilder(SessionConfig config) {
        this.instance = config;
    }

    public void copyInstance() {
        instance = ((SessionConfig) instance).copy();
    }

    public OwnerConfig getOwnerConfig() {
        return ((SessionConfig) instance).ownerConfig;
    }

    public void setOwnerConfig(OwnerConfigBuilder builder) {
        // Copy once per build cycle, so the config passed in, or one already returned by build, is
        // not changed by these setters.
        if (needsCopy) {
            copyInstance();
            needsCopy = false;
        }
        ((SessionConfig) instance).ownerConfig = builder.build();
    }

    public void setTypeConfig(TypeConfigBuilder builder) {
        if (needsCopy) {
            copyInstance();
            needsCopy = false;
        }
        ((SessionConfig) instance).typeConfig = builder.build();
    }

    public SessionConfig build() {
        needsCopy = true;
        return (SessionConfig) instance;
    }
}
