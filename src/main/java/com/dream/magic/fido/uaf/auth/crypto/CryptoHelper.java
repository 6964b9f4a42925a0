/*
 * Static crypto helpers. Key generation, private-key decoding, public-key encoding and signing
 * dispatch on a short algorithm code; only codes 3 and 4 are handled, both through
 * RSASSA_PSS_SHA256, and any other code raises AuthException. The class also parses X.509
 * certificates, hashes with SHA-256, computes HMAC-SHA256 with Base64URL output, produces random
 * bytes, and encrypts or decrypts with AES/CBC/PKCS5Padding under a wrap key, taking the IV from
 * Lotto with the caller's Context. Most failures are logged through TraceUaf and surfaced as
 * AuthException.
 */
package com.dream.magic.fido.uaf.auth.crypto;

import android.content.Context;

import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.dream.magic.fido.uaf.util.ByteHelper;
import com.dream.magic.fido.uaf.util.Lotto;
import com.dream.magic.fido.uaf.util.TraceUaf;

import java.io.ByteArrayInputStream;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoHelper {

	private static final String TAG = "CryptoHelper";
	
	public static KeyPair generateKeyPair(short algorithm) throws AuthException {
		
		// Per the case comments, codes 3 and 4 differ only in how the signature is encoded, so
		// both use the same key generation.
		switch(algorithm) {
		case 3: // RSASSA-PSS SHA-256, raw signature
			return RSASSA_PSS_SHA256.generateKeyPair();
			
		case 4: // RSASSA-PSS SHA-256, DER-encoded signature
			return RSASSA_PSS_SHA256.generateKeyPair();
			
		default:
			throw new AuthException();
		}		
	}

	public static PrivateKey getPrivateKeyfromBytes(byte[] privateKey, short algorithm) throws AuthException {
		
		switch(algorithm) {
		case 3:
		case 4:
			return RSASSA_PSS_SHA256.getPrivateKey(privateKey);

		default:
			throw new AuthException("서명 알고리즘이 FIDO에서 정의되지 않은 것임");
		}
	}
	
	public static byte[] getPublicKeyBytesfromPublicKey(PublicKey publicKey, short format, short algorithm) throws AuthException {
		
		switch(algorithm) {
		case 3:
		case 4:

			try {
				
				// Format 258 returns raw key bytes and 259 returns DER, both derived from
				// publicKey.getEncoded(). Any other format throws inside the try; that
				// AuthException is caught just below and rethrown carrying only its message.
				if(format == 258) { // raw public key
					return RSASSA_PSS_SHA256.getRawPublicKey(publicKey.getEncoded());
				}
				else if(format == 259) { // DER public key
					return RSASSA_PSS_SHA256.getDerPublicKey(publicKey.getEncoded());
				}
				throw new AuthException("공개키 포맷이 FIDO에서 정의되지 않은 것임");
				
			} catch(Exception e) {
				throw new AuthException(e.getMessage());
			}
		default:
			throw new AuthException("서명 알고리즘이 FIDO에서 정의되지 않은 것임");
		}
	}
	
	public static X509Certificate getX509Certificate(byte[] encoded) throws AuthException {
		
		X509Certificate x509Certificate = null;
		
		try {
			
			CertificateFactory cf = CertificateFactory.getInstance(CryptoConst.CERT_X509);
			// A CertificateException from parsing is logged, then replaced by an AuthException.
			x509Certificate = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(encoded));
			
		}catch(CertificateException e) {
			TraceUaf.e(TAG, e.getMessage());
			throw new AuthException("인증서 바이트 배열로부터 X.509 인증서 생성에 실패함");
		}
		
		return x509Certificate;
	}

	public static byte[] hashWithSHA256(byte[] input) throws AuthException {

		MessageDigest sha256 = null;
		
		try {
			
			// Each call gets a fresh MessageDigest, so no digest state is shared between calls or
			// threads.
			sha256 = MessageDigest.getInstance(CryptoConst.ALG_SHA_256);
			sha256.update(input);
			
			return sha256.digest();
			
		} catch (NoSuchAlgorithmException e) {
			
			TraceUaf.e(TAG, e.getMessage());
			throw new AuthException("SHA256 알고리즘이 존재하지 않아 해시 생성에 실패함");
		}
		
	}

	/**
	 * SHA256 알고리즘으로 HMAC 값을 생성
	 * @param plainText : 평문 데이터
	 * @param secret : 비밀키
	 * @return  : Base64URL로 인코딩한 HMAC 값
	 * @throws AuthException
	 */
	public static String hmacWithSHA256(String plainText, String secret) throws AuthException {
		
		SecretKeySpec keySpec;
		Mac sha256_HMAC = null;
		
		try {
			// The secret is encoded as UTF-8 but the plain text with the default charset. Any
			// exception, including a NullPointerException from a null argument, is logged and
			// falls through to the AuthException below.
			keySpec = new SecretKeySpec(secret.getBytes("UTF-8"), "HmacSHA256");
			sha256_HMAC = Mac.getInstance("HmacSHA256");
			sha256_HMAC.init(keySpec);
			byte[] x = sha256_HMAC.doFinal(plainText.getBytes());
			return Base64URLHelper.encodeToString(x);
			
		} catch (Exception e) {
			TraceUaf.e(TAG, e.getMessage());
		}
		
		throw new AuthException("SHA256으로 HMAC을 구하는데 실패함");
	}
	
	public static byte[] sign(PrivateKey privateKey, byte[] data, short algorithm) throws AuthException {
		
		switch(algorithm) {
		case 3:
			// Code 3 returns the signature exactly as produced. Code 4 passes the same signature
			// through getDEREncodedSignature before returning it.
			return RSASSA_PSS_SHA256.sign(data, privateKey);
					
		case 4:
			// 서명 값을 DER 형식으로 인코딩해서 리턴함
			byte[] derSignature = RSASSA_PSS_SHA256.sign(data, privateKey);
			return RSASSA_PSS_SHA256.getDEREncodedSignature(derSignature);
		
		default:
			throw new AuthException("서명 알고리즘이 FIDO에서 정의되지 않은 것임");
		}
	}


	public static void generateRandom(byte[] randomBuff) throws AuthException {

		try {
			// Fills the caller's array in place, so its length sets how many bytes are produced.
			// If SHA1PRNG is unavailable, the method falls back to the default SecureRandom rather
			// than failing.
			SecureRandom sr = SecureRandom.getInstance("SHA1PRNG");
			sr.nextBytes(randomBuff);
		} catch (NoSuchAlgorithmException e) {
			TraceUaf.e(TAG, e.getMessage());
			
			SecureRandom rnd = new SecureRandom();
			rnd.nextBytes(randomBuff);
		}
	}
	
	public static byte[] generateUserVerificationToken() throws AuthException {

		try {
			// Unlike generateRandom, there is no fallback here: a missing SHA1PRNG ends in
			// AuthException. On success the result is always 32 bytes.
			SecureRandom sr = SecureRandom.getInstance("SHA1PRNG");
			byte[] userVerificationToken = new byte[32];

			sr.nextBytes(userVerificationToken);
			return userVerificationToken;

		} catch (NoSuchAlgorithmException e) {
			TraceUaf.e(TAG, e.getMessage());
			
			throw new AuthException("사용자 검증 토큰 생성에 실패함");
		}
	}
	
	public static byte[] generateWrapKey() throws AuthException {
		
		// 32 random bytes give a 256-bit key; the SecretKeySpec round trip returns them as an
		// encoded AES key byte array.
		byte[] key= new byte[32];
		
		generateRandom(key);
		TraceUaf.d(TAG, "generateRandom: " + key.length + " bytes");

		SecretKeySpec aesKey = new SecretKeySpec(key, CryptoConst.ALG_AES);
		return aesKey.getEncoded();
	}
	
	public static byte[] encryptwithWrapKey(Context context, byte[] wrapKey, byte[] plainText) throws AuthException {
		
		// The key length must suit AES (16, 24 or 32 bytes). Otherwise c.init throws, and that
		// failure becomes the AuthException below.
		SecretKeySpec keySpec = new SecretKeySpec(wrapKey, 0, wrapKey.length, CryptoConst.ALG_AES);
		
		Lotto checkLotto=new Lotto("crypto_spec");
		// Encryption and decryption call Lotto with identical arguments to obtain the IV; a
		// ciphertext decrypts only with the IV used to produce it.
		byte[] iv=checkLotto.getLotto(context, "HxEAChsDCR0MAhoHAh0OHw==");
		IvParameterSpec spec = new IvParameterSpec(iv);

		try {
			javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
			c.init(javax.crypto.Cipher.ENCRYPT_MODE, keySpec, spec);
			
			TraceUaf.d(TAG, "painText length: " + plainText.length);
			
			// PKCS5 padding rounds the output up to the next multiple of 16, e.g. 20 plaintext
			// bytes give 32 ciphertext bytes and 32 give 48.
			byte[] encData = c.doFinal(plainText);
			
			TraceUaf.d(TAG, "cipherText: " + ByteHelper.byteArrayToHexString(encData));
			
			return encData;
			
		} catch (Exception e) {
			TraceUaf.e(TAG, e.getMessage());
		}
		
		throw new AuthException("WrapKey로 데이타를 암호화하는데 실패함");
	}

	public static byte[] decryptwithWrapKey(Context context, byte[] wrapKey, byte[] encryptedData) throws AuthException {

		SecretKeySpec keySpec = new SecretKeySpec(wrapKey, 0, wrapKey.length, CryptoConst.ALG_AES);
		
		Lotto checkLotto=new Lotto("crypto_spec");
		byte[] iv=checkLotto.getLotto(context, "HxEAChsDCR0MAhoHAh0OHw==");
		IvParameterSpec spec = new IvParameterSpec(iv);

		try {
			javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
			c.init(javax.crypto.Cipher.DECRYPT_MODE, keySpec, spec);
			
			TraceUaf.d(TAG, "cipherText: " + ByteHelper.byteArrayToHexString(encryptedData));
			
			// A wrong key or IV, or corrupted input, usually fails the padding check here. The
			// exception is logged and becomes an AuthException; on success, the output is the
			// input length minus the padding.
			byte[] decData = c.doFinal(encryptedData);
			
			TraceUaf.d(TAG, "plainText length: " + decData.length);
			
			return decData;
			
		} catch (Exception e) {
			TraceUaf.e(TAG, "decryptwithWrapKey: " + e.getMessage());
		}
		
		throw new AuthException("WrapKey로 데이타를 복호화하는데 실패함");
	}

}
