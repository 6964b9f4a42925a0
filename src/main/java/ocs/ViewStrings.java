package ocs;

public class ViewStrings {
	public static String decryptString(String value) {
		return StringUtil.decryptString(value);
	}
}
