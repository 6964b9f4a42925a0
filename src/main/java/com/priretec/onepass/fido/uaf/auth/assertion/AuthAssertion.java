/*
 * Builds the tag-length-value (TLV) byte encoding of an authentication assertion from fields
 * filled in through setters. encode() writes an outer 0x3E02 entry that holds the 0x3E04 block
 * from encodeAuthData() followed by a 0x2E06 signature entry. Each encoder first computes its
 * exact length through computeDataLength() or computeBodyLength(), which check the required
 * fields. It then allocates a buffer of that size, writes the entries at fixed offsets, and checks
 * that the final offset equals the length. matches() compares two assertions field by field.
 */
package com.priretec.onepass.fido.uaf.auth.assertion;

import com.priretec.onepass.common.RaonResultCode;
import com.priretec.onepass.fido.uaf.auth.common.AuthException;
import com.priretec.onepass.fido.uaf.util.FIDODebug;
import com.priretec.onepass.fido.uaf.util.TLVHelper;

import java.util.Arrays;

public class AuthAssertion {
	
	/**
	 * validateFields() requires exactly 9 bytes, so the AAID entry always takes 13 bytes.
	 */
	private byte[] AAID;
	private Short authenticatorVersion;
	private Byte authenticationMode;
	private Short signatureAlgAndEncoding;
	private byte[] authnrNonce;
	private byte[] finalChallenge;
	private byte[] trContentHash;
	private byte[] keyId;
	/**
	 * Written as a 4-byte int in its own entry.
	 */
	private Integer signCounter;

	private byte[] signature;
	
	/**
	 * Set only from within the package and never written by the encoders; it appears only in the
	 * getter and toString().
	 */
	private byte[] signedData;
	/**
	 * Stored and returned only; not encoded and not compared by matches().
	 */
	private byte[] bioId;
	
	/**
	 * Returns the size of the 0x3E04 value, excluding that entry's own 4-byte tag and length.
	 * Because it validates first, every encode path throws AuthException before any buffer is
	 * allocated when a required field is missing.
	 */
	private short computeDataLength() throws AuthException {
		validateFields();
		
		// Mode 1 must not carry a transaction content hash
		if (authenticationMode.byteValue() == 1 
				&& trContentHash != null) {
			throw new AuthException(RaonResultCode.decode(""));
		}
		
		// Mode 2 requires a transaction content hash
		if (authenticationMode.byteValue() == 2 
				&& trContentHash == null) {
			throw new AuthException(RaonResultCode.decode(""));
		}
		
		// A missing hash still counts as a 4-byte entry, because encodeAuthData writes an empty
		// 0x2E10 entry. Modes other than 1 and 2 pass both checks above, so for them the hash is
		// optional.
		int trContentHashLen = trContentHash == null ? 0 : trContentHash.length;
		
		// Each entry is tag(2) + length(2) + value:
		//   AAID, version/mode/signature algorithm (5), authnrNonce,
		//   finalChallenge, trContentHash, keyId, signCounter (4)
		int dataLen = (4 + AAID.length) +
							  (4 + 5) + 
							  (4 + authnrNonce.length) + 
							  (4 + finalChallenge.length) +
							  (4 + trContentHashLen) +
							  (4 + keyId.length) + 
							  (4 + 4);
		
		// Example: 9-byte AAID, 8-byte nonce, 32-byte challenge, no hash and 32-byte keyId give
		// 13+9+12+36+4+36+8 = 118.
		return (short)dataLen;
	}

	/**
	 * Adding 4 for the 0x3E04 tag and length makes the first term equal to the array length
	 * returned by encodeAuthData(). The signature entry is then added on top. Example: a data
	 * length of 118 becomes 122, and a 64-byte signature brings the body to 122+68 = 190.
	 */
	private short computeBodyLength() throws AuthException {
		short dataLen = computeDataLength();
		short bodyLen = (short)(dataLen + 2 + 2); // for data
		
		if (signature == null) {
			throw new AuthException(RaonResultCode.decode(""));
		}
		
		bodyLen = (short)(bodyLen + (short)(4 + signature.length)); // for signature
		return bodyLen;
						
	}
		
	public byte[] getKeyId() {
		return keyId;
	}

	public byte[] getSignedData() {
		return signedData;
	}
		
	public byte[] getAuthnrNonce() {
		return authnrNonce;
	}

	/**
	 * Continuing the example: 2 + 190 + 2 = 194, the same size as the array returned by encode().
	 */
	public short getTotalLength() throws AuthException {
		short len = (short)2; // for tag
		short bodyLen = computeBodyLength();
		len = (short) (len + bodyLen);
		len = (short) (len + 2); // for bodyLen Length
		return len;
	}
	
	public byte[] getTrContentHash() {
		return trContentHash;
	}

