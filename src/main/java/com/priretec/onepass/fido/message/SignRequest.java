/*
 * Builds the binary form of a signing message as nested tag-length-value blocks. encodeBody writes
 * the challenge, then type, version, flags and status, then key handle, public key, counter with
 * timestamp, and app data. encodeHeader writes one certificate, while encodeCertificates writes
 * that certificate followed by each entry of certificates. encode joins the body and one of the
 * two certificate blocks, chosen by multiCert, under an outer tag. Sizes come from baseLength,
 * certificateLength, certificatesLength and dataLength, which encode computes before allocating;
 * baseLength runs validate.
 */
package com.priretec.onepass.fido.message;

import com.priretec.onepass.fido.util.ValueComparator;
import com.priretec.onepass.fido.common.SensorReading;
import com.priretec.onepass.fido.codec.ByteConverter;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.oms.command.OpenSettingsResponse2;

import java.util.Arrays;

public class SignRequest {
	/**
	 * Chooses which certificate block encode appends and which code getCommandCode reports.
	 */
	private boolean multiCert;
	/**
	 * Must be exactly 9 bytes, enforced in validate; the constant 32 in baseLength depends on it.
	 */
	private byte[] challenge;
	private Short type;
	private Byte version;
	private Short flags;
	private Short status;
	private byte[] keyHandle;
	private byte[] publicKey;
	private Integer timestamp;
	private Integer counter;
	private byte[] appData;
	private byte[] extra;
	/**
	 * Written in both certificate blocks; certificates contributes extra entries only when
	 * multiCert is set.
	 */
	private byte[] certificate;
	private byte[][] certificates;

	/**
	 * Size of encodeBody after its own 4-byte tag and length. 32 covers the challenge block (4 +
	 * 9), the type/version/flags/status block (4 + 7), and the tag and length of key handle and
	 * public key (4 each). 16 covers the counter/timestamp block (4 + 8) and the app data tag and
	 * length (4). Example: key handle 64, public key 65, empty app data gives 32 + 64 + 65 + 16 +
	 * 0 = 177.
	 */
	private short baseLength() throws FidoException {
		this.validate();
		return (short) (32 + this.keyHandle.length + this.publicKey.length + 16 + this.appData.length);
	}

	/**
	 * Size of the encode output after its outer 4 bytes: the body with its tag and length
	 * (baseLength + 4), plus the chosen certificate block's content, plus that block's own 4-byte
	 * tag and length. With the example body and a single 100-byte certificate: 177 + 4 + 104 + 4 =
	 * 289.
	 */
	private short dataLength() throws FidoException {
		short length = (short) (this.baseLength() + 4);
		length += (short) (this.multiCert ? this.certificatesLength() : this.certificateLength());
		return (short) (length + 4);
	}

	/**
	 * Content size of encodeCertificates: the certificate plus its tag and length, then each entry
	 * plus 4. Example: certificate 100 and entries of 50 and 60 bytes give 104 + 54 + 64 = 222. An
	 * empty certificates array yields just 104, and a null entry throws.
	 */
	private short certificatesLength() throws FidoException {
		if (this.certificate == null) {
			throw new FidoException(SensorReading.decode(""));
		} else if (this.certificates == null) {
			throw new FidoException(OpenSettingsResponse2.decode(""));
		} else {
			short length = (short) (this.certificate.length + 4);

			for (int i = 0; i < this.certificates.length; ++i) {
				length += 4;
				if (this.certificates[i] == null) {
					throw new FidoException(SensorReading.decode(""));
				}

				length += (short) this.certificates[i].length;
			}

			return length;
		}
	}

	/**
	 * Content size of encodeHeader: the certificate plus its tag and length, 104 for a 100-byte
	 * certificate.
	 */
	private short certificateLength() throws FidoException {
		if (this.certificate == null) {
			throw new FidoException(OpenSettingsResponse2.decode(""));
		} else {
			return (short) (this.certificate.length + 4);
		}
	}

