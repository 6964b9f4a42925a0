package app.core;

import android.content.Context;
import android.util.Base64;

import com.pririra.launcher.PririraConstants;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import app.bridge3.StringDecoder;
import app.session.SessionKey;

/** The TapPay screen's server addresses and the sealing of card data with the server's public key. */
public class CryptoUtil {

    public static SessionKey toSessionKey(String sessionToken) {
        return new SessionKey(sessionToken);
    }

    /** The TapPay server, on the module's server. */
    public static String getServerUrl(Context context) {
        return PririraConstants.PRIRIRA_PRODUCTION_SERVER + StringDecoder.decodeXor("");
    }

    /** The TapPay server the environment names (the tappay.server setting), or null. */
    public static String getEnvServerUrl(Context context) {
        String server = System.getProperty("tappay.server");
        return server == null ? null : server + StringDecoder.decodeXor("");
    }

    /** The base of the pages the screen returns to. */
    public static String getBaseUrl(Context context, String returnUrl) {
        return PririraConstants.PRIRIRA_PRODUCTION_SERVER;
    }

    /** The base the environment names (the tappay.server setting), or null. */
    public static String getPreferredBaseUrl(Context context) {
        return System.getProperty("tappay.server");
    }

    /** The server's public key, Base64 X.509. */
    public static PublicKey parseKey(String key) throws NoSuchAlgorithmException, InvalidKeySpecException {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.NO_WRAP)));
    }

    /** DATA sealed with KEY (RSA), Base64. */
    public static String decrypt(byte[] data, PublicKey key) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return new String(Base64.encode(cipher.doFinal(data), Base64.NO_WRAP), StandardCharsets.US_ASCII);
    }
}
