/*
 * Converts between bytes and hexadecimal text. decode pairs characters into bytes. encode walks
 * the input in 16-byte chunks and chooses the case and an optional separator, and the four encode
 * helpers fix those two flags.
 */
package com.priretec.onepass.common.crypto.ks;

import com.priretec.onepass.common.context.struct.CertInfo;

public class KSHex {
	public static byte[] decode(String encodedData) {
		return decode(encodedData.getBytes());
	}

	/**
	 * Odd lengths return null. Characters are not checked: anything at or above 'a' is read as
	 * lowercase, anything at or above 'A' as uppercase, and the rest as a digit, so "1F" gives
	 * 0x1F.
	 */
	public static byte[] decode(byte[] encodedData) {
		if (encodedData.length % 2 == 1) {
			return null;
		}

		byte[] output = new byte[encodedData.length / 2];
		int bitbuf = 0;

		for (int i = 0; i < encodedData.length; i += 2) {
			if (encodedData[i] >= 'a') {
				bitbuf = encodedData[i] - 'a' + 10;
			} else if (encodedData[i] >= 'A') {
				bitbuf = encodedData[i] - 'A' + 10;
			} else {
				bitbuf = encodedData[i] - '0';
			}

			bitbuf <<= 4;

			if (encodedData[i + 1] >= 'a') {
				bitbuf += encodedData[i + 1] - 'a' + 10;
			} else if (encodedData[i + 1] >= 'A') {
				bitbuf += encodedData[i + 1] - 'A' + 10;
			} else {
				bitbuf += encodedData[i + 1] - '0';
			}

			output[i / 2] = (byte) bitbuf;
		}

		return output;
	}

	/**
	 * caseType 0 gives lowercase and any other value gives uppercase. delimiter 1 appends the
	 * separator after each byte except the last byte of the final loop pass. Empty input gives an
	 * empty string.
	 */
	public static String encode(byte[] input, int caseType, int delimiter) {
		int byteLen = input.length;
		int lineLen = 16;
		int loopCount = byteLen / lineLen;
		int encodedCount = 0;
		int tmp = 0;
		char buf1 = '\0', buf2 = '\0';
		char encodedBuff = '\0';
		StringBuffer sb = new StringBuffer(256);

		// Runs loopCount + 1 times so that a trailing partial chunk is covered. tmp is that pass's
		// chunk size, so 20 bytes give passes of 16 and 4.
		for (int iter = 0; iter <= loopCount; iter++) {
			StringBuffer outChar = new StringBuffer(5 * lineLen + 3);
			encodedCount = lineLen * iter;
			tmp = Math.min(lineLen, byteLen - encodedCount);

			for (int iter1 = 0; iter1 < tmp; iter1++) {
				buf1 = KSUtil.forDigit((input[encodedCount + iter1] >> 4) & 0xf, 16);
				buf2 = KSUtil.forDigit((input[encodedCount + iter1]) & 0xf, 16);

				switch (caseType) {
				case 0:
					encodedBuff = Character.toLowerCase(buf1);
					outChar.append(encodedBuff);

					encodedBuff = Character.toLowerCase(buf2);
					outChar.append(encodedBuff);
					break;

				default:
					encodedBuff = Character.toUpperCase(buf1);
					outChar.append(encodedBuff);

					encodedBuff = Character.toUpperCase(buf2);
					outChar.append(encodedBuff);
					break;
				}

				if (delimiter == 1 && !(iter == loopCount && iter1 == (tmp - 1))) {
					outChar.append(CertInfo.unmask(""));
				}
			}

			sb.append(outChar.toString());
		}

		return sb.toString();
	}

	public static String encodeLower(byte[] inArr) {
		return encode(inArr, 0, 0);
	}

	public static String encodeUpper(byte[] inArr) {
		return encode(inArr, 1, 0);
	}

	public static String encodeLowerSpace(byte[] inArr) {
		return encode(inArr, 0, 1);
	}

	public static String encodeUpperSpace(byte[] inArr) {
		return encode(inArr, 1, 1);
	}
}
