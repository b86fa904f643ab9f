/*
 * One operation, encrypting plaintext bound to associated data, which can fail with
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Deterministic authenticated encryption with associated data. */
public interface DaeadPrimitive {
    byte[] encryptDeterministically(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
