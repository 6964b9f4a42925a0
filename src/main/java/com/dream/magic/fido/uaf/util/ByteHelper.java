package com.dream.magic.fido.uaf.util;

import java.io.ByteArrayOutputStream;

public class ByteHelper {

	public static String byteArrayToHexString(byte[] data) {
		if (data == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(data.length * 2);
		for (byte b : data) {
			sb.append(String.format("%02X", b & 0xFF));
		}
		return sb.toString();
	}

	public static byte[] copyByteArray(byte[] src, int offset, int length) {
		byte[] dst = new byte[length];
		System.arraycopy(src, offset, dst, 0, length);
		return dst;
	}

	public static byte[] mergeMultipleByteArray(byte[]... arrays) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (byte[] a : arrays) {
			if (a != null) {
				out.write(a, 0, a.length);
			}
		}
		return out.toByteArray();
	}
}
