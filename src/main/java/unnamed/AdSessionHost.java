/*
 * Abstracts JCE getInstance lookups so callers choose the engine class and provider; failures
 * surface as GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Gets a JCE engine (such as a KeyFactory) by algorithm name, from the given provider if any. */
public interface AdSessionHost {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
