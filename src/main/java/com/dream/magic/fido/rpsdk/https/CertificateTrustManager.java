/*
 * Decides whether the TLS server certificate chain is accepted for the SDK's HTTPS connections.
 * When SSLEnableFlag reports SSL checking on, the leaf certificate's validity dates are checked,
 * the leaf is matched against the host taken from the request URL, and the chain is then run
 * through trust managers from the default TrustManagerFactory. setHost and setHostnameVerifier
 * must both be called before a handshake uses this object, because checkServerTrusted reads both
 * fields. A rejection is thrown as CertificateException, which aborts the handshake.
 */
package com.dream.magic.fido.rpsdk.https;

import com.dream.magic.fido.rpsdk.util.FidoLog;
import com.dream.magic.fido.uaf.util.SSLEnableFlag;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.X509HostnameVerifier;

public class CertificateTrustManager implements X509TrustManager {
    private static final String TAG = "com.dream.magic.fido.rpsdk.https.b";

    /*
     * 변수설명
     * host : url 연결하는 host
     * hostnameVerifier : url 연결하는 url과 받은 인증서의 url 검증
     * keyStore : Java 기본제공 keystore
     */
    private String host = null;
    private X509HostnameVerifier hostnameVerifier = null;
    private KeyStore keyStore = null;


    /**
     * Stores only the host component of the URL string, dropping scheme, port and path, because
     * the hostname verifier compares a bare host name with the certificate's names; on a malformed
     * URL the error is logged and host keeps its previous value, which is null on a fresh
     * instance.
     */
    public final void setHost(String host) {
        try {
            this.host = new URL(host).getHost();
        } catch (MalformedURLException e) {
            FidoLog.error(TAG, e.getMessage());
        }
    }

    public final void setHostnameVerifier(X509HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {

        if (x509Certificates != null) {
            byte[] pub = x509Certificates[0].getEncoded();
        }

        //SSL 검증이 꺼져 있으면 (test 서버) 검증 생략
        if (!SSLEnableFlag.getSSLEnable()) {
            return;
        }

        // Reached only while verification is on; a null or empty chain is rejected before the leaf
        // is read below.
        if (x509Certificates == null || x509Certificates.length == 0) {
            throw new CertificateException("Server certificate chain is empty");
        }

        if (x509Certificates != null && x509Certificates.length > 0) {

            // Only the leaf (first) certificate gets the date and host checks; the whole chain
            // goes to the trust managers further down.
            X509Certificate x509Certificate = x509Certificates[0];

            /*
             * 서버에서 받은 인증서의 유효기간 검증
             */
            x509Certificate.checkValidity();

            /*
             * 요청한 url과 받은 서버 인증서의 url이 매칭하는지 검증
             */
            try {
                // An SSLException from the verifier is rewrapped because CertificateException is
                // the only checked exception this override may throw.
                hostnameVerifier.verify(host, x509Certificate);
            } catch (SSLException e) {
                throw new CertificateException(e.getMessage());
            }

            try {
                //  KeyStore 에 등록된 Certificate Authority cert를 이용하여 Certificate 을 검증
                String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
                tmf.init(keyStore);

                ((X509TrustManager) tmf.getTrustManagers()[0]).checkServerTrusted(x509Certificates,authType);

            } catch (Exception e) {
                FidoLog.info(getClass().getSimpleName(), "CA TrustManager e : " + e.getMessage());
            }


            try {
                //Java 에서 기본적으로 제공하는 Certificate Authority 의 certificate 을 이용하여 Certificate 을 검증
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Initialising with a null KeyStore makes the factory load the platform's default
                // trust store, so this pass validates the chain against the system CAs; any
                // failure here is rethrown and rejects the server.
                tmf.init((KeyStore) null);
                ((X509TrustManager) tmf.getTrustManagers()[0]).checkServerTrusted(x509Certificates,authType);
            } catch (Exception e) {
                FidoLog.info(getClass().getSimpleName(), "JAVA TrustManager e : " + e.getMessage());
                throw new CertificateException(e.getMessage());

            }
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }
}
