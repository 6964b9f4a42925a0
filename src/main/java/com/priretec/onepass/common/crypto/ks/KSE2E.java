/*
 * Encrypts a payload to a server certificate and decrypts the reply using values generated during
 * that encryption. encrypt draws a random seed and iv, prepends them together with a 20-byte sid
 * to the plaintext, and envelopes the result under mCertificate as base64. decrypt reuses the
 * stored seed and iv fields, so it must follow encrypt on the same instance.
 */
package com.priretec.onepass.common.crypto.ks;

import com.priretec.onepass.common.error.OPResultCode;

import java.io.IOException;

public class KSE2E {
	public byte[] mCertificate = null;
	private byte[] seed = null;
	private byte[] iv = null;
	public byte[] mSid;

	public KSE2E(String certfile) throws IOException {
		mCertificate = KSUtil.readFile(certfile);
	}

	public KSE2E(byte[] certificate) throws IOException {
		mCertificate = certificate;
	}

	public String encrypt(byte[] plain) throws IOException, KSException {
		return encrypt(plain, null);
	}

	public String encrypt(byte[] plain, byte[] sid) throws IOException, KSException {
		int len = 0;
		int idx = 0;
		byte[] destPlain = null;
		KSPkcs7Util pkcs7util = null;
		String destBase64 = null;
		KSRand rand = null;

		if (plain == null) {
			throw new KSException(OPResultCode.unmask(""));
		} else if (sid != null && sid.length != 20) {
			throw new KSException(KSDH.unmask(""));
		}

		rand = new KSRand();
		seed = rand.getRandByte(16);
		iv = rand.getRandByte(16);

		if (sid == null) {
			mSid = rand.getRandByte(20);
		} else {
			mSid = new byte[sid.length];

			System.arraycopy(sid, 0, mSid, 0, sid.length);
		}

		// The layout is sid (20) | iv (16) | seed (16) | plain, so a 10-byte payload gives 62
		// bytes.
		destPlain = new byte[20 + 16 + 16 + plain.length];

		System.arraycopy(mSid, 0, destPlain, idx, 20);
		idx += 20;
		len = iv.length;
		System.arraycopy(iv, 0, destPlain, idx, len);
		idx += len;
		len = seed.length;
		System.arraycopy(seed, 0, destPlain, idx, len);
		idx += len;
		len = plain.length;
		System.arraycopy(plain, 0, destPlain, idx, len);

		pkcs7util = new KSPkcs7Util();
		destBase64 = pkcs7util.envelopeB64(destPlain, mCertificate);

		return destBase64;
	}

	public byte[] decrypt(byte[] base64) throws KSException {
		int len = 0;
		byte[] serverData = null;
		KSSeed seedCipher = null;
		int skip = 0;

		serverData = KSBase64.decode(base64);

		seedCipher = new KSSeed();
		serverData = seedCipher.CBCDecrypt(serverData, iv, seed);
		// The last decrypted byte counts the trailing bytes to drop, so 0x04 removes four. Values
		// above 16 are rejected.
		skip = serverData[serverData.length - 1];

		if (skip > 16) {
			throw new KSException(KSDH.unmask(""));
		}

		len = serverData.length - skip;
		byte[] clientData = new byte[len];

		System.arraycopy(serverData, 0, clientData, 0, serverData.length - skip);

		return clientData;
	}
}
