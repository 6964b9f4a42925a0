package ocs;

/**
 * The bits of a popup's flags that keep its content private.
 */
public class PrivacyFlags {

	public static final Byte FLAG_SECURE = 0x01;
	public static final Byte FLAG_PRIVATE = 0x02;
	public static final Byte FLAG_HIDDEN = 0x04;
}
