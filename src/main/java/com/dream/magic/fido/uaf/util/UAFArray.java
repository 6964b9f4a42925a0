package com.dream.magic.fido.uaf.util;

import java.util.Arrays;

public class UAFArray {

	public static Object[] addObject(Object obj, Object[] array) {
		Object[] out = Arrays.copyOf(array, array.length + 1);
		out[array.length] = obj;
		return out;
	}
}
