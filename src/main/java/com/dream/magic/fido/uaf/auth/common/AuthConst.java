/*
 * Constants for the authenticator: the API version byte, zero and one length markers, single-bit
 * flags for the authenticator type field, a key-handle count limit, and the byte forms of the
 * display content types and the assertion scheme name.
 */
package com.dream.magic.fido.uaf.auth.common;

public class AuthConst {

	public final static byte API_Version = 1;
	public final static short Length_ZEOR = 0;
	public final static short Length_ONE = 1;
	
	/**
	 * Each type flag uses its own bit, so several can be combined into one short with bitwise OR,
	 * e.g. 0x01 | 0x08 = 0x09 for a second-factor authenticator with built-in UI.
	 */
	public final static short Type_Second_Factor = 0x01; // bit 0
	public final static short Type_Roaming = 0x02; // bit 1
	public final static short Type_KeyHandle_Store = 0x04; // bit 2
	public final static short Type_BuiltInUI_for_Enroll_and_Verify = 0x08; // bit 3
	public final static short Type_BuiltInUI_for_Setting_and_OpenSettings = 0x10; // bit 4
	public final static short Type_Expect_TAG_APPID = 0x20; // bit 5
	public final static short Type_At_Least_One_User_Enrolled = 0x40; // bit 6

	public final static byte Max_Key_Handles = (byte)0x10;

	/**
	 * These byte arrays come from String.getBytes with the default charset; the strings are plain
	 * ASCII, so common charsets give one byte per character.
	 */
	public final static byte[] Display_Content_Type_Text = "text/plain".getBytes();
	public final static byte[] Display_Content_Type_PNG = "image/png".getBytes();

	public final static byte[] Assertion_Scheme = "UAFV1TLV".getBytes();

}
