package ocs;

public class TextUtil {

	public static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}
}