	public byte[] encodeAuthData() throws AuthException {
		short dataLength = computeDataLength();
		
		// The same value as the first step of computeBodyLength(), so both encoders agree on the
		// size of this block.
		int length = 4 + dataLength; // 2 for tag, 2 for length
				
		byte[] buffer = new byte[length];
		
		TLVHelper.putTag((short) 0x3E04, buffer, 0);
		TLVHelper.putLength(dataLength, buffer, 2);
		
		TLVHelper.putTag((short) 0x2E0B, buffer, 4);
		TLVHelper.putLength((short)AAID.length, buffer, 6);
		TLVHelper.putBytes(AAID, buffer, 8);
		// Since AAID is always 9 bytes, the offset here is 17.
		int offset = 8 + AAID.length;
		
		// version(2), authentication mode(1) and signature algorithm(2) share one entry
		TLVHelper.putTag((short) 0x2E0E, buffer, offset);
		TLVHelper.putLength((short) 5, buffer, offset + 2);
		TLVHelper.putShort(authenticatorVersion.shortValue(), buffer, offset + 4);
		buffer[offset + 6] = authenticationMode.byteValue();
		TLVHelper.putShort(signatureAlgAndEncoding.shortValue(), buffer, offset + 7);
		// 9 = 2 tag + 2 length + 5 value bytes.
		offset += 9;
		
		TLVHelper.putTag((short) 0x2E0F, buffer, offset);
		TLVHelper.putLength((short)authnrNonce.length, buffer, offset + 2);
		TLVHelper.putBytes(authnrNonce, buffer, offset + 4);
		offset += 4 + authnrNonce.length;
		
		TLVHelper.putTag((short) 0x2E0A, buffer, offset);
		TLVHelper.putLength((short)finalChallenge.length, buffer, offset + 2);
		TLVHelper.putBytes(finalChallenge, buffer, offset + 4);
		offset += 4 + finalChallenge.length;
		
		TLVHelper.putTag((short) 0x2E10, buffer, offset);
		// The entry is always present; only its length varies, which matches the 4 bytes counted
		// in computeDataLength() when there is no hash.
		if (trContentHash == null) {
			TLVHelper.putLength((short)0, buffer, offset + 2);
			offset += 4;
		} else {
			TLVHelper.putLength((short)trContentHash.length, buffer, offset + 2);
			TLVHelper.putBytes(trContentHash, buffer, offset + 4);
			offset += 4 + trContentHash.length;
		}
		
		TLVHelper.putTag((short) 0x2E09, buffer, offset);
		TLVHelper.putLength((short)keyId.length, buffer, offset + 2);
		TLVHelper.putBytes(keyId, buffer, offset + 4);
		offset += 4 + keyId.length;
		
		TLVHelper.putTag((short) 0x2E0D, buffer, offset);
		TLVHelper.putLength((short) 4, buffer, offset + 2);
		TLVHelper.putInt(signCounter.intValue(), buffer, offset + 4);
		offset += 8;
		
		// Catches any mismatch between the sizes counted in computeDataLength() and the bytes
		// actually written.
		if (offset != length) {
			throw new AuthException(RaonResultCode.decode(""));
		}
		
		return buffer;
	}
	
	public byte[] encode() throws AuthException {
		// Throws if the signature is null or a required field is missing, before the buffer
		// exists.
		short bodyLength = computeBodyLength();
		
		int length = 2 + 2 + bodyLength; // for tag + length + body
				
		byte[] buffer = new byte[length];
		
		TLVHelper.putTag((short) 0x3E02, buffer, 0);
		TLVHelper.putLength(bodyLength, buffer, 2);
		
		// encodeAuthData() runs validation and the length calculation again. Its output fills the
		// bytes from offset 4 up to the signature entry.
		byte[] data = encodeAuthData();
		TLVHelper.putBytes(data, buffer, 4);
		int offset = 4 + data.length;
		TLVHelper.putTag((short) 0x2E06, buffer, offset);
		TLVHelper.putLength((short)signature.length, buffer, offset + 2);
		TLVHelper.putBytes(signature, buffer, offset + 4);
		offset += 4 + signature.length;
		
		// The offset can equal the length only if the signature entry's 4 + signature.length bytes
		// were counted in computeBodyLength().
		if (offset != length) {
			throw new AuthException(RaonResultCode.decode(""));
		}				
		return buffer;
	}

	public byte[] getAAID() {
		return AAID;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// A label from RaonResultCode.decode is placed before each field. Arrays.toString prints
		// null arrays as "null", so this method does not need the fields to be set.
		sb.append(RaonResultCode.decode(""));
		sb.append(Arrays.toString(AAID));
		sb.append(RaonResultCode.decode(""));
		sb.append(authenticatorVersion);
		sb.append(RaonResultCode.decode(""));
		sb.append(authenticationMode);
		sb.append(RaonResultCode.decode(""));
		sb.append(signatureAlgAndEncoding);
		sb.append(RaonResultCode.decode(""));
		sb.append(Arrays.toString(authnrNonce));
		sb.append(RaonResultCode.decode(""));
		sb.append(Arrays.toString(finalChallenge));
		sb.append(RaonResultCode.decode(""));
		sb.append(Arrays.toString(trContentHash));
		sb.append(RaonResultCode.decode(""));
		sb.append(Arrays.toString(keyId));
		sb.append(RaonResultCode.decode(""));
		sb.append(signCounter);
		sb.append(RaonResultCode.decode(""));
		sb.append(Arrays.toString(signature));
		sb.append(RaonResultCode.decode(""));
		sb.append(Arrays.toString(signedData));
		sb.append(RaonResultCode.decode(""));
		
		return sb.toString();
	}

