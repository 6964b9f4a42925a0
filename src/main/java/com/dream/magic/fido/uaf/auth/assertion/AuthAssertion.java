package com.dream.magic.fido.uaf.auth.assertion;

import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.util.TLVHelper;

import java.io.ByteArrayOutputStream;

/**
 * UAF authentication assertion (TAG_UAFV1_AUTH_ASSERTION 0x3E02): signed data 0x3E04 and the
 * signature over it.
 */
public class AuthAssertion {
	private byte[] aaid;
	private short authenticatorVersion;
	private byte authenticationMode;
	private short signatureAlgAndEncoding;
	private byte[] authnrNonce;
	private byte[] finalChallenge;
	private byte[] trContentHash;
	private byte[] keyId;
	private long signCounter;
	private byte[] signature;

	public void setAAID(byte[] aaid) {
		this.aaid = aaid;
	}

	public void setAuthenticatorVersion(short authenticatorVersion) {
		this.authenticatorVersion = authenticatorVersion;
	}

	public void setAuthenticationMode(byte authenticationMode) {
		this.authenticationMode = authenticationMode;
	}

	public void setSignatureAlgAndEncoding(short signatureAlgAndEncoding) {
		this.signatureAlgAndEncoding = signatureAlgAndEncoding;
	}

	public void setAuthnrNonce(byte[] authnrNonce) {
		this.authnrNonce = authnrNonce;
	}

	public void setFinalChallenge(byte[] finalChallenge) {
		this.finalChallenge = finalChallenge;
	}

	/**
	 * Null encodes an empty transaction content hash.
	 */
	public void setTrContentHash(byte[] trContentHash) {
		this.trContentHash = trContentHash;
	}

	public void setKeyId(byte[] keyId) {
		this.keyId = keyId;
	}

	public void setSignCounter(long signCounter) {
		this.signCounter = signCounter;
	}

	public void setSignature(byte[] signature) {
		this.signature = signature;
	}

	public byte[] encode_SignedData() throws AuthException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		put(out, 0x2E0B, aaid);
		byte[] info = new byte[5];
		TLVHelper.setShortValue(authenticatorVersion, info, 0);
		info[2] = authenticationMode;
		TLVHelper.setShortValue(signatureAlgAndEncoding, info, 3);
		put(out, 0x2E0E, info);
		put(out, 0x2E0F, authnrNonce);
		put(out, 0x2E0A, finalChallenge);
		put(out, 0x2E10, trContentHash == null ? new byte[0] : trContentHash);
		put(out, 0x2E09, keyId);
		byte[] counter = new byte[4];
		TLVHelper.setIntValue((int) signCounter, counter, 0);
		put(out, 0x2E0D, counter);
		return tlv(0x3E04, out.toByteArray());
	}

	public byte[] encode() throws AuthException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] signedData = encode_SignedData();
		out.write(signedData, 0, signedData.length);
		put(out, 0x2E06, signature);
		return tlv(0x3E02, out.toByteArray());
	}

	static void put(ByteArrayOutputStream out, int tag, byte[] value) throws AuthException {
		byte[] t = tlv(tag, value);
		out.write(t, 0, t.length);
	}

	static byte[] tlv(int tag, byte[] value) throws AuthException {
		if (value == null || value.length > 0xFFFF) {
			throw new AuthException("TLV 값이 없거나 너무 김 (tag " + Integer.toHexString(tag) + ")");
		}
		byte[] t = new byte[value.length + 4];
		TLVHelper.setTag((short) tag, t, 0);
		TLVHelper.setLength((short) value.length, t, 2);
		TLVHelper.setValue(value, t, 4);
		return t;
	}
}
