package ocs;

public class StringUtil {
	// The module's strings are hidden in this tree: each call site keeps only an empty literal, returned as it is.
	public static String decryptString(String value) {
		return value;
	}

	public static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}
}
