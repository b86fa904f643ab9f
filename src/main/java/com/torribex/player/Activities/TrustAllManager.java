/*
 * Wraps the platform's default X509 trust manager and forwards the client check, the server check
 * and the accepted-issuer query to it unchanged. A certificate chain therefore passes or fails
 * exactly as the system default decides. The delegate is resolved once per instance, when the
 * field is initialized.
 */
package com.torribex.player.Activities;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {

    private final X509TrustManager delegate = platformTrustManager();

    /**
     * Initializing the default-algorithm factory with a null KeyStore makes it load the system's
     * installed CA certificates, and the first X509 manager it offers is returned. A failure to
     * build one or to find one surfaces as IllegalStateException during construction.
     */
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) return (X509TrustManager) tm;
            }
        } catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
