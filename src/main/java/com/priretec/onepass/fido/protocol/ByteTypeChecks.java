/*
 * Tests whether the first two bytes of an array, read as a little-endian short, equal one of the
 * values 0 through 7 from TagConstants. Any read failure, such as a null or one-byte array, is
 * swallowed and gives false, so none of these methods throws.
 */
package com.priretec.onepass.fido.protocol;

import com.priretec.onepass.fido.codec.ByteConverter;

public class ByteTypeChecks {

	public static boolean isTypeZero(byte[] data) {
		try {
			// Byte order matters: {1, 0} matches VALUE_1 in isTypeOne, while {0, 1} reads as 256
			// and matches none of the checks.
			if (ByteConverter.readLeadingShort(data) == TagConstants.VALUE_0) {
				return true;
			}
		} catch (Exception e) {
		}

		return false;
	}

	public static boolean isTypeOne(byte[] data) {
		try {
			if (ByteConverter.readLeadingShort(data) == TagConstants.VALUE_1) {
				return true;
			}
		} catch (Exception e) {
		}

		return false;
	}

	public static boolean isTypeTwo(byte[] data) {
		try {
			if (ByteConverter.readLeadingShort(data) == TagConstants.VALUE_2) {
				return true;
			}
		} catch (Exception e) {
		}

		return false;
	}

	public static boolean isTypeThree(byte[] data) {
		try {
			if (ByteConverter.readLeadingShort(data) == TagConstants.VALUE_3) {
				return true;
			}
		} catch (Exception e) {
		}

		return false;
	}

	public static boolean isTypeFour(byte[] data) {
		try {
			if (ByteConverter.readLeadingShort(data) == TagConstants.VALUE_4) {
				return true;
			}
		} catch (Exception e) {
		}

		return false;
	}

	public static boolean isTypeFive(byte[] data) {
		try {
			if (ByteConverter.readLeadingShort(data) == TagConstants.VALUE_5) {
				return true;
			}
		} catch (Exception e) {
		}

		return false;
	}

	public static boolean isTypeSix(byte[] data) {
		try {
			if (ByteConverter.readLeadingShort(data) == TagConstants.VALUE_6) {
				return true;
			}
		} catch (Exception e) {
		}

		return false;
	}

	public static boolean isTypeSeven(byte[] data) {
		try {
			if (ByteConverter.readLeadingShort(data) == TagConstants.VALUE_7) {
				return true;
			}
		} catch (Exception e) {
		}

		return false;
	}
}
