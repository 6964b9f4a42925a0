/*
 * Runs the client side of a staged key exchange tied to the phone number from KSPhoneInfo. encode0
 * and decode0 start the KSClient session. encode1 then sends a fresh KSDH public key. decode2
 * checks a server signature, hands key material to dh and matches an encrypted seed against the
 * padded phone number. decode3 decrypts a certificate and a key and checks their MAC. dh is
 * created in encode1 and used by decode2 and decode3, so the stages must run in that order on one
 * instance.
 */
package com.priretec.onepass.common.crypto.ks;

import android.content.Context;

import com.priretec.onepass.common.context.struct.CertInfo;

import java.io.IOException;

public class KSHsa implements KSResult {
	protected KSClient client = new KSClient();
	private KSDH dh = null;
	private byte[] pubkey = null;
	protected byte[] cert = null;
	private byte[] keyMaterial = null;
	private byte[] encSeed = null;
	private byte[] expectedMac = null;
	protected byte[] key = null;
	private String phoneNumber = null;

	public KSHsa() {
	}

	public KSHsa(Context context) {
		KSPhoneInfo.setPhoneInfo(context);
	}

	public KSHsa(String phoneNumber, Context context) {
		KSPhoneInfo.setPhoneNumber(phoneNumber, context);
	}

	public byte[] encode0() throws IOException, KSException {
		return client.keyInit();
	}

	public int decode0(byte[] response) throws IOException, KSException {
		return client.keyFinal(response);
	}

	public byte[] encode1() throws IOException, KSException {
		byte[] data = null;
		byte[] reqData = null;
		byte[] header = buildHeader();

		dh = new KSDH();
		pubkey = dh.getPubkey();
		// The request is the 13-byte header, one byte of public-key length, and then the key.
		reqData = new byte[13 + 1 + pubkey.length];

		System.arraycopy(header, 0, reqData, 0, 13);
		reqData[13] = (byte) pubkey.length;
		System.arraycopy(pubkey, 0, reqData, 14, pubkey.length);
		data = client.encrypt(reqData);

		return data;
	}

	public byte[] decode1(byte[] response) throws IOException, KSException {
		byte[] plain = client.decrypt(response);
		int len = plain[0];
		byte[] data = new byte[len];

		System.arraycopy(plain, 1, data, 0, len);

		return data;
	}

	public byte[] encode2() throws IOException, KSException {
		byte[] data = null;
		byte[] reqData = null;
		byte[] header = buildHeader();

		reqData = new byte[header.length];
		System.arraycopy(header, 0, reqData, 0, header.length);
		data = client.encrypt(reqData);

		return data;
	}

	public void decode2(byte[] response) throws IOException, KSException, Exception {
		byte[] plain = client.decrypt(response);
		// Skips the first 12 bytes, then reads a length-prefixed keyMaterial and a length-prefixed
		// server random. Everything up to this point forms the block whose signature is checked.
		int idx = 12;
		int keyMaterialLen = plain[idx++] & 0xFF;

		keyMaterial = new byte[keyMaterialLen];

		System.arraycopy(plain, idx, keyMaterial, 0, keyMaterialLen);
		idx += keyMaterialLen;

		int nserverRandomLen = plain[idx++] & 0xFF;
		idx += nserverRandomLen;

		byte[] bPkcs1 = new byte[idx];

		System.arraycopy(plain, 0, bPkcs1, 0, idx);

		// The modulus and signature lengths are two bytes big-endian, so 01 00 means 256.
		int bModLen = plain[idx++] & 0xFF;
		bModLen = bModLen * 256 + (plain[idx++] & 0xFF);

		byte[] bMod = new byte[bModLen];

		System.arraycopy(plain, idx, bMod, 0, bModLen);
		idx += bModLen;

		int bSigLen = plain[idx++] & 0xFF;
		bSigLen = bSigLen * 256 + (plain[idx++] & 0xFF);

		byte[] bSig = new byte[bSigLen];

		System.arraycopy(plain, idx, bSig, 0, bSigLen);
		idx += bSigLen;
		KSNative.pkcs1Verify(bMod, bPkcs1, bSig);

		int derSeed256Len = plain[idx++];

		encSeed = new byte[derSeed256Len];

		System.arraycopy(plain, idx, encSeed, 0, derSeed256Len);

		// getK receives keyMaterial before the seed is decrypted. A decrypted seed that differs
		// from the padded phone number throws.
		dh.getK(keyMaterial);

		byte[] phoneSeed = padPhoneNumber();
		byte[] phoneSeedDec = dh.dhSeedDecrypt(encSeed);

		if (KSUtil.byteCmp(phoneSeedDec, phoneSeed) == false) {
			throw new Exception(CertInfo.unmask(""));
		}
	}

