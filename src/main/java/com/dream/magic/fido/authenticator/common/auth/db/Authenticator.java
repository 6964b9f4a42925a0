/*
 * Holds one authenticator's record as plain mutable fields: byte-array identifiers and keys,
 * numeric codes, a registration counter and two attestation flags. Each field has a getter and
 * setter pair that does no checking and no copying. Arrays are stored and returned by reference,
 * so a caller that edits an array after passing it to setWrapKey or setAAID also changes this
 * record. toString is the only method with logic.
 */
package com.dream.magic.fido.authenticator.common.auth.db;

import com.dream.magic.fido.uaf.util.ByteHelper;

/**
 * <p>대상 디자이스에 연결된 인증자의 메타 DATA, 키 데이터를 저장하는 테이블 입니다.</p>
 *
 */
public class Authenticator {

	/**
	 * Returns the stored array itself, not a copy, so writing into the result alters this record.
	 */
	public byte[] getAAID() {
		return AAID;
	}

	public byte[] getAttestPrivKey() {
		return attestPrivKey;
	}

	public short getAuthenticationAlg() {
		return authenticationAlg;
	}

	public byte getAuthenticatorIndex() {
		return authenticatorIndex;
	}

	public short getAuthenticatorType() {
		return authenticatorType;
	}

	public short getAuthenticatorVersion() {
		return authenticatorVersion;
	}

	public byte[] getContentType() {
		return contentType;
	}

	public short getKeyProtection() {
		return keyProtection;
	}

	public short getMatcherProtection() {
		return matcherProtection;
	}

	public byte getMaxKeyHandles() {
		return maxKeyHandles;
	}

	/**
	 * The getter and setter are spelled AlgandEncoding while the field is publicKeyAlgAndEncoding,
	 * so callers must use the method spelling.
	 */
	public short getPublicKeyAlgandEncoding() {
		return publicKeyAlgAndEncoding;
	}

	/**
	 * The counter is only stored here and is never incremented by this class, so a caller that
	 * advances it must write the new value back with setRegCounter.
	 */
	public int getRegCounter() {
		return regCounter;
	}

	public short getTCDisplay() {
		return TCDisplay;
	}

	public int getUserVerification() {
		return userVerification;
	}

	public byte[] getWrapKey() {
		return wrapKey;
	}

	public boolean isAttestationFull() {
		return attestationFull;
	}

	public boolean isAttestationSurrogate() {
		return attestationSurrogate;
	}

	public void setAAID(byte[] aAID) {
		AAID = aAID;
	}

	public void setAttestPrivKey(byte[] attestPrivKey) {
		this.attestPrivKey = attestPrivKey;
	}

	public void setAttestationFull(boolean attestationFull) {
		this.attestationFull = attestationFull;
	}

	public void setAttestationSurrogate(boolean attestationSurrogate) {
		this.attestationSurrogate = attestationSurrogate;
	}

	public void setAuthenticationAlg(short authenticationAlg) {
		this.authenticationAlg = authenticationAlg;
	}

	public void setAuthenticatorIndex(byte authenticatorIndex) {
		this.authenticatorIndex = authenticatorIndex;
	}

	public void setAuthenticatorType(short authenticatorType) {
		this.authenticatorType = authenticatorType;
	}

	public void setAuthenticatorVersion(short authenticatorVersion) {
		this.authenticatorVersion = authenticatorVersion;
	}

	public void setContentType(byte[] contentType) {
		this.contentType = contentType;
	}

	public void setKeyProtection(short keyProtection) {
		this.keyProtection = keyProtection;
	}

	public void setMatcherProtection(short matcherProtection) {
		this.matcherProtection = matcherProtection;
	}

	public void setMaxKeyHandles(byte maxKeyHandles) {
		this.maxKeyHandles = maxKeyHandles;
	}

	public void setPublicKeyAlgandEncoding(short publicKeyAlgAndEncoding) {
		this.publicKeyAlgAndEncoding = publicKeyAlgAndEncoding;
	}

	public void setRegCounter(int regCounter) {
		this.regCounter = regCounter;
	}

	public void setTCDisplay(short tCDisplay) {
		TCDisplay = tCDisplay;
	}

	public void setUserVerification(int userVerification) {
		this.userVerification = userVerification;
	}

	public void setWrapKey(byte[] wrapKey) {
		this.wrapKey = wrapKey;
	}

	@Override
	public String toString() {
		// AAID must be set first, because new String(null) throws NullPointerException. The output
		// shows only whether attestPrivKey and wrapKey are set, not their contents.
		return "Authenticator [AAID=" + new String(AAID) + ", authenticatorIndex=" + authenticatorIndex
				+ ", attestPrivKey=" + (attestPrivKey == null ? "null" : "****") + ", wrapKey=" + (wrapKey == null ? "null" : "****")
				+ ", regCounter=" + regCounter + ", authenticatorVersion=" + authenticatorVersion
				+ ", authenticatorType=" + authenticatorType + ", maxKeyHandles=" + maxKeyHandles
				+ ", userVerification=" + userVerification + ", keyProtection=" + keyProtection
				+ ", matcherProtection=" + matcherProtection + ", TCDisplay=" + TCDisplay
				+ ", authenticationAlg=" + authenticationAlg + ", publicKeyAlgAndEncoding="
				+ publicKeyAlgAndEncoding + ", contentType=" + ByteHelper.byteArrayToHexString(contentType)
				+ ", attestationFull=" + attestationFull + ", attestationSurrogate=" + attestationSurrogate + "]";
	}

	/**
	 * toString turns these bytes into text with new String, which uses the platform default
	 * charset, so non-text bytes print as replacement characters.
	 */
	private byte[] AAID;
	private short authenticatorType;
	private short authenticationAlg;
	private byte[] contentType;
	private byte[] attestPrivKey;
	private int regCounter;
	private boolean attestationFull;
	private boolean attestationSurrogate;
	/**
	 * maxKeyHandles and authenticatorIndex are signed Java bytes, so a value above 127 reads back
	 * negative; for example, setMaxKeyHandles((byte) 200) makes getMaxKeyHandles return -56. Mask
	 * with & 0xFF to get 200 again.
	 */
	private byte maxKeyHandles;
	private short keyProtection;
	private short matcherProtection;
	private short publicKeyAlgAndEncoding;
	private int userVerification;
	private byte authenticatorIndex;
	private short authenticatorVersion;
	private byte[] wrapKey;
	private short TCDisplay;
}
