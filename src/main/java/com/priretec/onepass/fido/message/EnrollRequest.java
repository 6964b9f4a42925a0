/*
 * Builds the binary form of an enrollment message as nested tag-length-value blocks. Callers fill
 * the fields through setters. encode writes the inner block: the header, then type, version and
 * status, then key handle, app id, optional data, public key and counter. encodeWithPayload places
 * that block and the payload under a second outer tag. Each encoder first computes its exact size
 * through headerLength or payloadLength, which both run validate, then writes with a running
 * cursor and throws if the cursor does not land on the end of the buffer.
 */
package com.priretec.onepass.fido.message;

import com.priretec.onepass.fido.util.ValueComparator;
import com.priretec.onepass.fido.codec.ByteConverter;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.oms.command.SignCmd2;
import com.priretec.onepass.oms.registration.KeyInfoDao;

import java.util.Arrays;

public class EnrollRequest {
	/**
	 * Must be exactly 9 bytes; validate rejects any other size, and the constant 30 in
	 * headerLength counts on it.
	 */
	private byte[] header;
	private Short type;
	private Byte version;
	private byte[] keyHandle;
	private byte[] appId;
	private byte[] publicKey;
	private byte[] payload;
	private Short status;
	private Integer counter;
	/**
	 * Set only through the package-private setter and never encoded or compared in isSameAs; it
	 * appears only in toString.
	 */
	private byte[] extra;
	private byte[] optionalData;

	/**
	 * Returns the size of what encode writes after its own 4-byte tag and length. The 30 covers
	 * the header block (4 + 9), the type/version/status block (4 + 5), and the tag and length of
	 * key handle and app id (4 each); each later + 4 is a tag and length, and the final 8 is the
	 * counter block. Example: key handle 64, app id 32, no optional data, public key 65 gives 64 +
	 * 30 + 32 + 4 + 0 + 4 + 65 + 8 = 207. The sum is cast to short, so it must stay within 32767.
	 */
	private short headerLength() throws FidoException {
		// validate must run first so that version is non-null before it is unboxed in the
		// comparisons below.
		this.validate();
		// Version 1 forbids optional data and version 2 requires it; any other version accepts
		// either.
		if (this.version == 1 && this.optionalData != null) {
			throw new FidoException(KeyInfoDao.decode(""));
		} else if (this.version == 2 && this.optionalData == null) {
			throw new FidoException(SignCmd2.decode(""));
		} else {
			return (short) (this.keyHandle.length + 30 + this.appId.length + 4 + (this.optionalData == null ? 0 : this.optionalData.length) + 4 + this.publicKey.length + 8);
		}
	}

	/**
	 * Size after the outer 4 bytes written by encodeWithPayload: the encode block with its own tag
	 * and length (headerLength + 4), plus the payload with its tag and length. Continuing the
	 * example with a 10-byte payload: 207 + 4 + 10 + 4 = 225.
	 */
	private short payloadLength() throws FidoException {
		short length = (short) (this.headerLength() + 4);
		if (this.payload == null) {
			throw new FidoException(SignCmd2.decode(""));
		} else {
			return (short) (length + (short) (this.payload.length + 4));
		}
	}

