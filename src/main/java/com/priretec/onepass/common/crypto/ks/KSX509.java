package com.priretec.onepass.common.crypto.ks;

import org.spongycastle.asn1.x509.Certificate;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

// A DER X.509 certificate; signatureAlgorithm is the signature algorithm's OID.
public class KSX509 {
    protected Certificate certificate;
    protected byte[] der;
    public String signatureAlgorithm;

    public KSX509(byte[] der) throws KSException {
        try {
            this.der = der;
            this.certificate = Certificate.getInstance(der);
            this.signatureAlgorithm = this.certificate.getSignatureAlgorithm().getAlgorithm().getId();
        } catch (Exception e) {
            throw new KSException(e.getMessage());
        }
    }

    public void checkValidity() throws KSException {
        try {
            ((X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der))).checkValidity();
        } catch (Exception e) {
            throw new KSException(e.getMessage());
        }
    }

    public byte[] getIssuerDer() throws KSException {
        try {
            return certificate.getIssuer().getEncoded();
        } catch (Exception e) {
            throw new KSException(e.getMessage());
        }
    }

    public byte[] getSerialNumberDer() throws KSException {
        try {
            return certificate.getSerialNumber().getEncoded();
        } catch (Exception e) {
            throw new KSException(e.getMessage());
        }
    }

    public byte[] getSubjectPublicKeyDer() throws KSException {
        try {
            return certificate.getSubjectPublicKeyInfo().getEncoded();
        } catch (Exception e) {
            throw new KSException(e.getMessage());
        }
    }

    public String getSubjectDn() {
        return certificate.getSubject().toString();
    }
}
