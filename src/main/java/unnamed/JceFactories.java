/*
 * Holds a shared MAC engine factory that turns an algorithm name into a javax.crypto.Mac taken
 * from the installed JCE providers.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

/** JCE engine factories. */
public final class JceFactories {
    /**
     * The provider argument picks between the two Mac.getInstance overloads; with a null provider,
     * the installed providers are searched in preference order.
     */
    public static final Factory MAC = new Factory((algorithm, provider) -> provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider));

    private JceFactories() {
    }

    /** Gets engines from the default providers through its AdSessionHost. */
    public static final class Factory {
        private final AdSessionHost engines;

        public Factory(AdSessionHost engines) {
            this.engines = engines;
        }

        /**
         * Always passes a null provider, so for MAC this is Mac.getInstance(algorithm), which
         * throws NoSuchAlgorithmException when no provider supports the name.
         */
        public Object getInstance(String algorithm) throws GeneralSecurityException {
            return engines.getInstance(algorithm, null);
        }
    }
}
