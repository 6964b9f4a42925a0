/*
 * Computes an HMAC over SHA-1 using KSSha1. The constructor keys and starts the inner hash, update
 * feeds message bytes, and doFinal finishes the inner and outer hashes and returns 20 bytes.
 * doFinal zeroes mKey, so each instance serves one message.
 */
package com.priretec.onepass.common.crypto.ks;

import java.util.Arrays;

public class KSHmacSha {
	public static final int HMACSHA_MAXCBLOCK = 64;

	public byte[] mKey = null;
	public int mKeyLen = 0;
	KSSha1 innerDigest;

	public KSHmacSha(byte[] key) {
		mKey = new byte[HMACSHA_MAXCBLOCK];
		// Keys longer than 64 bytes are cut to 64, and shorter keys stay zero-padded in mKey.
		mKeyLen = (key.length > HMACSHA_MAXCBLOCK) ? HMACSHA_MAXCBLOCK : key.length;
		byte[] ipad = null;

		System.arraycopy(key, 0, mKey, 0, mKeyLen);
		ipad = new byte[HMACSHA_MAXCBLOCK];

		for (int i = 0; i < HMACSHA_MAXCBLOCK; i++) {
			ipad[i] = (byte) (mKey[i] ^ 0x36);
		}

		innerDigest = new KSSha1();
		innerDigest.update(ipad, 0, HMACSHA_MAXCBLOCK);
	}

	public byte[] doFinal() {
		byte[] phash0 = new byte[20];
		innerDigest.doFinal(phash0, 0);
		byte[] phashOpad = new byte[HMACSHA_MAXCBLOCK];

		for (int i = 0; i < HMACSHA_MAXCBLOCK; i++) {
			phashOpad[i] = (byte) (mKey[i] ^ 0x5c);
		}

		KSSha1 outerDigest = new KSSha1();
		outerDigest.update(phashOpad, 0, HMACSHA_MAXCBLOCK);
		outerDigest.update(phash0, 0, 20);

		byte[] hresult = new byte[20];
		outerDigest.doFinal(hresult, 0);
		Arrays.fill(mKey, (byte) 0);

		return hresult;
	}

	public void update(byte[] text) {
		innerDigest.update(text, 0, text.length);
	}
}
