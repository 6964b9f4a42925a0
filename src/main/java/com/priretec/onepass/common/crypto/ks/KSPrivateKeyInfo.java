package com.priretec.onepass.common.crypto.ks;

import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.ASN1Set;
import org.spongycastle.asn1.DERBitString;
import org.spongycastle.asn1.DERNull;
import org.spongycastle.asn1.DERSet;
import org.spongycastle.asn1.pkcs.Attribute;
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.spongycastle.asn1.pkcs.PrivateKeyInfo;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;

// PKCS#8 PrivateKeyInfo of an RSA key with the VID random as attribute (1.2.410.200004.10.1.1.3).
public class KSPrivateKeyInfo {
    private static final ASN1ObjectIdentifier randomNum = new ASN1ObjectIdentifier("1.2.410.200004.10.1.1.3");

    private byte[] derPrivateKey;
    private byte[] random;

    public KSPrivateKeyInfo() {
    }

    public KSPrivateKeyInfo(byte[] der) throws KSException {
        try {
            PrivateKeyInfo info = PrivateKeyInfo.getInstance(der);
            this.derPrivateKey = info.parsePrivateKey().toASN1Primitive().getEncoded();
            ASN1Set attributes = info.getAttributes();
            if (attributes != null) {
                for (int i = 0; i < attributes.size(); i++) {
                    Attribute attribute = Attribute.getInstance(attributes.getObjectAt(i));
                    if (randomNum.equals(attribute.getAttrType())) {
                        this.random = DERBitString.getInstance(attribute.getAttrValues().getObjectAt(0)).getBytes();
                    }
                }
            }
        } catch (Exception e) {
            throw new KSException(e.getMessage());
        }
    }

    public byte[] EncodePrivateKeyInfo(byte[] privateKey, byte[] random) throws KSException {
        try {
            ASN1EncodableVector attributes = new ASN1EncodableVector();
            if (random != null) {
                attributes.add(new Attribute(randomNum, new DERSet(new DERBitString(random))));
            }
            return new PrivateKeyInfo(new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, DERNull.INSTANCE),
                    ASN1Primitive.fromByteArray(privateKey), new DERSet(attributes)).getEncoded();
        } catch (Exception e) {
            throw new KSException(e.getMessage());
        }
    }

    public byte[] getDerPrivateKey() {
        return this.derPrivateKey;
    }

    public byte[] getRandom() {
        return this.random;
    }
}
