package com.dream.magic.fido.authenticator.local.kfido;

import com.soltato.jcaos.pkcs.PKCS8PrivateKeyInfo;
import com.soltato.jcaos.x509.X509Certificate;

/* 등록에 쓰는 전자서명 인증서 쌍(서명용 인증서/개인키, KM 인증서)과 암호화된 키 */
public class KRegCert {
    private X509Certificate signCert;
    private PKCS8PrivateKeyInfo signPriKey;
    private X509Certificate kmCert;
    private byte[] phoneSecretKey;
    private byte[] pwPriKey;

    public void setSGCertPair(X509Certificate signCert, PKCS8PrivateKeyInfo signPriKey, X509Certificate kmCert) {
        this.signCert = signCert;
        this.signPriKey = signPriKey;
        this.kmCert = kmCert;
    }

    public void setEncKeys(byte[] phoneSecretKey, byte[] pwPriKey) {
        this.phoneSecretKey = phoneSecretKey;
        this.pwPriKey = pwPriKey;
    }

    public X509Certificate getSignCert() {
        return signCert;
    }

    public PKCS8PrivateKeyInfo getSignPriKey() {
        return signPriKey;
    }

    public X509Certificate getKmCert() {
        return kmCert;
    }
}