	/**
	 * The returned array is headerLength + 4 bytes, 211 in the example, because it includes the
	 * outer tag and length.
	 */
	public byte[] encode() throws FidoException {
		short length = this.headerLength();
		byte[] ret = new byte[length + 4];
		int cursor = 0;
		ByteConverter.writeShortChecked((short) 15876, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortAt(length, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortChecked((short) 11787, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortAt((short) this.header.length, ret, cursor);
		cursor += 2;
		ByteConverter.copyInto(this.header, ret, cursor);
		cursor += this.header.length;
		ByteConverter.writeShortChecked((short) 11790, ret, cursor);
		cursor += 2;
		// Fixed length 5 = type (2) + version (1) + status (2).
		ByteConverter.writeShortAt((short) 5, ret, cursor);
		cursor += 2;
		ByteConverter.writeShort(this.type, ret, cursor);
		cursor += 2;
		ret[cursor++] = this.version;
		ByteConverter.writeShort(this.status, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortChecked((short) 11791, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortAt((short) this.keyHandle.length, ret, cursor);
		cursor += 2;
		ByteConverter.copyInto(this.keyHandle, ret, cursor);
		cursor += this.keyHandle.length;
		ByteConverter.writeShortChecked((short) 11786, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortAt((short) this.appId.length, ret, cursor);
		cursor += 2;
		ByteConverter.copyInto(this.appId, ret, cursor);
		cursor += this.appId.length;
		ByteConverter.writeShortChecked((short) 11792, ret, cursor);
		cursor += 2;
		// With no optional data an empty block is still written, a tag plus zero length, matching
		// the 4 bytes counted for it in headerLength.
		if (this.optionalData == null) {
			ByteConverter.writeShortAt((short) 0, ret, cursor);
			cursor += 2;
		} else {
			ByteConverter.writeShortAt((short) this.optionalData.length, ret, cursor);
			cursor += 2;
			ByteConverter.copyInto(this.optionalData, ret, cursor);
			cursor += this.optionalData.length;
		}
		ByteConverter.writeShortChecked((short) 11785, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortAt((short) this.publicKey.length, ret, cursor);
		cursor += 2;
		ByteConverter.copyInto(this.publicKey, ret, cursor);
		cursor += this.publicKey.length;
		ByteConverter.writeShortChecked((short) 11789, ret, cursor);
		cursor += 2;
		// The counter block length is the 4 bytes of the int written next.
		ByteConverter.writeShortAt((short) 4, ret, cursor);
		cursor += 2;
		ByteConverter.writeInt(counter, ret, cursor);
		cursor += 4;
		// Catches any drift between the sizes summed in headerLength and the write sequence here,
		// for example after a field is added or resized.
		if (cursor != ret.length) {
			throw new FidoException(KeyInfoDao.decode(""));
		} else {
			return ret;
		}
	}

	/**
	 * Emits the encode block followed by the payload; payloadLength throws on a null payload
	 * before anything is allocated.
	 */
	public byte[] encodeWithPayload() throws FidoException {
		short length = this.payloadLength();
		byte[] ret = new byte[length + 4];
		int cursor = 0;
		ByteConverter.writeShortChecked((short) 15874, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortAt(length, ret, cursor);
		cursor += 2;
		// encode runs headerLength and validate again, and its output is exactly headerLength + 4
		// bytes, the amount payloadLength already counted.
		byte[] body = this.encode();
		ByteConverter.copyInto(body, ret, cursor);
		cursor += body.length;
		ByteConverter.writeShortChecked((short) 11782, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortAt((short) this.payload.length, ret, cursor);
		cursor += 2;
		ByteConverter.copyInto(this.payload, ret, cursor);
		cursor += this.payload.length;
		if (cursor != ret.length) {
			throw new FidoException(SignCmd2.decode(""));
		} else {
			return ret;
		}
	}

	/**
	 * Compares every field except extra. other.getVersion() unboxes, so the other request must
	 * have a version set.
	 */
	public boolean isSameAs(EnrollRequest other) {
		if (other == null) {
			return false;
		} else if (!ValueComparator.isEqual(this.header, other.getHeader())) {
			return false;
		} else if (!ValueComparator.isEqual(this.version, Byte.valueOf(other.getVersion()))) {
			return false;
		} else if (!ValueComparator.isEqual(this.type, other.getType())) {
			return false;
		} else if (!ValueComparator.isEqual(this.keyHandle, other.getKeyHandle())) {
			return false;
		} else if (!ValueComparator.isEqual(this.appId, other.getAppId())) {
			return false;
		} else if (!ValueComparator.isEqual(this.publicKey, other.getPublicKey())) {
			return false;
		} else if (!ValueComparator.isEqual(this.payload, other.getPayload())) {
			return false;
		} else if (!ValueComparator.isEqual(this.status, other.getStatus())) {
			return false;
		} else if (!ValueComparator.isEqual(this.counter, other.getCounter())) {
			return false;
		} else if (!ValueComparator.isEqual(this.optionalData, other.getOptionalData())) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Requires a non-null 9-byte header and every other field set except payload, extra and
	 * optionalData; optionalData is checked per version in headerLength and payload in
	 * payloadLength.
	 */
	private void validate() throws FidoException {
		if (this.header != null && this.header.length == 9) {
			if (this.type == null) {
				throw new FidoException(KeyInfoDao.decode(""));
			} else if (this.version == null) {
				throw new FidoException(SignCmd2.decode(""));
			} else if (this.status == null) {
				throw new FidoException(KeyInfoDao.decode(""));
			} else if (this.keyHandle == null) {
				throw new FidoException(SignCmd2.decode(""));
			} else if (this.appId == null) {
				throw new FidoException(KeyInfoDao.decode(""));
			} else if (this.publicKey == null) {
				throw new FidoException(SignCmd2.decode(""));
			} else if (this.counter == null) {
				throw new FidoException(KeyInfoDao.decode(""));
			}
		} else {
			throw new FidoException(SignCmd2.decode(""));
		}
	}

	/**
	 * Full size of the encodeWithPayload output: payloadLength plus its outer tag and length, 229
	 * in the example.
	 */
	public short getTotalLength() throws FidoException {
		return (short) (this.payloadLength() + 4);
	}

	public byte[] getHeader() {
		return this.header;
	}

	public void setHeader(byte[] header) {
		this.header = header;
	}

	public Short getType() {
		return this.type;
	}

	public void setType(Short type) {
		this.type = type;
	}

	/**
	 * Unboxes the stored Byte, so it throws NullPointerException if called before setVersion.
	 */
	public byte getVersion() {
		return this.version;
	}

	public void setVersion(Byte version) {
		this.version = version;
	}

	public byte[] getKeyHandle() {
		return this.keyHandle;
	}

	public void setKeyHandle(byte[] keyHandle) {
		this.keyHandle = keyHandle;
	}

	public byte[] getAppId() {
		return this.appId;
	}

	public void setAppId(byte[] appId) {
		this.appId = appId;
	}

	public byte[] getPublicKey() {
		return this.publicKey;
	}

	public void setPublicKey(byte[] publicKey) {
		this.publicKey = publicKey;
	}

	public byte[] getPayload() {
		return this.payload;
	}

	public void setPayload(byte[] payload) {
		this.payload = payload;
	}

	public Short getStatus() {
		return this.status;
	}

	public void setStatus(Short status) {
		this.status = status;
	}

	public Integer getCounter() {
		return this.counter;
	}

	public void setCounter(Integer counter) {
		this.counter = counter;
	}

	public byte[] getExtra() {
		return this.extra;
	}

	void setExtra(byte[] extra) {
		this.extra = extra;
	}

	public byte[] getOptionalData() {
		return this.optionalData;
	}

	public void setOptionalData(byte[] optionalData) {
		this.optionalData = optionalData;
	}

	@Override
	public String toString() {
		return new StringBuilder().insert(0, SignCmd2.decode("")).append(Arrays.toString(this.header))
				.append(KeyInfoDao.decode("")).append(this.type)
				.append(SignCmd2.decode("")).append(this.version)
				.append(KeyInfoDao.decode("")).append(this.status).append(SignCmd2.decode(""))
				.append(Arrays.toString(this.keyHandle)).append(KeyInfoDao.decode("")).append(Arrays.toString(this.appId))
				.append(SignCmd2.decode("")).append(Arrays.toString(this.optionalData))
				.append(KeyInfoDao.decode("")).append(Arrays.toString(this.publicKey)).append(SignCmd2.decode(""))
				.append(this.counter).append(KeyInfoDao.decode("")).append(Arrays.toString(this.payload))
				.append(SignCmd2.decode("")).append(Arrays.toString(this.extra)).append(KeyInfoDao.decode("")).toString();
	}

	// Undoes the string obfuscation: characters are XORed with two alternating keys, starting from the end.
	public static String decode(String from) {
		char[] to = new char[from.length()];
		int i = to.length;

		// Pairs run from the last index downward: for a 3-character input, index 2 takes key 66,
		// index 1 takes 79 and index 0 takes 66, then i drops below zero and the result is
		// returned.
		while (true) {
			--i;
			if (i >= 0) {
				char c = from.charAt(i);
				to[i] = (char) (c ^ 66);
				--i;
				if (i >= 0) {
					c = from.charAt(i);
					to[i] = (char) (c ^ 79);
					continue;
				}
			}

			return new String(to);
		}
	}
}
