/*
 * Shared short size and value constants, plus byte-array forms of two media type strings and an
 * empty array.
 */
package com.priretec.onepass.fido.protocol;

public class FileConstants {

	public static final short SIZE_4 = 0x04;
	public static final short SIZE_8 = 0x08;
	public static final short SIZE_16 = 0x10;
	public static final short SIZE_32 = 0x20;
	public static final short SIZE_64 = 0x40;
	public static final short SIZE_2 = 0x02;

	public static final short VALUE_0 = 0;
	public static final short VALUE_1 = 1;
	public static final short VALUE_ONE = 1;

	/**
	 * getBytes uses the platform default charset; these ASCII strings encode the same under common
	 * defaults, and EMPTY is a zero-length array.
	 */
	public static final byte[] IMAGE_PNG = "image/png".getBytes();
	public static final byte[] TEXT_PLAIN = "text/plain".getBytes();
	public static final byte[] EMPTY = "".getBytes();

	public static final byte BYTE_VALUE_1 = 1;
	public static final byte BYTE_VALUE_16 = 16;
}