	public byte[] encode3() throws IOException, KSException {
		byte[] header = buildHeader();

		return client.encrypt(header);
	}

	public byte[] encodeCert(String certFilePath) throws IOException, KSException {
		// Sends the file with a two-byte big-endian length prefix, so a 1234-byte file starts with
		// 04 D2.
		byte[] cert = KSUtil.readFile(certFilePath + KSDH.unmask(""));
		byte[] data = new byte[cert.length + 2];
		byte[] certData = null;

		data[0] = (byte) ((cert.length >> 8) & 0xFF);
		data[1] = (byte) (cert.length & 0xFF);

		System.arraycopy(cert, 0, data, 2, cert.length);

		certData = client.encrypt(data);

		return certData;
	}

	public int decode3(byte[] response) throws IOException, KSException {
		byte[] plain = client.decrypt(response);
		byte[] encData = new byte[plain.length - 2];

		System.arraycopy(plain, 2, encData, 0, plain.length - 2);

		// After two skipped bytes the rest is decrypted with dh. It contains a two-byte cert
		// length and the cert, a two-byte key length and the key, and then a one-byte MAC length
		// and the MAC.
		byte[] data = dh.dhSeedDecrypt(encData);
		int certLen = 0;

		certLen = (data[0] & 0xFF) * 256 + (data[1] & 0xFF);
		cert = new byte[certLen];

		System.arraycopy(data, 2, cert, 0, certLen);

		int keyLen = (data[2 + certLen] & 0xFF) * 256 + (data[certLen + 3] & 0xFF);

		key = new byte[keyLen];
		System.arraycopy(data, 2 + cert.length + 2, key, 0, key.length);

		int macLen = data[2 + cert.length + 2 + key.length] & 0xFF;

		expectedMac = new byte[macLen];
		System.arraycopy(data, 2 + cert.length + 2 + key.length + 1, expectedMac, 0, macLen);

		// The MAC covers every byte before the MAC length byte. A mismatch returns -206, and
		// success returns 0.
		byte[] macData = new byte[2 + cert.length + 2 + key.length];

		System.arraycopy(data, 0, macData, 0, macData.length);

		byte[] receivedMac = client.getMac(dh.mMacKey, macData);

		if (KSUtil.byteCmp(expectedMac, receivedMac) == false) {
			return -206;
		}

		return 0;
	}

	public byte[] getCert() {
		return cert;
	}

	public byte[] getKey() {
		return key;
	}

	/**
	 * The header is the protocol byte followed by the 12-byte padded phone number.
	 */
	private byte[] buildHeader() {
		byte[] phoneNumber = padPhoneNumber();
		byte[] result = new byte[13];

		result[0] = KSPhoneInfo.getProtocolHeader();
		System.arraycopy(phoneNumber, 0, result, 1, 12);

		return result;
	}

	/**
	 * Fits the number into 12 bytes. Numbers of 10 or 11 bytes are padded with 0x20, 12 bytes are
	 * copied as they are, and 13 bytes are cut to the first 12. Any other length leaves all zero
	 * bytes.
	 */
	private byte[] padPhoneNumber() {
		phoneNumber = KSPhoneInfo.getPhoneNumber();

		byte[] phoneBytes = phoneNumber.getBytes();
		byte[] result = new byte[12];

		if (phoneBytes.length == 10) {
			System.arraycopy(phoneBytes, 0, result, 0, phoneBytes.length);
			result[10] = 0x20;
			result[11] = 0x20;
		} else if (phoneBytes.length == 11) {
			System.arraycopy(phoneBytes, 0, result, 0, phoneBytes.length);
			result[11] = 0x20;
		} else if (phoneBytes.length == 12) {
			System.arraycopy(phoneBytes, 0, result, 0, phoneBytes.length);
		} else if (phoneBytes.length == 13) {
			System.arraycopy(phoneBytes, 0, result, 0, 12);
		}

		return result;
	}
}
