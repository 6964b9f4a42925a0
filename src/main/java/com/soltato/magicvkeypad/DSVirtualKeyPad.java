package com.soltato.magicvkeypad;

/**
 * State of the activity keypads (DSNumActivity, DSCharActivity) that they ask before finishing.
 */
public final class DSVirtualKeyPad {
	private DSVirtualKeyPad() {
	}

	/** E2E is on once a public key is set (MagicVKeypadActivity.setPublickeyForE2E). */
	public static boolean isE2EEnabled() {
		return KeypadEngine.getInstance().hasPublicKey();
	}

	public static boolean isEnabled() {
		return isE2EEnabled();
	}
}
