package com.dream.magic.fido.uaf.util;

import com.dream.magic.fido.uaf.auth.common.AuthException;

/**
 * UAF TLV fields: 2-byte tag, 2-byte length, values little-endian.
 */
public class TLVHelper {

	public static short getShortValue(byte[] buf) {
		return readShort(buf, 0);
	}

	public static short getShortValue(byte[] buf, int offset) throws AuthException {
		if (buf == null || offset < 0 || offset + 2 > buf.length) {
			throw new AuthException("short value out of range: " + offset);
		}
		return readShort(buf, offset);
	}

	public static int getIntValue(byte[] buf, int offset) {
		return (buf[offset] & 0xFF) | ((buf[offset + 1] & 0xFF) << 8)
				| ((buf[offset + 2] & 0xFF) << 16) | ((buf[offset + 3] & 0xFF) << 24);
	}

	public static short getTag(byte[] buf, int offset) {
		return readShort(buf, offset);
	}

	public static short getLength(byte[] buf, int offset) {
		return readShort(buf, offset);
	}

	public static int getLengthInt(byte[] buf, int offset) {
		return getIntValue(buf, offset);
	}

	public static byte[] getValue(byte[] buf, int offset, int length) {
		return copyBytes(buf, offset, length);
	}

	public static short readTag(byte[] buf, int offset) {
		return readShort(buf, offset);
	}

	public static short readLength(byte[] buf, int offset) {
		return readShort(buf, offset);
	}

	public static short readShort(byte[] buf, int offset) {
		return (short) ((buf[offset] & 0xFF) | ((buf[offset + 1] & 0xFF) << 8));
	}

	public static int readInt(byte[] buf, int offset) {
		return getIntValue(buf, offset);
	}

	public static byte[] copyBytes(byte[] buf, int offset, int length) {
		byte[] out = new byte[length];
		System.arraycopy(buf, offset, out, 0, length);
		return out;
	}

	public static byte[] convertBytes(short value) {
		return new byte[] { (byte) value, (byte) (value >> 8) };
	}

	public static void setShortValue(short value, byte[] buf, int offset) {
		buf[offset] = (byte) value;
		buf[offset + 1] = (byte) (value >> 8);
	}

	public static void setIntValue(int value, byte[] buf, int offset) {
		buf[offset] = (byte) value;
		buf[offset + 1] = (byte) (value >> 8);
		buf[offset + 2] = (byte) (value >> 16);
		buf[offset + 3] = (byte) (value >> 24);
	}

	public static void setTag(short tag, byte[] buf, int offset) {
		setShortValue(tag, buf, offset);
	}

	public static void setLength(short length, byte[] buf, int offset) {
		setShortValue(length, buf, offset);
	}

	public static void setLengthInt(int length, byte[] buf, int offset) {
		setIntValue(length, buf, offset);
	}

	public static void setValue(byte[] value, byte[] buf, int offset) {
		System.arraycopy(value, 0, buf, offset, value.length);
	}

	public static void putTag(short tag, byte[] buf, int offset) {
		setShortValue(tag, buf, offset);
	}

	public static void putLength(short length, byte[] buf, int offset) {
		setShortValue(length, buf, offset);
	}

	public static void putShort(short value, byte[] buf, int offset) {
		setShortValue(value, buf, offset);
	}

	public static void putInt(int value, byte[] buf, int offset) {
		setIntValue(value, buf, offset);
	}

	public static void putBytes(byte[] value, byte[] buf, int offset) {
		setValue(value, buf, offset);
	}
}