	/**
	 * Writes a one-certificate block under tag 15880, the code getCommandCode reports when
	 * multiCert is off; the array is certificateLength + 4 bytes, 108 in the example.
	 */
	public byte[] encodeHeader() throws FidoException {
		short length = this.certificateLength();
		byte[] ret = new byte[length + 4];
		int cursor = 0;
		ByteConverter.writeShortChecked((short) 15880, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortAt(length, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortChecked((short) 11782, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortAt((short) this.certificate.length, ret, cursor);
		cursor += 2;
		ByteConverter.copyInto(this.certificate, ret, cursor);
		return ret;
	}

	/**
	 * dataLength runs first, validating the fields and checking the certificates, so a missing
	 * field throws before any buffer is allocated.
	 */
	public byte[] encode() throws FidoException {
		short length = this.dataLength();
		byte[] ret = new byte[length + 4];
		int cursor = 0;
		ByteConverter.writeShortChecked((short) 15873, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortAt(length, ret, cursor);
		cursor += 2;
		byte[] body = this.encodeBody();
		ByteConverter.copyInto(body, ret, cursor);
		cursor += body.length;
		// Must pick the same block that dataLength counted; both branch on multiCert, so changing
		// one without the other breaks the size check below.
		byte[] certificate = this.multiCert ? this.encodeCertificates() : this.encodeHeader();
		ByteConverter.copyInto(certificate, ret, cursor);
		cursor += certificate.length;
		// Confirms that body and certificate block together fill exactly the dataLength + 4 bytes
		// allocated, 293 in the example.
		if (cursor != ret.length) {
			throw new FidoException(OpenSettingsResponse2.decode(""));
		} else {
			return ret;
		}
	}

	/**
	 * Matches the outer tag of the certificate block encode appends: 15879 for the
	 * multi-certificate block, 15880 for the single one.
	 */
	public short getCommandCode() {
		return (short) (this.isMultiCert() ? 15879 : 15880);
	}

	/**
	 * The array is certificatesLength + 4 bytes, 226 in the example; the primary certificate goes
	 * under tag 11782 and each extra entry under 11781.
	 */
	public byte[] encodeCertificates() throws FidoException {
		short length = this.certificatesLength();
		byte[] ret = new byte[length + 4];
		int cursor = 0;
		ByteConverter.writeShortChecked((short) 15879, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortAt(length, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortChecked((short) 11782, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortAt((short) this.certificate.length, ret, cursor);
		cursor += 2;
		ByteConverter.copyInto(this.certificate, ret, cursor);
		cursor += this.certificate.length;

		// certificatesLength has already thrown on null entries, so every entry reached here is
		// non-null.
		for (int i = 0; i < this.certificates.length; ++i) {
			ByteConverter.writeShortChecked((short) 11781, ret, cursor);
			cursor += 2;
			ByteConverter.writeShortAt((short) this.certificates[i].length, ret, cursor);
			cursor += 2;
			ByteConverter.copyInto(this.certificates[i], ret, cursor);
			cursor += this.certificates[i].length;
		}

		return ret;
	}

	/**
	 * The array is baseLength + 4 bytes, 181 in the example; challenge and the other fields are
	 * non-null because baseLength ran validate.
	 */
	public byte[] encodeBody() throws FidoException {
		short length = this.baseLength();
		byte[] ret = new byte[length + 4];
		int cursor = 0;
		ByteConverter.writeShortChecked((short) 15875, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortAt(length, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortChecked((short) 11787, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortAt((short) this.challenge.length, ret, cursor);
		cursor += 2;
		ByteConverter.copyInto(this.challenge, ret, cursor);
		cursor += this.challenge.length;
		ByteConverter.writeShortChecked((short) 11790, ret, cursor);
		cursor += 2;
		// Fixed length 7 = type (2) + version (1) + flags (2) + status (2).
		ByteConverter.writeShortAt((short) 7, ret, cursor);
		cursor += 2;
		ByteConverter.writeShort(this.type, ret, cursor);
		cursor += 2;
		ret[cursor++] = this.version;
		ByteConverter.writeShort(this.flags, ret, cursor);
		cursor += 2;
		ByteConverter.writeShort(this.status, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortChecked((short) 11786, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortAt((short) this.keyHandle.length, ret, cursor);
		cursor += 2;
		ByteConverter.copyInto(this.keyHandle, ret, cursor);
		cursor += this.keyHandle.length;
		ByteConverter.writeShortChecked((short) 11785, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortAt((short) this.publicKey.length, ret, cursor);
		cursor += 2;
		ByteConverter.copyInto(this.publicKey, ret, cursor);
		cursor += this.publicKey.length;
		ByteConverter.writeShortChecked((short) 11789, ret, cursor);
		cursor += 2;
		// Length 8 covers counter then timestamp, 4 bytes each, in that order.
		ByteConverter.writeShortAt((short) 8, ret, cursor);
		cursor += 2;
		ByteConverter.writeInt(this.counter, ret, cursor);
		cursor += 4;
		ByteConverter.writeInt(this.timestamp, ret, cursor);
		cursor += 4;
		ByteConverter.writeShortChecked((short) 11788, ret, cursor);
		cursor += 2;
		ByteConverter.writeShortAt((short) this.appData.length, ret, cursor);
		cursor += 2;
		ByteConverter.copyInto(this.appData, ret, cursor);
		return ret;
	}

	/**
	 * Requires a non-null 9-byte challenge and every scalar field, key handle, public key and app
	 * data; certificate and certificates are checked in the length methods instead.
	 */
	private void validate() throws FidoException {
		if (this.challenge != null && this.challenge.length == 9) {
			if (this.type == null) {
				throw new FidoException(SensorReading.decode(""));
			} else if (this.version == null) {
				throw new FidoException(OpenSettingsResponse2.decode(""));
			} else if (this.flags == null) {
				throw new FidoException(SensorReading.decode(""));
			} else if (this.status == null) {
				throw new FidoException(OpenSettingsResponse2.decode(""));
			} else if (this.keyHandle == null) {
				throw new FidoException(SensorReading.decode(""));
			} else if (this.publicKey == null) {
				throw new FidoException(OpenSettingsResponse2.decode(""));
			} else if (this.counter == null) {
				throw new FidoException(SensorReading.decode(""));
			} else if (this.timestamp == null) {
				throw new FidoException(OpenSettingsResponse2.decode(""));
			} else if (this.appData == null) {
				throw new FidoException(SensorReading.decode(""));
			}
		} else {
			throw new FidoException(OpenSettingsResponse2.decode(""));
		}
	}

	/**
	 * Full size of the encode output: dataLength plus its outer tag and length.
	 */
	public short getTotalLength() throws FidoException {
		return (short) (this.dataLength() + 4);
	}

	public boolean isMultiCert() {
		return this.multiCert;
	}

	public void setMultiCert(boolean multiCert) {
		this.multiCert = multiCert;
	}

	public byte[] getChallenge() {
		return this.challenge;
	}

	public void setChallenge(byte[] challenge) {
		this.challenge = challenge;
	}

	public Short getType() {
		return this.type;
	}

	public void setType(Short type) {
		this.type = type;
	}

	public Byte getVersion() {
		return this.version;
	}

	public void setVersion(Byte version) {
		this.version = version;
	}

	public Short getFlags() {
		return this.flags;
	}

	public void setFlags(Short flags) {
		this.flags = flags;
	}

	public Short getStatus() {
		return this.status;
	}

	public void setStatus(Short status) {
		this.status = status;
	}

	public byte[] getKeyHandle() {
		return this.keyHandle;
	}

	public void setKeyHandle(byte[] keyHandle) {
		this.keyHandle = keyHandle;
	}

	public byte[] getPublicKey() {
		return this.publicKey;
	}

	public void setPublicKey(byte[] publicKey) {
		this.publicKey = publicKey;
	}

	public Integer getTimestamp() {
		return this.timestamp;
	}

	public void setTimestamp(Integer timestamp) {
		this.timestamp = timestamp;
	}

	public Integer getCounter() {
		return this.counter;
	}

	public void setCounter(Integer counter) {
		this.counter = counter;
	}

	public byte[] getAppData() {
		return this.appData;
	}

	public void setAppData(byte[] appData) {
		this.appData = appData;
	}

	public byte[] getExtra() {
		return this.extra;
	}

	void setExtra(byte[] extra) {
		this.extra = extra;
	}

	public byte[] getCertificate() {
		return this.certificate;
	}

	public void setCertificate(byte[] certificate) {
		this.certificate = certificate;
	}

	public byte[][] getCertificates() {
		return this.certificates;
	}

	public void setCertificates(byte[][] certificates) {
		this.certificates = certificates;
	}

	/**
	 * Compares every field except extra, including multiCert, so requests that would emit
	 * different certificate blocks are never equal.
	 */
	public boolean isSameAs(SignRequest other) {
		if (other == null) {
			return false;
		} else if (!ValueComparator.isEqual(this.challenge, other.getChallenge())) {
			return false;
		} else if (!ValueComparator.isEqual(this.type, other.getType())) {
			return false;
		} else if (!ValueComparator.isEqual(this.version, other.getVersion())) {
			return false;
		} else if (!ValueComparator.isEqual(this.flags, other.getFlags())) {
			return false;
		} else if (!ValueComparator.isEqual(this.status, other.getStatus())) {
			return false;
		} else if (!ValueComparator.isEqual(this.keyHandle, other.getKeyHandle())) {
			return false;
		} else if (!ValueComparator.isEqual(this.publicKey, other.getPublicKey())) {
			return false;
		} else if (!ValueComparator.isEqual(this.counter, other.getCounter())) {
			return false;
		} else if (!ValueComparator.isEqual(this.timestamp, other.getTimestamp())) {
			return false;
		} else if (!ValueComparator.isEqual(this.appData, other.getAppData())) {
			return false;
		} else if (this.isMultiCert() != other.isMultiCert()) {
			return false;
		} else if (!ValueComparator.isEqual(this.certificate, other.getCertificate())) {
			return false;
		} else if (!ValueComparator.isEqual(this.certificates, other.getCertificates())) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public String toString() {
		return new StringBuilder().insert(0, SensorReading.decode("")).append(Arrays.toString(this.challenge))
				.append(OpenSettingsResponse2.decode("")).append(this.type)
				.append(SensorReading.decode("")).append(this.version)
				.append(OpenSettingsResponse2.decode("")).append(this.flags)
				.append(SensorReading.decode("")).append(this.status)
				.append(OpenSettingsResponse2.decode("")).append(Arrays.toString(this.keyHandle))
				.append(SensorReading.decode("")).append(Arrays.toString(this.publicKey))
				.append(OpenSettingsResponse2.decode("")).append(this.counter).append(SensorReading.decode("")).append(this.timestamp)
				.append(OpenSettingsResponse2.decode("")).append(Arrays.toString(this.appData))
				.append(SensorReading.decode("")).append(this.multiCert).append(OpenSettingsResponse2.decode(""))
				.append(Arrays.toString(this.certificate)).append(SensorReading.decode("")).append(Arrays.toString(this.certificates))
				.append(OpenSettingsResponse2.decode("")).append(Arrays.toString(this.extra)).append(SensorReading.decode("")).toString();
	}
}
