package com.dream.magic.fido.authenticator.common.auth.crypto;

import android.security.KeyChain;
import android.util.Base64;

import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.util.ByteHelper;

import java.io.ByteArrayInputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Enumeration;

import javax.crypto.Cipher;

/**
 * Static helpers that keep one RSA private key per AAID in the "AndroidKeyStore" provider, with a
 * fixed X.509 certificate as its chain, and wrap or unwrap small key data with RSA PKCS#1 v1.5.
 */
public class AndroidKeyStore {

	/**
	 * Read only by isHWSupported.
	 */
	private static String Algorithm = "RSA";

    /**
     * For local use.
	 * Create 2048-bit RSA key pair.
	 *
	 * @return the generated key pair, or null if generation failed.
	 */
    static KeyPair generateRSAKeyPair() {
        // TAG is declared at the end of the class, but static fields are set before any static
        // method runs, so it is never null here.
        FidoLogger.info(TAG, "called");

		try {
			KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
			SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG");
			// A 2048-bit modulus means every ciphertext from encryptRawKey is 256 bytes.
			keyPairGenerator.initialize(2048, secureRandom);
			return keyPairGenerator.generateKeyPair();
		} catch (Exception e) {
			FidoLogger.error(TAG, e.getMessage());
		}
		// Callers must check for null, as setHWAuthKeyPair does; the cause is only logged.
		return null;
	}

