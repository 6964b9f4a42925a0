package com.dream.magic.fido.uaf.auth.assertion;

import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.util.TLVHelper;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * UAF registration assertion (TAG_UAFV1_REG_ASSERTION 0x3E01): the KRD 0x3E03 and a basic full
 * (0x3E07, signature and certificates) or surrogate (0x3E08, signature) attestation.
 */
public class RegAssertion {
	byte[] aaid;
	short authenticatorVersion;
	byte authenticationMode;
	short signatureAlgAndEncoding;
	short publicKeyAlgAndEncoding;
	byte[] finalChallenge;
	byte[] keyId;
	int signCounter;
	int regCounter;
	byte[] publicKey;
	boolean attestationBasicFull;
	byte[] signature;
	byte[][] certificates;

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

	public void setPublicKeyAlgAndEncoding(short publicKeyAlgAndEncoding) {
		this.publicKeyAlgAndEncoding = publicKeyAlgAndEncoding;
	}

	public void setFinalChallenge(byte[] finalChallenge) {
		this.finalChallenge = finalChallenge;
	}

	public byte[] getKeyId() {
		return keyId;
	}

	public void setKeyId(byte[] keyId) {
		this.keyId = keyId;
	}

	public void setSignCounter(int signCounter) {
		this.signCounter = signCounter;
	}

	public void setRegCounter(int regCounter) {
		this.regCounter = regCounter;
	}

	public void setPublicKey(byte[] publicKey) {
		this.publicKey = publicKey;
	}

	public void setAttestationBasicFull(boolean attestationBasicFull) {
		this.attestationBasicFull = attestationBasicFull;
	}

	public void setSignature(byte[] signature) {
		this.signature = signature;
	}

	public void setCertificates(byte[][] certificates) {
		this.certificates = certificates;
	}

	public byte[] encode_KRD() throws AuthException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		AuthAssertion.put(out, 0x2E0B, aaid);
		byte[] info = new byte[7];
		TLVHelper.setShortValue(authenticatorVersion, info, 0);
		info[2] = authenticationMode;
		TLVHelper.setShortValue(signatureAlgAndEncoding, info, 3);
		TLVHelper.setShortValue(publicKeyAlgAndEncoding, info, 5);
		AuthAssertion.put(out, 0x2E0E, info);
		AuthAssertion.put(out, 0x2E0A, finalChallenge);
		AuthAssertion.put(out, 0x2E09, keyId);
		byte[] counters = new byte[8];
		TLVHelper.setIntValue(signCounter, counters, 0);
		TLVHelper.setIntValue(regCounter, counters, 4);
		AuthAssertion.put(out, 0x2E0D, counters);
		AuthAssertion.put(out, 0x2E0C, publicKey);
		return AuthAssertion.tlv(0x3E03, out.toByteArray());
	}

	public byte[] encode() throws AuthException {
		ByteArrayOutputStream attestation = new ByteArrayOutputStream();
		AuthAssertion.put(attestation, 0x2E06, signature);
		if (attestationBasicFull && certificates != null) {
			for (byte[] cert : certificates) {
				AuthAssertion.put(attestation, 0x2E05, cert);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] krd = encode_KRD();
		out.write(krd, 0, krd.length);
		AuthAssertion.put(out, attestationBasicFull ? 0x3E07 : 0x3E08, attestation.toByteArray());
		return AuthAssertion.tlv(0x3E01, out.toByteArray());
	}

	public int calcTLVSize() throws AuthException {
		return encode().length;
	}

	public boolean equal(RegAssertion target) {
		try {
			return target != null && Arrays.equals(encode(), target.encode());
		} catch (AuthException e) {
			return false;
		}
	}
}
