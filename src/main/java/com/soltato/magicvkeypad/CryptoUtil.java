package com.soltato.magicvkeypad;

import java.util.Arrays;

/**
 * The typed text of a keypad screen, held encrypted with the engine's session key. Plain copies
 * are zeroed as soon as they are used.
 */
public class CryptoUtil {

	public byte[] encrypt(byte[] data) {
		return KeypadCipher.INSTANCE.transform(data, true);
	}

	public byte[] decrypt(byte[] encData) {
		if (encData == null) {
			return new byte[0];
		}
		return KeypadCipher.INSTANCE.transform(encData, false);
	}

	/** Encrypts with the E2E public key (KeypadCipher's hybrid encryption). */
	public byte[] encryptWithKey(byte[] data) {
		return KeypadCipher.INSTANCE.encrypt(data, KeypadEngine.callback);
	}

	/** The last typed character (one byte), which masking modes 2 and 3 show. */
	public byte[] encryptChars(byte[] encData) {
		byte[] plain = decrypt(encData);
		byte[] last = plain.length > 0 ? new byte[]{plain[plain.length - 1]} : new byte[0];
		Arrays.fill(plain, (byte) 0);
		return last;
	}

	public byte[] encryptForServer(byte[] encData) {
		return encryptChars(encData);
	}

	/** Number of typed characters. */
	public int length(byte[] encData) {
		byte[] plain = decrypt(encData);
		int length = plain.length;
		Arrays.fill(plain, (byte) 0);
		return length;
	}

	/** encData with one character added (null encData: nothing typed yet). */
	public byte[] append(byte[] encData, byte value) {
		byte[] plain = decrypt(encData);
		byte[] result = Arrays.copyOf(plain, plain.length + 1);
		result[plain.length] = value;
		Arrays.fill(plain, (byte) 0);
		byte[] out = encrypt(result);
		Arrays.fill(result, (byte) 0);
		return out;
	}

	/** encData less its last character, or null when nothing is left. */
	public byte[] removeLast(byte[] encData) {
		byte[] plain = decrypt(encData);
		if (plain.length <= 1) {
			Arrays.fill(plain, (byte) 0);
			return null;
		}
		byte[] result = Arrays.copyOf(plain, plain.length - 1);
		Arrays.fill(plain, (byte) 0);
		byte[] out = encrypt(result);
		Arrays.fill(result, (byte) 0);
		return out;
	}
}
