/*
 * Marker for extension lookups; the private constructor makes EMPTY the only instance.
 */
package unnamed;

/** Extensions known while parsing; none here. */
public final class ProtoRegistry {
    public static final ProtoRegistry EMPTY = new ProtoRegistry();

    private ProtoRegistry() {
    }
}
