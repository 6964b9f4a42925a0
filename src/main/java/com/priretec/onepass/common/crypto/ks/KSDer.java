/*
 * Builds and parses DER tag-length-value bytes for a handful of ASN.1 types. Encoders such as
 * SEQUENCE, SET and OCTETSTRING wrap content that is already encoded in a tag and a length through
 * setTypeLen, so callers nest structures by encoding the inner values first. Decoders take a
 * buffer and an offset, check the tag byte, read the length with getLen and return a KSDerType
 * whose ret field says how far to advance. For SEQUENCE, SET and context-specific tags, ret covers
 * only the header, so the caller steps into the contents. Primitive decoders instead copy the
 * value into dest and count all of it in ret.
 */
package com.priretec.onepass.common.crypto.ks;

public class KSDer {
	/**
	 * Universal tag bytes. SEQUENCE and SET carry the constructed bit 0x20, and 0xa0 is the
	 * context-specific constructed tag 0.
	 */
	public static final byte DERTYPE_BOOLEAN			= 0x01;
	public static final byte DERTYPE_INTEGER			= 0x02;
	public static final byte DERTYPE_BITSTRING			= 0x03;
	public static final byte DERTYPE_OCTETSTRING		= 0x04;
	public static final byte DERTYPE_NULL				= 0x05;
	public static final byte DERTYPE_OBJECTIDENTIFIER	= 0x06;
	public static final byte DERTYPE_UTF8STRING			= 0x0c;
	public static final byte DERTYPE_PRINTABLESTRING	= 0x13;
	public static final byte DERTYPE_IA5STRING			= 0x16;
	public static final byte DERTYPE_UTCTIME			= 0x17;
	public static final byte DERTYPE_GENERALIZEDTIME	= 0x18;
	public static final byte DERTYPE_SEQUENCE			= 0x30;
	public static final byte DERTYPE_SET				= 0x31;
	public static final byte DERTYPE_CONTEXTSPECIFIC	= (byte) 0xa0;

	/**
	 * DERTYPE_SEQUENCE 형식으로 만든다.
	 */
	public byte[] SEQUENCE(byte[] data) {
		byte[] derdata;

		derdata = setTypeLen(DERTYPE_SEQUENCE, data);

		return derdata;
	}

	public byte[] SET(byte[] data) {
		byte[] derdata;

		derdata = setTypeLen(DERTYPE_SET, data);

		return derdata;
	}

	public byte[] OCTETSTRING(byte[] data) {
		byte[] derdata;
		derdata = setTypeLen(DERTYPE_OCTETSTRING, data);

		return derdata;
	}

	/**
	 * Builds the constructed context-specific tag 0xa0 + n, so n = 1 gives 0xa1. Values of n above
	 * 31 would spill out of the tag-number bits.
	 */
	public byte[] CONTEXTSPECIFIC(byte[] data, byte n) {
		byte[] derdata;
		n = (byte) (0xa0 + n);
		derdata = setTypeLen(n, data);

		return derdata;
	}

	/**
	 * Same as CONTEXTSPECIFIC but uses the primitive form 0x80 + n, so n = 1 gives 0x81.
	 */
	public byte[] CONTEXTSPECIFIC0(byte[] data, byte n) {
		byte[] derdata;
		n = (byte) (0x00 + 0x80 + n);
		derdata = setTypeLen(n, data);

		return derdata;
	}

	/**
	 * This is not an ordering. When the lengths differ it returns the length difference (5 vs 3
	 * gives 2). Otherwise it returns the 1-based index of the first differing byte, or 0 when the
	 * arrays are equal, so only zero means a match.
	 */
	public int byteCompare(byte[] arr1, byte[] arr2) {
		if (arr1.length != arr2.length) {
			return (arr1.length - arr2.length);
		}

		for (int i = 0; i < arr1.length; i++) {
			if (arr1[i] != arr2[i]) {
				return (i + 1);
			}
		}

		return 0;
	}

	/**
	 * Returns the 1-based position of the first mismatch within len bytes, or 0 if there is none.
	 * Both ranges must lie inside their arrays.
	 */
	public int byteCompare(byte[] arr1, int offset1, byte[] arr2, int offset2, int len) {
		for (int i = 0; i < len; i++) {
			if (arr1[offset1 + i] != arr2[offset2 + i]) {
				return (i + 1);
			}
		}

		return 0;
	}


	/**
	 * DERTYPE_SEQUENCE 값을 해석한다.
	 */
	public KSDerType dSEQUENCE(byte[] ret, int offset) throws KSException {
		KSDerType retn;

		// DER TYPE.
		byte derType = ret[offset++];
		if (derType != DERTYPE_SEQUENCE) {
			throw new KSException(KSCms.unmask(""));
		}

		retn = getLen(ret, offset);
		// ret becomes the length-field size plus the tag byte, so advancing by ret lands on the
		// first element inside the sequence. len still bounds the contents.
		retn.ret++;

		return retn;
	}

