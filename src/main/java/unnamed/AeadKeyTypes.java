/*
 * Tink key type URLs: SINGLE names the AES-GCM key, COMBINED the AES-CTR with HMAC key.
 */
package unnamed;

/** Key type names of the AEAD DEMs. */
public final class AeadKeyTypes {
    public static final String SINGLE = "type.googleapis.com/google.crypto.tink.AesGcmKey";
    public static final String COMBINED = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";

    private AeadKeyTypes() {
    }
}
