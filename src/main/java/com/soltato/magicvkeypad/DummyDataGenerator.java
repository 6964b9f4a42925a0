package com.soltato.magicvkeypad;

import java.security.SecureRandom;

/**
 * Dummy data sent along with typed input: a random chunk of letters and digits per key.
 */
public class DummyDataGenerator {
	private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
	private final SecureRandom random = new SecureRandom();

	public String generate() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < 10; i++) {
			sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
		}
		return sb.toString();
	}
}
