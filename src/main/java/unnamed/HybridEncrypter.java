/*
 * encrypt returns ciphertext for plaintext bound to contextInfo, or throws
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Public-key (hybrid) encryption of a plaintext bound to context info. */
public interface HybridEncrypter {
    byte[] encrypt(byte[] plaintext, byte[] contextInfo) throws GeneralSecurityException;
}