    /**
	 * Deletes the Android KeyStore entry stored under the given AAID.
	 *
	 * @param aAID
	 * 			an AAID.
	 * @throws AuthException
	 * 			if the entry could not be deleted.
	 */
	public static void deleteHWAuthKeyPair(final String aAID) throws AuthException {
        FidoLogger.info(TAG, "aAID: " + aAID);

		try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore provider must be loaded before use and takes no stream or
            // password.
            ks.load(null);
            ks.deleteEntry(aAID);

		} catch (Exception e) {
            FidoLogger.error(TAG, e.getMessage());
            // Every failure, including getInstance and load, becomes this one AuthException; the
            // original cause is only logged.
            throw new AuthException("Android KeyStore에서 AuthKeyPair를 삭제하는데 실패함");
		}
	}

    /**
     * Definition: f(keyData,RSAPUB) -> enc(keyData)
     */
    public static byte[] encryptRawKey(final RSAPublicKey publicKey, byte[] plainKeyData) throws AuthException {
        FidoLogger.info(TAG,"plain(keyData) length: " + (plainKeyData == null ? 0 : plainKeyData.length));
        try {
            // With PKCS#1 v1.5 and a 2048-bit key, plaintext is limited to 256 - 11 = 245 bytes.
            // Longer or null input makes doFinal throw, which surfaces as AuthException.
            final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encKeyData = cipher.doFinal(plainKeyData);
            FidoLogger.info(TAG,"cipher(keyData): " + ByteHelper.byteArrayToHexString(encKeyData));
            return encKeyData;
        } catch (Exception e) {
            FidoLogger.error(TAG, e.getMessage());
            throw new AuthException("전달된 Key Data를 암호화하는데 실패함");
        }
    }

    /**
     * Definition: g(enc(keyData),RSAPRIV) -> keyData
	 */
    public static byte[] decryptEncryptedKeyData(final KeyStore.PrivateKeyEntry rsaPrivateKeyEntry, byte[] encKeyData) throws AuthException {
        FidoLogger.info(TAG,"enc(Key): " + ByteHelper.byteArrayToHexString(encKeyData));
        try {

            final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // If no entry exists for the AAID, getHWAuthKeyPair returns null and this line throws
            // NullPointerException, reported as AuthException.
            cipher.init(Cipher.DECRYPT_MODE, rsaPrivateKeyEntry.getPrivateKey());
            // A different key or altered ciphertext fails the padding check and also ends as
            // AuthException.
            byte[] plainKeyData =  cipher.doFinal(encKeyData);
            FidoLogger.info(TAG,"dec(Key) length: " + (plainKeyData == null ? 0 : plainKeyData.length));
            return plainKeyData;
        } catch (Exception e) {
            FidoLogger.error(TAG, e.getMessage());
            throw new AuthException("전달된 Key Data를 복호화하는데 실패함");
        }
    }

	/**
     * Generates a new RSA key pair and stores it in the Android KeyStore under the given AAID.
	 *
	 * @param aAID
	 * 			an aAID for creating a RSA key pair per an application.
	 * @return the public key of the generated key pair.
     * @throws AuthException
     * 			if the key pair could not be generated or stored.
	 */
    public static RSAPublicKey setHWAuthKeyPair(final String aAID) throws AuthException {
        FidoLogger.info(TAG, "aAID: " + aAID);
        // The pair is generated in software, and only the private key is imported below.
        KeyPair roaAuthKeyPair = AndroidKeyStore.generateRSAKeyPair();
        if (roaAuthKeyPair == null) {
            throw new AuthException("AuthKeyPair 생성에 실패하였음");
        }
        try {
            // setKeyEntry needs a non-empty certificate chain for a private key. Every AAID gets
            // this same fixed certificate.
            byte[] certificateData = Base64.decode("MIIDkjCCAnqgAwIBAgIBGTANBgkqhkiG9w0BAQsFADA7MQswCQYDVQQGEwJLUjEWMBQGA1UEChMNRHJlYW1zZWN1cml0eTEUMBIGA1UEAwwLRklET19ST09UQ0EwHhcNMTYwMzI4MDAwMDAwWhcNMzYwMzI3MjM1OTU5WjA5MQswCQYDVQQGEwJLUjEWMBQGA1UEChMNRHJlYW1zZWN1cml0eTESMBAGA1UEAwwJMDAyMCNBMTAxMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmMTrt/qaxQSYUvH84o4tkJmFVOAY0U5PemKGJiz2Ky5QLq6isNd3bkXRGiwYCYhLR60im8b9s05vfsi9wKpl8kV7hrP2UHuMQE+FcA7Onc4Z5gI9lTxe2l3nkX0I2t5lG4nlzzhSu4FqnhRJ9rxNoMlrfxc/bj7dq5Pk6m2bkdM71fqN8VcrAuCc+L0IC0TYPLpyp5g1M00Ohh9EPL87h0kP1mBxgtOP0JD+EGfoOO56bpIOt4uG/LSImyfyi9fhJGc4AOyYoixtTORicaY/Mw7PBpqxqOgDnaErhjqgPP/7DsiJQu/4jSCYSWi6vN2OesKPTknPS3qik3EOn3g1pwIDAQABo4GiMIGfMAkGA1UdEwQCMAAwHQYDVR0OBBYEFAVJqm77Hptj+5CnAJBgiSCwm7fXMGMGA1UdIwRcMFqAFAkGLs99B+eiW+8DQTJ63olFjtszoT+kPTA7MQswCQYDVQQGEwJLUjEWMBQGA1UEChMNRHJlYW1zZWN1cml0eTEUMBIGA1UEAwwLRklET19ST09UQ0GCAQEwDgYDVR0PAQH/BAQDAgbAMA0GCSqGSIb3DQEBCwUAA4IBAQAx3I6T5BJVTTofzLHcNUURRv8hescV9M6XgGqIpmEHpWhCAWs0b9mFNY4UPbEynK0mqJFs8ACA9mzUFEzJ2ZBGwtaoSP/dSwpAB8hn5E2CSvQQCXrHjQprlh/Qajqf34sD6+ffAzeqvmJ8LZ2rzvIyMmTt5vGqzLvX/5UlM2gpNUzuWQiExoZ6rcfn8okVbqY9qzov47UNcSJsVLQoSpovl1zlUUHW783XnFZD9lCj37vWkL3hyEqXOb1+j1A9nPF3uFARv9M006MNBoHtQ0ARrDtSbKlxZo2jIEuSp2++RhGkOUDf8vheG1kxKvsdydA0mADywgZO+kDSthNQ9k/p".getBytes(), Base64.DEFAULT);
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

            X509Certificate certificate = (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(certificateData));

            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);
            // key pair를 넣기전에 지워 놓는다.
            Enumeration<String> aliases = ks.aliases();
            // The match ignores case, while deleteEntry is given aAID exactly as passed.
            if (isExistAlias(aAID, aliases)) {
                FidoLogger.info(TAG,">>Delete Aliases : " + aAID);
                ks.deleteEntry(aAID);
            }
            // A null password is passed because the AndroidKeyStore provider takes no per-entry
            // password.
            ks.setKeyEntry(aAID, roaAuthKeyPair.getPrivate(), null, new Certificate[] {
                        certificate
                    });

        } catch (Exception e) {
            FidoLogger.error(TAG, e.getMessage());
            throw new AuthException("Android KeyStore에 AuthKeyPair를 저장하는데 실패함");
        }
        // The public key comes from the in-memory pair, not read back from the keystore.
        return (RSAPublicKey)roaAuthKeyPair.getPublic();
    }

    /**
     * Looks up the Android KeyStore entry stored under the given AAID.
     *
     * @param aAID
     * 			an aAID for a RSA key pair per an application.
     * @return the private key entry of the RSA key pair
     * @throws AuthException
     * 			if the entry could not be read.
     */
	public static KeyStore.PrivateKeyEntry getHWAuthKeyPair(final String aAID) throws AuthException {
        FidoLogger.info(TAG, "aAID: " + aAID);

		try {
            final KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            // Before the keystore can be accessed, it must be loaded.
            ks.load(null);

            // getEntry returns null for an unknown alias, so this returns null without throwing.
            // An entry of another kind fails the cast and becomes AuthException.
            return (KeyStore.PrivateKeyEntry)ks.getEntry(aAID, null);
		} catch (Exception e) {
            FidoLogger.error(TAG, e.getMessage());
            throw new AuthException("Android KeyStore에서 AuthPrivateKey를 조회하는데 실패함");
		}
	}

    /**
     * Consumes the enumeration up to the first case-insensitive match. A null enumeration gives
     * false.
     */
    private static boolean isExistAlias(String aAID, Enumeration<String> aliases) {
        boolean isExist = false;
        if (aliases != null) {
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                FidoLogger.info(TAG,">>Find Keystore : " + alias);
                if (alias.equalsIgnoreCase(aAID)) {
                    isExist = true;
                    break;
                }
            }
        }
        return isExist;
    }

    /**
     * Reports whether KeyChain supports the RSA algorithm on this device.
     */
    public static boolean isHWSupported() {
        return KeyChain.isKeyAlgorithmSupported(Algorithm);
    }

	private final static String TAG = AndroidKeyStore.class.getName();
}
