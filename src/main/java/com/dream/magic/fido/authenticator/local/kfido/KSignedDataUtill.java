/*
 * Builds PKCS#7/CMS signed data, and supplies the signing and key-wrapping steps around it.
 * getSignedData produces a signed-data blob from a certificate and a PKCS#8 key, using the digest
 * chosen by getHashAlgFromSignAlg. makeUnsignedAttr turns a list of Attribute objects into a
 * tagged block, and addUnSignedAttributes splices that block into an existing signed-data
 * structure through composeSignedData. getSymetricKey makes a random 16-byte key; getCryptoRandom
 * uses it for SEED encryption, and getCryptoSymKey encrypts it under the certificate's RSA public
 * key. All DER byte handling goes through ComponentBuilderFactory helpers.
 */
package com.dream.magic.fido.authenticator.local.kfido;

import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.uaf.auth.crypto.Cipher;
import com.soltato.jcaos.cms.SignedData;
import com.soltato.jcaos.cms.SignedDataGenerator;
import com.soltato.jcaos.jce.provider.JCAOSProvider;
import com.soltato.jcaos.pkcs.PKCS8PrivateKeyInfo;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.ArrayList;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class KSignedDataUtill
{
    private static final String TAG = KSignedDataUtill.class.getName();

    /**
     * Runs once at class load, so the JCAOS provider is registered before this class looks up any
     * SignedDataGenerator or Signature.
     */
    static
    {
        JCAOSProvider.installProvider(false);
    }
    
    /**
     * A single attribute. encode emits it as a sequence holding the encoded OID followed by the
     * encoded value wrapped with a length, and makeUnsignedAttr concatenates these encodings.
     */
    public static final class Attribute
    {
        private String oid;
        private byte[] value;
        
        public Attribute(String oid, byte[] value)
        {
            this.oid = oid;
            this.value = value;
        }
        
        public final byte[] encode() throws IOException
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            
            byte[] encodedOID = ComponentBuilderFactory.encodeOid(oid);
            byte[] encodedValue = ComponentBuilderFactory.encodeValue(value);
            
            baos.write(encodedOID);
            baos.write(ComponentBuilderFactory.wrapWithLength(encodedValue));
            
            return ComponentBuilderFactory.encodeSequence(baos.toByteArray());
        }
    }
    
    /**
     * Rebuilds the signed data so the given unsigned-attribute block sits inside the signer info.
     * It then wraps the result again as a ContentInfo of type signedData.
     */
    private byte[] composeSignedData(byte[] originalSignedData, byte[] unsignedAttrs) throws IOException
    {

        byte[][] signedDataTLVs = ComponentBuilderFactory.splitTlv(originalSignedData);

        // Two top-level TLVs means the input is a full ContentInfo, an OID plus its [0] content.
        // The second element's tag is rewritten to 0x30 so it splits as a sequence, and the
        // signed-data fields inside it replace the list.
        if(signedDataTLVs.length == 2) {
            byte[] contentInfo = signedDataTLVs[1];
            contentInfo[0] = 0x30;
            signedDataTLVs = ComponentBuilderFactory.splitTlv(ComponentBuilderFactory.splitTlv(contentInfo)[0]);

        }
        if (signedDataTLVs.length < 4) {
            System.err.println(" error. data is not signed data. ");
        }
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Every field except the last is copied unchanged; the last field is treated as the
        // signer-info set.
        for (int i = 0; i < signedDataTLVs.length - 1; ++i) {
            baos.write(signedDataTLVs[i]);
        }

        byte[] signedInfo = signedDataTLVs[signedDataTLVs.length - 1];
        // Only the first entry of the signer-info set is opened. Its fields are copied, and the
        // unsigned-attribute bytes are appended after them, so callers must pass a block that is
        // already tagged, as makeUnsignedAttr returns.
        byte[] signedInfoValue = ComponentBuilderFactory.splitTlvValue(signedInfo)[0];
        byte[][] signedInfoTLVs = ComponentBuilderFactory.splitTlv(signedInfoValue);
        
        ByteArrayOutputStream vaos = new ByteArrayOutputStream();
        for (int i = 0; i < signedInfoTLVs.length; ++i) {
            vaos.write(signedInfoTLVs[i]);
        }
        vaos.write(unsignedAttrs);
        
        baos.write(ComponentBuilderFactory.wrapWithLength(ComponentBuilderFactory.encodeSequence(vaos.toByteArray())));
        
        byte[] pkcs7SignedDataValue = ComponentBuilderFactory.encodeSequence(baos.toByteArray());

        baos = new ByteArrayOutputStream();
        baos.write(ComponentBuilderFactory.encodeOid("1.2.840.113549.1.7.2"));
        // -96 is the byte 0xA0, the context-specific constructed [0] tag that wraps the content of
        // a ContentInfo.
        baos.write(ComponentBuilderFactory.wrapTag(pkcs7SignedDataValue, -96));

        return ComponentBuilderFactory.encodeSequence(baos.toByteArray());
    }
    
    private String getHashAlgFromSignAlg(X509Certificate signCert) throws Exception 
    {
        String sigAlg = null;
        
        // Keys with this algorithm identifier always get SHA1, whatever the certificate's
        // signature algorithm is.
        if(signCert.getPublicKey().getAlgorithm().equals("1.2.410.200004.1.21"))
        {
            return "SHA1";
        }
        
        sigAlg = signCert.getSigAlgName();
        
        if ("SHA1withRSA".equalsIgnoreCase(sigAlg) ||
            "SHA1withKCDSA".equalsIgnoreCase(sigAlg)) {   
            return "SHA1";
        }
        else if ("SHA256withRSA".equalsIgnoreCase(sigAlg) ||
                "SHA256withKCDSA".equalsIgnoreCase(sigAlg)) {
            return "SHA256";
        }
        
        // Any other name is returned as the full signature algorithm name, not as a bare hash
        // name.
        return sigAlg;
    }
    
    /**
     * When parsing or encoding throws, the message is logged and null is returned.
     */
    public byte[] addUnSignedAttributes(byte[] signedData, byte[] unsignedAttrs) 
    {
        try
        {
            return composeSignedData(signedData, unsignedAttrs);
        }
        catch(Exception ex)
        {
            FidoLogger.error(TAG, ex.getMessage());
            return null;
        }
    }
    
    public byte[] getCryptSignedData(X509Certificate signCert, PKCS8PrivateKeyInfo pKey, byte[] data)
    {
        Signature Sig;
        byte[] signValue = null;
        
        try
        {
            PrivateKey prvKey = pKey.getPrivateKey();
            // For example, signature name "SHA256withRSA" with key algorithm "RSA" gives
            // "SHA256withRSA". A name without "with" makes indexOf return -1, so substring throws
            // and null is returned.
            String sigAlg = signCert.getSigAlgName().substring(0, 
                    signCert.getSigAlgName().indexOf("with")) + "with" + signCert.getPublicKey().getAlgorithm();
            Sig = Signature.getInstance(sigAlg);
            
            Sig.initSign(prvKey);
            Sig.update(data);
            
            signValue = Sig.sign();       
        }
        catch(Exception ex)
        {
            FidoLogger.error(TAG, ex.getMessage());
        }
        
        return signValue;
    }
    
    public byte[] getCryptoRandom(SecretKey symKey, byte[] value) throws Exception
    {
        Cipher cipher = Cipher.getInstance("SEED/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, symKey.getEncoded());
        return cipher.doFinal(value);
    }
    
    public byte[] getCryptoSymKey(java.security.cert.X509Certificate signCert, SecretKey symKey) throws Exception
    {
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA");
        // Passing the certificate makes the cipher encrypt with its public key, so only the
        // matching private key can recover the symmetric key bytes.
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, signCert);
        return cipher.doFinal(symKey.getEncoded());
    }
    
    public byte[] getSignedData(X509Certificate signCert, PKCS8PrivateKeyInfo pKey, byte[] toBeSignedData)
    {
        FidoLogger.info(getClass().getSimpleName(), "====== in getSignedData ======");
        
        byte[] signedData = null;
        
        try
        {
            SignedData sd;
            SignedDataGenerator    sg;
            
            // hash algorithm derived from the certificate's signature algorithm
            String hAlgName = getHashAlgFromSignAlg(signCert);

            sg = new SignedDataGenerator();                        
                        
            sg.setContent(toBeSignedData);
            sd = sg.generate(signCert, pKey, hAlgName);
            signedData = sd.getEncoded();    
            // Verification runs after encoding, so if it throws, the error is logged but the
            // already-encoded bytes are still returned.
            sd.verify();
            
        }
        catch(Exception ex)
        {
            FidoLogger.error(TAG, ex.getMessage());
        }
                
        return signedData;
    }
    
    public SecretKey getSymetricKey(String algorithm) throws Exception
    {
        byte[] symKey;
        SecretKeySpec skeySpec;
        
        String alg;
        
        if(algorithm == null)
        {
            // A null algorithm falls back to SEED, the cipher getCryptoRandom uses.
            alg = "SEED";
        }
        else
        {
            alg = algorithm;
        }
        
        // Sixteen random bytes give a 128-bit key, the key size SEED uses.
        symKey = new byte[16];
        
        SecureRandom sr = new SecureRandom();
        sr.nextBytes(symKey);
        
        skeySpec = new SecretKeySpec(symKey, alg);
        
        return skeySpec;        
    }
    
    public byte[] makeUnsignedAttr(ArrayList<Attribute> attribute) throws IOException
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        for(int i = 0 ; i < attribute.size() ; i++)
        {
            baos.write(attribute.get(i).encode());
        }
        
        byte[] attr = ComponentBuilderFactory.wrapWithLength(baos.toByteArray());
        // Replaces the first byte, the tag, with 0xA1, the context-specific [1] tag for unsigned
        // attributes inside a signer info. The length bytes are kept as they are.
        attr[0] = (byte)0xa1;
        
        return attr;
    }
}
