/*
 * Static helpers for copying, joining, slicing and printing byte arrays. Each returns a new array
 * and leaves its inputs untouched, and null inputs mostly yield null rather than throwing.
 */
package com.priretec.onepass.fido.codec;

import com.priretec.onepass.oms.asm.setup.AsmSetup;
import com.priretec.onepass.oms.command.SignCmd2;

public class ByteArrays {

	public static byte[] copyOf(byte[] src) {
		if (src == null) {
			return null;
		}

		byte[] dst = new byte[src.length];
		System.arraycopy(src, 0, dst, 0, src.length);

		return dst;
	}

	public static String toHexString(byte[] b) {
		// Null or empty input gives null rather than an empty string; otherwise the output has two
		// table entries per input byte, high half first.
		if (b == null || b.length <= 0)
			return null;

		// The table has 16 entries, one per 4-bit value, so an index taken from a masked nibble
		// (0–15) is always in range.
		String hexChar[] = { "0", "1", AsmSetup.unscramble(""), SignCmd2.decodeText(""), AsmSetup.unscramble(""), "5",
				SignCmd2.decodeText(""), AsmSetup.unscramble(""), SignCmd2.decodeText(""), AsmSetup.unscramble(""),
				SignCmd2.decodeText(""), AsmSetup.unscramble(""), SignCmd2.decodeText(""), AsmSetup.unscramble(""),
				SignCmd2.decodeText(""), AsmSetup.unscramble("") };

		StringBuffer sb = new StringBuffer(b.length * 2);

		for (int i = 0; i < b.length; i++) {
			// The shift works on a sign-extended int, so the byte cast can bring sign bits back;
			// the final mask clears them. For 0xAB this gives index 10 for the high half and 11
			// for the low half.
			byte upperBits = (byte) (b[i] & 0xF0);
			upperBits = (byte) (upperBits >>> 4);
			upperBits = (byte) (upperBits & 0x0F);
			sb.append(hexChar[upperBits]);

			byte lowerBits = (byte) (b[i] & 0x0F);
			sb.append(hexChar[lowerBits]);
		}

		return new String(sb);
	}

	public static byte[] concat(byte[] src1, byte[] src2) {
		byte[] ret = null;

		// A null side counts as empty, so concat(null, {1}) gives a copy {1}; only both null
		// yields null.
		if (src1 == null && src2 == null) {
			ret = null;
		} else if (src1 == null) {
			ret = new byte[src2.length];
			System.arraycopy(src2, 0, ret, 0, src2.length);
		} else if (src2 == null) {
			ret = new byte[src1.length];
			System.arraycopy(src1, 0, ret, 0, src1.length);
		} else {
			ret = new byte[src1.length + src2.length];
			System.arraycopy(src1, 0, ret, 0, src1.length);
			System.arraycopy(src2, 0, ret, src1.length, src2.length);
		}

		return ret;
	}

	public static byte[] subArray(byte[] b, int idx, int len) {
		// Returns null instead of throwing when the range runs past the end, e.g. length 4 with
		// idx 2 and len 3, since 2 + 3 > 4.
		if (b == null || b.length < idx + len) {
			return null;
		}

		byte[] sub = new byte[len];

		System.arraycopy(b, idx, sub, 0, len);

		return sub;
	}

	public static byte[] concat(byte[]... args) {
		if (args == null) {
			return null;
		}

		if (args.length == 1) {
			byte[] buf = new byte[args[0].length];
			System.arraycopy(args[0], 0, buf, 0, args[0].length);

			return buf;
		}

		// Joins left to right by repeated two-array concat, so each step copies the whole result
		// so far; a null element after the first is treated as empty.
		byte[] buf = new byte[args[0].length];
		System.arraycopy(args[0], 0, buf, 0, args[0].length);

		for (int i = 1; i < args.length; i++) {
			buf = concat(buf, args[i]);
		}

		return buf;
	}

	// Always returns an empty array; the argument is ignored.
	public static byte[] emptyBytes(long l) {
		return new byte[] {};
	}
}
