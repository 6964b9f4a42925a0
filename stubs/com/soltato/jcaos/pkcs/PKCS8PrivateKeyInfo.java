// Stand-in for the JCAOS vendor crypto library's decrypted PKCS#8 private key, over spongycastle.
package com.soltato.jcaos.pkcs;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.asn1.ASN1Set;
import org.spongycastle.asn1.DERBitString;
import org.spongycastle.asn1.pkcs.PrivateKeyInfo;
import org.spongycastle.openssl.jcajce.JcaPEMKeyConverter;

import java.security.PrivateKey;

public class PKCS8PrivateKeyInfo {

    /* 전자서명 인증서 개인키 속성 중 본인확인용 난수(R) */
    private static final ASN1ObjectIdentifier RANDOM_NUM = new ASN1ObjectIdentifier("1.2.410.200004.10.1.1.3");

    private final PrivateKeyInfo info;

    PKCS8PrivateKeyInfo(PrivateKeyInfo info) {
        this.info = info;
    }

    public PrivateKey getPrivateKey() throws Exception {
        return new JcaPEMKeyConverter().getPrivateKey(info);
    }

    /* 본인확인용 난수, 없으면 null */
    public byte[] getRandom() {
        ASN1Set attributes = info.getAttributes();
        if (attributes == null) return null;
        for (ASN1Encodable attribute : attributes.toArray()) {
            ASN1Sequence seq = ASN1Sequence.getInstance(attribute);
            if (RANDOM_NUM.equals(seq.getObjectAt(0))) {
                ASN1Encodable value = ASN1Set.getInstance(seq.getObjectAt(1)).getObjectAt(0);
                return DERBitString.getInstance(value).getBytes();
            }
        }
        return null;
    }
}
