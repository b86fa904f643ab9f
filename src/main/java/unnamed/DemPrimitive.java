/*
 * Holds one DEM primitive: each constructor fills one field and leaves the other null for callers
 * to test.
 */
package unnamed;

/** The DEM primitive: an AEAD or a deterministic AEAD (the other is null). */
public final class DemPrimitive {
    public final Object aead;
    public final Object daead;

    public DemPrimitive(AeadPrimitive aead) {
        this.aead = aead;
        this.daead = null;
    }

    public DemPrimitive(DaeadPrimitive daead) {
        this.aead = null;
        this.daead = daead;
    }
}
