/*
 * Static helpers that sign a byte string with a private key read from a password-protected PKCS#8
 * file, plus a string unmasking routine. Both signing methods read the file and decrypt the key
 * with keyPwd. They then pass the key to a native routine chosen by is160bit and return the first
 * sLen bytes of a 512-byte result buffer, throwing with the native code when it is negative.
 */
package com.priretec.onepass.common.crypto.ks;

public class KSCms {
	public KSCms() {}

	/**
	 * Returns the Base64 text of pkcs1Sign's result.
	 */
	public static String pkcs1SignB64(byte[] Term_id, String keyFileN, byte[] keyPwd, int sLen,
			boolean is160bit) throws Exception {
		String verifySign = "";
		byte[] resSign = null;
		resSign = pkcs1Sign(Term_id, keyFileN, keyPwd, sLen, is160bit);
		verifySign = new String(KSBase64.encode(resSign));
		return verifySign;
	}

	public static byte[] pkcs1Sign(byte[] Term_id, String keyFileN, byte[] keyPwd, int sLen,
			boolean is160bit) throws Exception {
		// The file name is keyFileN plus a suffix produced by unmask.
		byte[] keyBytes = KSUtil.readFile(keyFileN + unmask(""));
		KSPkcs8 pkcs8 = new KSPkcs8();

		byte[] encPrivateKey = pkcs8.dEncryptedPrivateKeyInfo(keyBytes, keyPwd).getDerPrivateKey();
		byte[] tmpSign = new byte[512];
		byte[] output = null;

		int ret = 0;
		if (is160bit) {
			ret = KSNative.nativePkcs1SignWithHash(tmpSign, Term_id, Term_id.length, encPrivateKey,
					encPrivateKey.length, sLen);
		} else {
			ret = KSNative.nativePkcs1Sign(tmpSign, Term_id, Term_id.length, encPrivateKey,
					encPrivateKey.length, sLen);
		}
		if (ret < 0) {
			throw new Exception(KSCertificateManager.unmask("") + ret);
		}
		KSLogger.trace(unmask(""));

		// sLen must not exceed the 512-byte buffer, or the copy throws.
		output = new byte[sLen];
		System.arraycopy(tmpSign, 0, output, 0, sLen);

		return output;
	}

	public static byte[] pkcs1SignOther(byte[] Term_id, String keyFileN, byte[] keyPwd, int sLen,
			boolean is160bit) throws Exception {
		// Works like pkcs1Sign, but uses the alternative native routines and a suffix from
		// KSCertificateManager.unmask, and writes no trace log.
		byte[] keyBytes = KSUtil.readFile(keyFileN + KSCertificateManager.unmask(""));
		KSPkcs8 pkcs8 = new KSPkcs8();
		byte[] encPrivateKey = pkcs8.dEncryptedPrivateKeyInfo(keyBytes, keyPwd).getDerPrivateKey();
		byte[] tmpSign = new byte[512];
		byte[] output = null;

		int ret = 0;
		if (is160bit) {
			ret = KSNative.nativePkcs1SignOtherWithHash(tmpSign, Term_id, Term_id.length, encPrivateKey,
					encPrivateKey.length, sLen);
		} else {
			ret = KSNative.nativePkcs1SignOther(tmpSign, Term_id, Term_id.length, encPrivateKey,
					encPrivateKey.length, sLen);
		}
		if (ret < 0) {
			throw new Exception(KSCms.unmask("") + ret);
		}

		output = new byte[sLen];
		System.arraycopy(tmpSign, 0, output, 0, sLen);

		return output;
	}

	public static String decodeString(String str) {
		return unmask(str);
	}

	public static String unmask(String str) {
		char[] charArray = new char[str.length()];

		// Walks backward from the last character in pairs: the later character of each pair is
		// XORed with 0x47 and the one before it with 0x17. For length 3, indexes 2 and 0 use 0x47
		// and index 1 uses 0x17.
		for (int i = str.length() - 1; i >= 0; i--) {
			charArray[i] = (char)(str.charAt(i) ^ 0x47);
			if (--i >= 0) charArray[i] = (char)(str.charAt(i) ^ 0x17);
		}

		return new String(charArray);
	}
}
