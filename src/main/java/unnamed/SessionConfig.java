/*
 * Holds an ad session's owner, type and creative-type settings, which SessionConfigBuilder changes
 * on a copy made by copy rather than on the instance it was given.
 */
package unnamed;

/** An ad session's config: owners, types and the creative type. */
public final class SessionConfig {
    public OwnerConfig ownerConfig = new OwnerConfig();
    public TypeConfig typeConfig = new TypeConfig();
    public String creativeType;

    public SessionConfig copy() {
        SessionConfig copy = new SessionConfig();
        // Shallow: the copy and the source share these OwnerConfig and TypeConfig objects.
        copy.ownerConfig = ownerConfig;
        copy.typeConfig = typeConfig;
        copy.creativeType = creativeType;
        return copy;
    }

    public OwnerConfig getOwnerConfig() {
        return ownerConfig;
    }

    public TypeConfig getTypeConfig() {
        return typeConfig;
    }

    public static void setCreativeType(SessionConfig config, String creativeType) {
        config.creativeType = creativeType;
    }
}
