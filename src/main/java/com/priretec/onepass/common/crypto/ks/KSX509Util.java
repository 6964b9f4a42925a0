package com.priretec.onepass.common.crypto.ks;

public class KSX509Util extends KSX509 {

    public KSX509Util(byte[] der) throws KSException {
        super(der);
    }

    public KSPkcs1PublicKey getPkcs1PublicKey() throws KSException {
        try {
            return new KSPkcs1PublicKey(certificate.getSubjectPublicKeyInfo().parsePublicKey().getEncoded());
        } catch (java.io.IOException e) {
            throw new KSException(e.getMessage());
        }
    }
}
