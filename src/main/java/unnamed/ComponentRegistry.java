/*
 * One shared registry holds a single ValueProvider, and component() returns that same provider on
 * every call.
 */
package unnamed;

/** Holds the component that provides the shared value. */
public final class ComponentRegistry {
    public static final ComponentRegistry INSTANCE = new ComponentRegistry();

    private final ValueProvider component = new ValueProvider() {
        @Override
        public Object provide() {
            return null;
        }
    };

    /**
     * Private, so INSTANCE stays the only registry.
     */
    private ComponentRegistry() {
    }

    public ValueProvider component() {
        return component;
    }
}