	public KSDerType dBITSTRING(byte[] ret, int offset) throws KSException {
		KSDerType retn;
		int start = offset;

		byte derType = ret[offset++];
		if (derType != DERTYPE_BITSTRING) {
			throw new KSException(KSCms.unmask(""));
		}

		retn = getLen(ret, offset);
		offset += retn.ret;
		// The first content byte is the unused-bit count. It is stored in unusedBit and dropped
		// from len, so a length of 0x05 yields four bytes in dest. ret counts the tag, the length
		// field, that byte and the content.
		retn.unusedBit = ret[offset++];
		retn.len = retn.len - 1;

		retn.dest = new byte[retn.len];
		System.arraycopy(ret, offset, retn.dest, 0, retn.len);
		offset += retn.len;
		retn.ret = offset - start;

		return retn;
	}

	public KSDerType dOCTETSTRING(byte[] ret, int offset) throws KSException {
		KSDerType retn;
		int start = offset;

		byte derType = ret[offset++];
		if (derType != DERTYPE_OCTETSTRING) {
			throw new KSException(KSCertificateManager.unmask(""));
		}

		retn = getLen(ret, offset);
		offset += retn.ret;

		retn.dest = new byte[retn.len];
		System.arraycopy(ret, offset, retn.dest, 0, retn.len);
		offset += retn.len;
		retn.ret = offset - start;

		return retn;
	}

	public KSDerType dOBJECTIDENTIFIER(byte[] ret, int offset) throws KSException {
		KSDerType retn;
		int start = offset;

		byte derType = ret[offset++];
		if (derType != DERTYPE_OBJECTIDENTIFIER) {
			throw new KSException(KSCms.unmask(""));
		}

		retn = getLen(ret, offset);
		offset += retn.ret;

		retn.dest = new byte[retn.len];
		System.arraycopy(ret, offset, retn.dest, 0, retn.len);
		offset += retn.len;
		retn.ret = offset - start;

		return retn;
	}

	/**
	 * Byte values below 0x80 are the length itself, 0x81 takes the next byte, and any other value
	 * reads the next two bytes big-endian. So 82 01 2C gives len 300 and ret 3. ret is the size of
	 * the length field only.
	 */
	public KSDerType getLen(byte[] ret, int offset) {
		KSDerType retn = new KSDerType();
		int start = offset;

		if (cint(ret[offset]) < 0x80) {
			retn.len = cint(ret[offset++]);
		} else if (cint(ret[offset]) == 0x81) {
			offset++;
			retn.len = cint(ret[offset++]);
		} else {
			offset++;
			retn.len = cint(ret[offset++]) * 256;
			retn.len += cint(ret[offset++]);
		}

		// number of bytes taken by the length field
		retn.ret = offset - start;

		return retn;
	}

	public KSDerType dINTEGER(byte[] ret, int offset) throws KSException {
		KSDerType retk;
		int start = offset;

		// DER TYPE.
		byte derType = ret[offset++];
		if (derType != DERTYPE_INTEGER) {
			throw new KSException(KSCertificateManager.unmask(""));
		}

		retk = getLen(ret, offset);
		offset += retk.ret;

		retk.dest = new byte[retk.len];
		System.arraycopy(ret, offset, retk.dest, 0, retk.len);
		// Also folds the bytes big-endian into num, so 01 2C gives (1 << 8) + 44 = 300. offset
		// advances here, which lets ret cover the tag, the length field and the content.
		for (int i = 1; i <= retk.len; i++) {
			byte buff = ret[offset++];
			retk.num += ((buff & 0xff) << ((retk.len - i) * 8));
		}
		retk.ret = offset - start;

		return retk;
	}

	public KSDerType dCONTEXTSPECIFIC(byte[] ret, int offset) throws KSException {
		KSDerType retk;
		int derType = (cint(ret[offset++]));

		// The top two bits must be 10, the context-specific class. Bit 0x20 then separates
		// primitive (>>> 5 equals 4) from constructed, and the matching base is subtracted, so
		// 0xa3 gives spec 3 and 0x81 gives spec 1.
		if (derType >>> 6 != 2) {
			throw new KSException(KSCertificateManager.unmask(""));
		}

		if ((derType >>> 5) == 4) {
			derType -= 0x80;
		} else {
			derType -= 0xa0;
		}

		retk = getLen(ret, offset);
		// As in dSEQUENCE, ret covers only the tag and the length field, so the caller steps into
		// the tagged contents.
		retk.ret++;
		retk.spec = derType;

		return retk;
	}

