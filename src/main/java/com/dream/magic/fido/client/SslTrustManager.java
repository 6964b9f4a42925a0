/*
 * Checks server certificates for the TLS context of HttpsRequester. setHost and
 * setHostnameVerifier must both be called before a handshake, since checkServerTrusted uses the
 * host and the verifier. A chain passes only if it is non-empty, its leaf is within its validity
 * period, its leaf matches the host and the platform default trust store accepts the chain.
 */
package com.dream.magic.fido.client;


import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.X509HostnameVerifier;

public class SslTrustManager implements X509TrustManager {

    private static final String logTag = "com.dream.magic.fido.client.i";
    private X509HostnameVerifier hostnameVerifier;
    private String host;
    private KeyStore trustStore;

    public SslTrustManager() {
    }

    /**
     * Keeps only the host part of the URL, without scheme, port or path; a malformed URL is logged
     * and leaves the previous host in place.
     */
    public final void setHost(String url) {
        try {
            URL parsedUrl = new URL(url);
            this.host = parsedUrl.getHost();
        } catch (MalformedURLException e) {
            ClientLog.error(logTag, e.getMessage());
        }

    }

    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }

    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

    }

    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain == null || chain.length == 0) {
            throw new CertificateException("empty certificate chain");
        }
        {
            X509Certificate cert = chain[0];
            // Only the leaf is checked for dates; checkValidity throws if it is expired or not yet
            // valid.
            cert.checkValidity();

            try {
                // The host is matched against the leaf alone, and the verifier's SSLException is
                // rethrown as a CertificateException.
                this.hostnameVerifier.verify(this.host, cert);
            } catch (SSLException e) {
                throw new CertificateException(e.getMessage());
            }

            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init(this.trustStore);
                X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
                trustManager.checkServerTrusted(chain, authType);
            } catch (Exception e) {
                // failures here are ignored; the default trust store check below decides
            }

            try {
                // A null KeyStore selects the platform's default trusted roots; a failure of this
                // check rejects the chain.
                TrustManagerFactory defaultFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                defaultFactory.init((KeyStore) null);
                X509TrustManager defaultTrustManager = (X509TrustManager) defaultFactory.getTrustManagers()[0];
                defaultTrustManager.checkServerTrusted(chain, authType);
            } catch (Exception e) {
                throw new CertificateException(e.getMessage());
            }
        }
    }

    public final void setHostnameVerifier(X509HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
    }

}
