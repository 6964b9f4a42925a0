// Stand-in for the JCAOS vendor crypto library's encrypted PKCS#8 key decryptor, over spongycastle.
package com.soltato.jcaos.pkcs;

import com.soltato.jcaos.exception.AlgorithmException;
import com.soltato.jcaos.exception.ConfirmPasswordException;
import com.soltato.jcaos.exception.NoSuchModeException;
import com.soltato.jcaos.exception.ParsingException;

import org.spongycastle.asn1.ASN1Integer;
import org.spongycastle.asn1.ASN1OctetString;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.asn1.pkcs.EncryptedPrivateKeyInfo;
import org.spongycastle.asn1.pkcs.PrivateKeyInfo;
import org.spongycastle.crypto.BufferedBlockCipher;
import org.spongycastle.crypto.engines.SEEDEngine;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;
import org.spongycastle.openssl.jcajce.JceOpenSSLPKCS8DecryptorProviderBuilder;
import org.spongycastle.pkcs.PKCS8EncryptedPrivateKeyInfo;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Arrays;

import javax.crypto.NoSuchPaddingException;

public class PKCS8 {

    /* seedCBCWithSHA1 (PBKDF1-SHA1 + SEED-CBC) */
    private static final String SEED_CBC_WITH_SHA1 = "1.2.410.200004.1.15";

    private final byte[] password;

    public PKCS8(byte[] password) {
        this.password = password;
    }

    /* 암호화된 개인키(EncryptedPrivateKeyInfo)를 비밀번호로 복호화한다. 비밀번호가 틀리면 ConfirmPasswordException */
    public PKCS8PrivateKeyInfo decrypt(byte[] encryptedKey) throws NoSuchPaddingException, IOException, AlgorithmException,
            InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, NoSuchModeException, ParsingException,
            InvalidAlgorithmParameterException, ConfirmPasswordException {
        EncryptedPrivateKeyInfo epki;
        try {
            epki = EncryptedPrivateKeyInfo.getInstance(encryptedKey);
        } catch (Exception e) {
            throw new ParsingException(e.getMessage());
        }
        byte[] plain;
        try {
            if (SEED_CBC_WITH_SHA1.equals(epki.getEncryptionAlgorithm().getAlgorithm().getId())) {
                ASN1Sequence params = ASN1Sequence.getInstance(epki.getEncryptionAlgorithm().getParameters());
                byte[] salt = ASN1OctetString.getInstance(params.getObjectAt(0)).getOctets();
                int iterations = ASN1Integer.getInstance(params.getObjectAt(1)).getValue().intValue();
                MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
                byte[] dk = sha1.digest(concat(password, salt));
                for (int i = 1; i < iterations; i++) dk = sha1.digest(dk);
                byte[] iv = Arrays.copyOf(sha1.digest(Arrays.copyOfRange(dk, 16, 20)), 16);
                BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new SEEDEngine()));
                cipher.init(false, new ParametersWithIV(new KeyParameter(Arrays.copyOf(dk, 16)), iv));
                byte[] data = epki.getEncryptedData();
                byte[] out = new byte[cipher.getOutputSize(data.length)];
                int len = cipher.processBytes(data, 0, data.length, out, 0);
                len += cipher.doFinal(out, len);
                plain = Arrays.copyOf(out, len);
            } else {
                return new PKCS8PrivateKeyInfo(new PKCS8EncryptedPrivateKeyInfo(epki).decryptPrivateKeyInfo(
                        new JceOpenSSLPKCS8DecryptorProviderBuilder().build(new String(password, "UTF-8").toCharArray())));
            }
            return new PKCS8PrivateKeyInfo(PrivateKeyInfo.getInstance(plain));
        } catch (NoSuchAlgorithmException e) {
            throw e;
        } catch (Exception e) {
            throw new ConfirmPasswordException(e.getMessage());
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }
}
