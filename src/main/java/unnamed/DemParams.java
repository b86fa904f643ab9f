/*
 * Built only through its three static factories, because the constructor is private. Each factory
 * fills the fields for its DEM, leaves the other templates null, and leaves cipherKeySize at 0
 * except for AES-CTR-HMAC.
 */
package unnamed;

/**
 * The DEM: its key type, the symmetric key size it needs, and the key template of that type
 * (singleKeyFormat for AEAD, combinedKeyFormat with its cipher key size for AES-CTR-HMAC,
 * daeadKeyFormat for deterministic AEAD).
 */
public final class DemParams implements DemHelper {
    public final String keyType;
    public final int keySize;
    public final SingleAeadKey singleKeyFormat;
    public final int cipherKeySize;
    public final CombinedKeyFormat combinedKeyFormat;
    public final SingleDaeadKey daeadKeyFormat;

    private DemParams(String keyType, int keySize, SingleAeadKey singleKeyFormat, int cipherKeySize, CombinedKeyFormat combinedKeyFormat, SingleDaeadKey daeadKeyFormat) {
        this.keyType = keyType;
        this.keySize = keySize;
        this.singleKeyFormat = singleKeyFormat;
        this.cipherKeySize = cipherKeySize;
        this.combinedKeyFormat = combinedKeyFormat;
        this.daeadKeyFormat = daeadKeyFormat;
    }

    public static DemParams aesGcm(int keySize) {
        // The template is the shared default SingleAeadKey, and keySize is taken as given.
        return new DemParams(AeadKeyTypes.SINGLE, keySize, SingleAeadKey.getDefaultInstance(), 0, null, null);
    }

    public static DemParams aesCtrHmac(int cipherKeySize, int macKeySize, CombinedKeyFormat format) {
        // keySize is the total of both parts; for example, a 16-byte cipher key and a 32-byte MAC
        // key need 48 bytes. cipherKeySize keeps the cipher part's own size.
        return new DemParams(AeadKeyTypes.COMBINED, cipherKeySize + macKeySize, null, cipherKeySize, format, null);
    }

    public static DemParams aesSiv(int keySize) {
        // The template is the shared default SingleDaeadKey, and the key type comes from
        // DaeadKeyTypes.
        return new DemParams(DaeadKeyTypes.SINGLE, keySize, null, 0, null, SingleDaeadKey.getDefaultInstance());
    }
}
