package com.dream.magic.fido.uaf.protocol;

import com.dream.magic.fido.uaf.application.GJson;

/**
 * Authenticator as the client sees it (ASM GetInfo), plus the key IDs a policy names for it.
 */
public class AuthenticatorInfo {
	private Short authenticatorIndex;
	private String aaid;
	private String assertionScheme;
	private Short authenticationAlgorithm;
	private Long userVerification;
	private Short keyProtection;
	private Short matcherProtection;
	private Long attachmentHint;
	private Short tcDisplay;
	private String icon;
	private String[] keyID;

	public void fromJSON(String json) {
		AuthenticatorInfo temp = GJson.gson.fromJson(json, AuthenticatorInfo.class);
		this.authenticatorIndex = temp.authenticatorIndex;
		this.aaid = temp.aaid;
		this.assertionScheme = temp.assertionScheme;
		this.authenticationAlgorithm = temp.authenticationAlgorithm;
		this.userVerification = temp.userVerification;
		this.keyProtection = temp.keyProtection;
		this.matcherProtection = temp.matcherProtection;
		this.attachmentHint = temp.attachmentHint;
		this.tcDisplay = temp.tcDisplay;
		this.icon = temp.icon;
		this.keyID = temp.keyID;
	}

	public String toJSON() {
		return GJson.gson.toJson(this);
	}

	public Short getAuthenticatorIndex() {
		return authenticatorIndex;
	}

	public String getAAID() {
		return aaid;
	}

	public void setAAID(String aaid) {
		this.aaid = aaid;
	}

	public String getAssertionScheme() {
		return assertionScheme;
	}

	public void setAssertionScheme(String assertionScheme) {
		this.assertionScheme = assertionScheme;
	}

	public Short getAuthenticationAlgorithm() {
		return authenticationAlgorithm;
	}

	public Long getUserVerification() {
		return userVerification;
	}

	public void setUserVerification(long userVerification) {
		this.userVerification = userVerification;
	}

	public Short getKeyProtection() {
		return keyProtection;
	}

	public Short getMatcherProtection() {
		return matcherProtection;
	}

	public Long getAttachmentHint() {
		return attachmentHint;
	}

	public Short getTcDisplay() {
		return tcDisplay;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String[] getKeyID() {
		return keyID;
	}

	/**
	 * A null key ID clears the list.
	 */
	public void setKeyID(String keyID) {
		this.keyID = keyID == null ? null : new String[] { keyID };
	}
}
