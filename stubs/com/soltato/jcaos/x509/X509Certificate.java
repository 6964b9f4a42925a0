// Stand-in for the JCAOS vendor crypto library's X.509 certificate, over the platform X.509 parser and spongycastle.
package com.soltato.jcaos.x509;

import org.spongycastle.asn1.ASN1OctetString;
import org.spongycastle.asn1.x509.Extension;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.util.Date;

public class X509Certificate {

    private final java.security.cert.X509Certificate cert;

    private X509Certificate(java.security.cert.X509Certificate cert) {
        this.cert = cert;
    }

    public static X509Certificate getInstance(byte[] encoded) throws IOException {
        try {
            return new X509Certificate((java.security.cert.X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(encoded)));
        } catch (Exception e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    public Principal getSubjectDN() {
        return cert.getSubjectDN();
    }

    public Principal getIssuerDN() {
        return cert.getIssuerDN();
    }

    public Date getNotBefore() {
        return cert.getNotBefore();
    }

    public Date getNotAfter() {
        return cert.getNotAfter();
    }

    public byte[] getEncoded() {
        try {
            return cert.getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public PublicKey getPublicKey() {
        return cert.getPublicKey();
    }

    public String getSigAlgName() {
        return cert.getSigAlgName();
    }

    /**
     * The certificate policies extension, or null when the certificate has none.
     */
    public CertificatePolicies getCertificatePolicies() {
        byte[] ext = cert.getExtensionValue(Extension.certificatePolicies.getId());
        if (ext == null) {
            return null;
        }
        return new CertificatePolicies(org.spongycastle.asn1.x509.CertificatePolicies.getInstance(
                ASN1OctetString.getInstance(ext).getOctets()));
    }
}
