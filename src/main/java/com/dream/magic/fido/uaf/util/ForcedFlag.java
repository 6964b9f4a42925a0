package com.dream.magic.fido.uaf.util;

public class ForcedFlag {

	private static volatile boolean cancel = false;

	public static boolean getStateCancel() {
		return cancel;
	}

	public static void endFrocedCancel() {
		cancel = false;
	}
}
