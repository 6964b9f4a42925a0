package ocs;

public class ActivityStrings {
	public static String decryptString(String value) {
		return StringUtil.decryptString(value);
	}
}