	public KSDerType dBOOLEAN(byte[] ret, int offset) throws KSException {
		KSDerType retk = new KSDerType();
		int start = offset;

		byte derType = ret[offset++];
		if (derType != DERTYPE_BOOLEAN) {
			throw new KSException(KSCertificateManager.unmask(""));
		}

		// The length byte must be exactly 1. Any nonzero value byte reads as true, and ret is
		// always 3.
		derType = ret[offset++];
		if (derType != 0x01) {
			throw new KSException(KSCms.unmask(""));
		}

		derType = ret[offset++];
		if (derType == 0) {
			retk.bool = false;
		} else {
			retk.bool = true;
		}

		retk.ret = offset - start;

		return retk;
	}

	public KSDerType dIA5STRING(byte[] ret, int offset) throws KSException {
		KSDerType retn;
		int start = offset;

		byte derType = ret[offset++];
		if (derType != DERTYPE_IA5STRING) {
			throw new KSException(KSCertificateManager.unmask(""));
		}

		retn = getLen(ret, offset);
		offset += retn.ret;

		retn.dest = new byte[retn.len];
		System.arraycopy(ret, offset, retn.dest, 0, retn.len);
		offset += retn.len;
		retn.ret = offset - start;

		return retn;
	}

	public KSDerType dSET(byte[] ret, int offset) throws KSException {
		KSDerType retn;

		byte derType = ret[offset++];
		if (derType != DERTYPE_SET) {
			throw new KSException(KSCms.unmask(""));
		}

		retn = getLen(ret, offset);
		retn.ret++;

		return retn;
	}

	/**
	 * Widens a signed byte to the range 0..255, so 0x81 compares as 129 rather than -127. getLen
	 * relies on this for its 0x80 and 0x81 tests.
	 */
	public int cint(byte val) {
		return val & 0xff;

	}

	/**
	 * Encodes only a length field: dest holds the bytes and len their count. For example, 200
	 * gives 81 C8 with len 2, and 300 gives 82 01 2C with len 3. The two-byte form holds up to
	 * 65535.
	 */
	public KSDerType setLen(int len) {
		KSDerType retn = new KSDerType();

		if (len >= 0x80 && len < 0x100) {
			retn.len = 2;
			retn.dest = new byte[retn.len];
			retn.dest[0] = (byte) 0x81;
			retn.dest[1] = (byte) (len % 0x100);
		} else if (len >= 0x100) {
			retn.len = 3;
			retn.dest = new byte[retn.len];
			retn.dest[0] = (byte) 0x82;
			retn.dest[1] = (byte) (len / 0x100);
			retn.dest[2] = (byte) (len % 0x100);
		} else {
			retn.len = 1;
			retn.dest = new byte[retn.len];
			retn.dest[0] = (byte) (len % 0x100);
		}

		return retn;
	}

	public byte[] setTypeLen(byte type, byte[] data) {
		return setTypeLen(type, data, data.length);
	}

	/**
	 * Prefixes the first size bytes of data with type and a length field in the same three forms
	 * as setLen. dest is where the content starts, so size 200 gives a 203-byte array with the
	 * content at index 3. data must hold at least size bytes.
	 */
	public byte[] setTypeLen(byte type, byte[] data, int size) {
		int dest = 0, idx = 0;
		byte[] derData = null;

		if (size >= 0x80 && size < 0x100) {
			derData = new byte[size + 3];
			derData[idx++] = type;
			derData[idx++] = (byte) 0x81;
			derData[idx++] = (byte) (size % 0x100);
			dest = 3;
		} else if (size >= 0x100) {
			derData = new byte[size + 4];
			derData[idx++] = type;
			derData[idx++] = (byte) 0x82;
			derData[idx++] = (byte) (size / 0x100);
			derData[idx++] = (byte) (size % 0x100);
			dest = 4;
		} else {
			derData = new byte[size + 2];
			derData[idx++] = type;
			derData[idx++] = (byte) (size % 0x100);
			dest = 2;
		}

		System.arraycopy(data, 0, derData, dest, size);

		return derData;
	}

	/**
	 * Drops the leading zero bytes from the four bytes returned by KSUtil.intToByte, so if they
	 * are 00 00 01 2C the result is 02 02 01 2C. n == 0 returns an empty array.
	 */
	public byte[] INTEGER(int n) {
		byte[] arr = KSUtil.intToByte(n);
		byte[] data = null;

		if (n == 0) {
			return new byte[] {};
		} else {
			int i;

			for (i = 0; i < 4; i++) {
				if (arr[i] != 0) {
					break;
				}
			}

			data = new byte[6 - i];
			data[0] = DERTYPE_INTEGER;
			data[1] = (byte) (4 - i);
			System.arraycopy(arr, i, data, 2, 4 - i);
		}

		return data;
	}
}
