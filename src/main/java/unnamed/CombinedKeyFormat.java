/*
 * Immutable: the cipher key template, MAC key template and version are fixed by the constructor
 * and only read back through getters. DemParams.aesCtrHmac keeps one of these as its key template.
 */
package unnamed;

/** Format of new AES-CTR-HMAC keys: the cipher and MAC key templates and the version. */
public final class CombinedKeyFormat {
    private final CipherKey cipherKeyFormat;
    private final MacKey macKeyFormat;
    private final int version;

    public CombinedKeyFormat(CipherKey cipherKeyFormat, MacKey macKeyFormat, int version) {
        this.cipherKeyFormat = cipherKeyFormat;
        this.macKeyFormat = macKeyFormat;
        this.version = version;
    }

    public CipherKey getCipherKeyFormat() {
        return cipherKeyFormat;
    }

    public MacKey getMacKeyFormat() {
        return macKeyFormat;
    }

    public int getVersion() {
        return version;
    }
}
