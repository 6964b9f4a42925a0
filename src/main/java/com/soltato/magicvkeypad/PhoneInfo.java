package com.soltato.magicvkeypad;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Device facts the keypad screens size themselves by, and the text forms of their data.
 */
public class PhoneInfo {
	private final ScreenSizeChecker screenSize;

	public PhoneInfo(Context context) {
		screenSize = new ScreenSizeChecker(context);
	}

	public boolean isTablet() {
		return screenSize.isTablet();
	}

	public static String toText(byte[] data) {
		return new String(data, StandardCharsets.UTF_8);
	}

	public static String encodeToString(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
