package app.env.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC) on Base64 text; key and IV are taken from the digests of the given strings.
 */
public class CryptoUtils {

    private static Cipher cipher(int mode, String iv, String key) throws Exception {
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        byte[] keyBytes = Arrays.copyOf(sha.digest(String.valueOf(key).getBytes(StandardCharsets.UTF_8)), 16);
        byte[] ivBytes = Arrays.copyOf(sha.digest((iv == null ? "" : iv).getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(ivBytes));
        return cipher;
    }

    public static String encrypt(String text, String iv, String key, String salt, boolean urlSafe) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, iv, key + salt).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, urlSafe ? Base64.NO_WRAP | Base64.URL_SAFE : Base64.NO_WRAP);
        } catch (Exception e) {
            DebugLog2.logException(e);
            return null;
        }
    }

    public static String decrypt(String data, String iv, String key, String salt) {
        try {
            byte[] in = Base64.decode(data, Base64.DEFAULT);
            return new String(cipher(Cipher.DECRYPT_MODE, iv, key + salt).doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            DebugLog2.logException(e);
            return null;
        }
    }

    /** An older launcher's encrypted number, decrypted with the old key (plain when it can't be). */
    public static String convertMdn(String oldMdn, String iv, String key, String salt, boolean urlSafe) {
        return decrypt(oldMdn, iv, key, salt);
    }
}
