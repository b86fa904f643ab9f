/*
 * The AES-SIV type URL that DemParams.aesSiv records as its key type.
 */
package unnamed;

/** Key type name of the deterministic AEAD DEM. */
public final class DaeadKeyTypes {
    public static final String SINGLE = "type.googleapis.com/google.crypto.tink.AesSivKey";

    private DaeadKeyTypes() {
    }
}