	public void setBioId(byte[] bioId) {
		this.bioId = bioId;
	}

	public void setKeyId(byte[] keyId) {
		this.keyId = keyId;
	}

	public void setAuthnrNonce(byte[] authnrNonce) {
		this.authnrNonce = authnrNonce;
	}

	public byte[] getSignature() {
		return signature;
	}

	public void setAAID(byte[] aAID) {
		AAID = aAID;
	}

	public Short getSignatureAlgAndEncoding() {
		return signatureAlgAndEncoding;
	}

	public void setSignatureAlgAndEncoding(Short signatureAlgAndEncoding) {
		this.signatureAlgAndEncoding = signatureAlgAndEncoding;
	}

	/**
	 * Checks that each required field is present and that AAID has a valid length. It does not
	 * limit authenticationMode to particular values; the mode rules are in computeDataLength().
	 * trContentHash, signature, signedData and bioId are not checked here.
	 */
	private void validateFields() throws AuthException {
		if (AAID == null || AAID.length != 9) {
			throw new AuthException(RaonResultCode.decode(""));
		}
		
		if (authenticatorVersion == null) {
			throw new AuthException(RaonResultCode.decode(""));
		}
		
		if (authenticationMode == null) {
			throw new AuthException(RaonResultCode.decode(""));
		}
		
		if (signatureAlgAndEncoding == null) {
			throw new AuthException(RaonResultCode.decode(""));
		}
		
		if (authnrNonce == null) {
			throw new AuthException(RaonResultCode.decode(""));
		}
		
		if (finalChallenge == null) {
			throw new AuthException(RaonResultCode.decode(""));
		}
		
		if (keyId == null) {
			throw new AuthException(RaonResultCode.decode(""));
		}
		
		if (signCounter == null) {
			throw new AuthException(RaonResultCode.decode(""));
		}
	}

	/**
	 * Package-private, so only code in this package can set the signed bytes.
	 */
	void setSignedData(byte[] signedData) {
		this.signedData = signedData;
	}

	public byte[] getBioId() {
		return bioId;
	}

	public void setSignature(byte[] signature) {
		this.signature = signature;
	}

	public void setFinalChallenge(byte[] finalChallenge) {
		this.finalChallenge = finalChallenge;
	}

	/**
	 * Compares ten fields in turn and returns false at the first difference. signedData and bioId
	 * are not part of the comparison.
	 */
	public boolean matches(AuthAssertion assertion) {
		if (assertion == null) {
			return false;
		}
		
		if (!FIDODebug.arraysEqual(AAID, assertion.getAAID())) {
			return false;
		}
		
		// The other assertion's mode comes back as a primitive, so it is boxed again before
		// objectsEqual compares it with this object's Byte.
		if (!FIDODebug.objectsEqual(authenticationMode, Byte.valueOf(assertion.getAuthenticationMode()))) {
			return false;
		}
		
		if (!FIDODebug.objectsEqual(authenticatorVersion, assertion.getAuthenticatorVersion())) {
			return false;
		}
		
		if (!FIDODebug.arraysEqual(authnrNonce, assertion.getAuthnrNonce())) {
			return false;
		}
		
		if (!FIDODebug.arraysEqual(finalChallenge, assertion.getFinalChallenge())) {
			return false;
		}
		
		if (!FIDODebug.arraysEqual(keyId, assertion.getKeyId())) {
			return false;
		}
	
		if (!FIDODebug.arraysEqual(signature, assertion.getSignature())) {
			return false;
		}
		
		if (!FIDODebug.objectsEqual(signatureAlgAndEncoding, assertion.getSignatureAlgAndEncoding())) {
			return false;
		}
		
		if (!FIDODebug.objectsEqual(signCounter, assertion.getSignCounter())) {
			return false;
		}
		
		if (!FIDODebug.arraysEqual(trContentHash, assertion.getTrContentHash())) {
			return false;
		}

		return true;
	}

	/**
	 * Unboxes the stored Byte to return a primitive.
	 */
	public byte getAuthenticationMode() {
		return authenticationMode;
	}

	public Short getAuthenticatorVersion() {
		return authenticatorVersion;
	}

	public byte[] getFinalChallenge() {
		return finalChallenge;
	}

	public Integer getSignCounter() {
		return signCounter;
	}

	public void setAuthenticationMode(Byte authenticationMode) {
		this.authenticationMode = authenticationMode;
	}

	public void setAuthenticatorVersion(Short authenticatorVersion) {
		this.authenticatorVersion = authenticatorVersion;
	}

	public void setSignCounter(Integer signCounter) {
		this.signCounter = signCounter;
	}

	public void setTrContentHash(byte[] trContentHash) {
		this.trContentHash = trContentHash;
	}

}
