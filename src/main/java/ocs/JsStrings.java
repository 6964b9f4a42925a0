package ocs;

public class JsStrings {
	public static String decryptString(String value) {
		return StringUtil.decryptString(value);
	}
}
