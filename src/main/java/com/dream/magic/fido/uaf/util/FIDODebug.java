package com.dream.magic.fido.uaf.util;

import java.util.Arrays;
import java.util.Objects;

public class FIDODebug {

	public static boolean arraysEqual(byte[] a, byte[] b) {
		return Arrays.equals(a, b);
	}

	public static boolean objectsEqual(Object a, Object b) {
		return Objects.equals(a, b);
	}

	public static boolean equal(Object a, Object b) {
		return Objects.deepEquals(a, b);
	}
}
