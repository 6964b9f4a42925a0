package com.priretec.onepass.common.crypto;

import com.priretec.onepass.common.error.OPException;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class OPCryptoHelper {

    public static byte[] hashWithSHA256(byte[] data) throws OPException {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw new OPException(e.getMessage());
        }
    }

    public static byte[] encryptWithWrapkey(byte[] wrapKey, byte[] data) throws OPException {
        return aes(Cipher.ENCRYPT_MODE, wrapKey, data);
    }

    public static byte[] decryptWithWrapkey(byte[] wrapKey, byte[] data) throws OPException {
        return aes(Cipher.DECRYPT_MODE, wrapKey, data);
    }

    public static byte[] encryptWithRSAKey(byte[] data, Key key) throws OPException {
        return rsa(Cipher.ENCRYPT_MODE, key, data);
    }

    public static byte[] decryptWithRSAKey(byte[] data, Key key) throws OPException {
        return rsa(Cipher.DECRYPT_MODE, key, data);
    }

    private static byte[] aes(int mode, byte[] wrapKey, byte[] data) throws OPException {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(mode, new SecretKeySpec(wrapKey, "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new OPException(e.getMessage());
        }
    }

    private static byte[] rsa(int mode, Key key, byte[] data) throws OPException {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(mode, key);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new OPException(e.getMessage());
        }
    }
}
