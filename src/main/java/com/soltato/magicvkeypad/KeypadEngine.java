package com.soltato.magicvkeypad;

import android.content.Context;
import android.util.Base64;

/**
 * One engine for the activity and view keypads: licence check, session cipher and E2E public key,
 * all held by KeypadCipher.
 */
public class KeypadEngine {
	private static KeypadEngine instance = null;

	/** KeypadCipher's licence status and E2E error reports; no caller reads them. */
	static final ResultCallback callback = new ResultCallback() {
		@Override
		public void onKeyPressed(int keyCode) {
		}

		@Override
		public void onKeyReleased(int keyCode) {
		}
	};

	private KeypadEngine() {
	}

	public static synchronized KeypadEngine getInstance() {
		if (instance == null) {
			instance = new KeypadEngine();
		}
		return instance;
	}

	/**
	 * Verifies the licence key for this package: 0 when it is valid (a session key is made), 1 when
	 * the key can't be decoded (also when none was given), 2 when this package is not licensed, 3
	 * without a package name, 4 on error. nativeLibDir names where a native engine would load from;
	 * this engine is all Java, so it is not read.
	 */
	public int init(Context context, String key, String nativeLibDir) {
		if (key == null) {
			return 1;
		}
		return KeypadCipher.INSTANCE.verifyPackage(context, key, callback);
	}

	public int initialize(Context context, String key, String nativeLibDir) {
		return init(context, key, nativeLibDir);
	}

	/** Drops the session key and the E2E public key. */
	public void release() {
		KeypadCipher.INSTANCE.finalizeCipher();
	}

	/** Decrypts data the keypad encrypted with the session key. */
	public byte[] decrypt(byte[] encData) {
		return KeypadCipher.INSTANCE.transform(encData, false);
	}

	/** Sets the E2E public key (DER); encode makes E2E output RSA-wrapped and Base64-encoded. */
	public void setPublicKey(byte[] publicKey, boolean encode) {
		KeypadCipher.INSTANCE.setPublicKeyBytes(publicKey);
		KeypadCipher.INSTANCE.setEncodeOutput(encode);
	}

	/** Encrypts a Base64 symmetric key with the E2E public key, to hand it to the server. */
	public byte[] encryptSymmetricKey(String symmetricKeyBase64) {
		return KeypadCipher.INSTANCE.encrypt(Base64.decode(symmetricKeyBase64, Base64.DEFAULT), callback);
	}

	/** Same as encryptSymmetricKey; the activity keypad's name for it. */
	public byte[] decryptKey(String symmetricKeyBase64) {
		return encryptSymmetricKey(symmetricKeyBase64);
	}

	/** True once an E2E public key is set. */
	boolean hasPublicKey() {
		return KeypadCipher.INSTANCE.getPublicKeyBytes() != null;
	}
}
