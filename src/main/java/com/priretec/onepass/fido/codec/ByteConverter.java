/*
 * Reads and writes 16- and 32-bit values in little-endian order at byte offsets, using ByteBuffer
 * for the byte order and System.arraycopy for the bounds check. Any copy failure, such as a null
 * array or an offset out of range, is rethrown as FidoException, so callers handle a single
 * checked type. Several methods are aliases that delegate to readShort or writeShortChecked.
 */
package com.priretec.onepass.fido.codec;

import com.priretec.onepass.fido.common.ShortPair;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.oms.registration.KeyInfoDao;

import java.nio.ByteBuffer;

/**
 * Little-endian conversions between primitives and byte arrays.
 */
public class ByteConverter {

	public static short readShortChecked(byte[] b, int offset) throws FidoException {

		// Copying into a fresh 2-byte buffer first lets arraycopy do the bounds check; bytes
		// {0x34, 0x12} at the offset read as 0x1234 (4660).
		byte[] buf = new byte[2];

		try {
			System.arraycopy(b, offset, buf, 0, 2);
		} catch (Exception e) {
			throw new FidoException(KeyInfoDao.decode(""));
		}

		return ByteBuffer.wrap(buf).order(java.nio.ByteOrder.LITTLE_ENDIAN).getShort();
	}

	/**
	 * Gives the same result as readShortChecked; only the source of the exception message differs.
	 */
	public static short readShort(byte[] b, int offset) throws FidoException {

		byte[] buf = new byte[2];

		try {
			System.arraycopy(b, offset, buf, 0, 2);
		} catch (Exception e) {
			throw new FidoException(ShortPair.decodeString(""));
		}

		return ByteBuffer.wrap(buf).order(java.nio.ByteOrder.LITTLE_ENDIAN).getShort();
	}

	public static int readInt(byte[] b) throws FidoException {

		byte[] buf = new byte[4];

		try {
			System.arraycopy(b, 0, buf, 0, 4);
		} catch (Exception e) {
			throw new FidoException(KeyInfoDao.decode(""));
		}

		return ByteBuffer.wrap(buf).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt();
	}

	/**
	 * Low byte first, e.g. 1 gives {1, 0, 0, 0} and 0x01020304 gives {4, 3, 2, 1}.
	 */
	public static byte[] intToBytes(int value) {
		ByteBuffer buffer = ByteBuffer.allocate(4);
		buffer.order(java.nio.ByteOrder.LITTLE_ENDIAN);
		buffer.putInt(value);
		return buffer.array();
	}

	public static byte[] shortToBytes(short value) {
		ByteBuffer buffer = ByteBuffer.allocate(2);
		buffer.order(java.nio.ByteOrder.LITTLE_ENDIAN);
		buffer.putShort(value);
		return buffer.array();
	}

	/**
	 * Writes target[idx] and target[idx+1]; if that range does not fit, arraycopy throws before
	 * writing anything and the failure becomes a FidoException.
	 */
	public static void writeShortChecked(short src, byte[] target, int idx) throws FidoException {

		byte[] shortBytes = ByteConverter.shortToBytes(src);

		try {
			System.arraycopy(shortBytes, 0, target, idx, 2);
		} catch (Exception e) {
			throw new FidoException(ShortPair.decodeString(""));
		}
	}

	public static void writeShort(short src, byte[] target, int idx) throws FidoException {
		ByteConverter.writeShortChecked(src, target, idx);
	}

	public static void writeInt(int src, byte[] target, int idx) throws FidoException {
		byte[] intBytes = ByteConverter.intToBytes(src);

		try {
			System.arraycopy(intBytes, 0, target, idx, 4);
		} catch (Exception e) {
			throw new FidoException(KeyInfoDao.decode(""));
		}
	}

	public static short readShortAt(byte[] b, int offset) throws FidoException {
		return readShort(b, offset);
	}

	public static void writeShortAt(short src, byte[] target, int idx) throws FidoException {
		writeShortChecked(src, target, idx);
	}

	public static short readLeadingShort(byte[] data) throws FidoException {
		return readShort(data, 0);
	}

	/**
	 * All of src must fit starting at offset; an overrun throws FidoException and leaves dest
	 * unchanged.
	 */
	public static void copyInto(byte[] src, byte[] dest, int offset) throws FidoException {
		try {
			System.arraycopy(src, 0, dest, offset, src.length);
		} catch (Exception e) {
			throw new FidoException(KeyInfoDao.decode(""));
		}
	}

	/**
	 * Like readInt but from any offset; it needs offset + 4 <= b.length.
	 */
	public static int readIntAt(byte[] b, int offset) throws FidoException {
		byte[] buf = new byte[4];

		try {
			System.arraycopy(b, offset, buf, 0, 4);
		} catch (Exception e) {
			throw new FidoException(KeyInfoDao.decode(""));
		}

		return ByteBuffer.wrap(buf).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt();
	}

	public static byte[] copyRange(byte[] src, int offset, int length) throws FidoException {
		// A negative length throws, while a zero length returns null rather than an empty array,
		// so callers must check for null.
		if (length < 0) {
			throw new FidoException(KeyInfoDao.decode(""));
		}

		if (length == 0) {
			return null;
		}

		byte[] buf = new byte[length];

		try {
			System.arraycopy(src, offset, buf, 0, length);
		} catch (Exception e) {
			throw new FidoException(ShortPair.decodeString(""));
		}

		return buf;
	}
}
