package com.dream.magic.fido.uaf.protocol.kfido;

import com.dream.magic.fido.uaf.application.GJson;
import com.dream.magic.fido.uaf.util.Base64URLHelper;

/**
 * Request for an attestation key; binary fields travel base64url-encoded.
 */
public class RequestAttestationKey {
	private String aaid;
	private String ski;
	private String nonce;
	private String pubKey;
	private String hmac;

	public void setAAID(String aaid) {
		this.aaid = aaid;
	}

	public void setSKI(String ski) {
		this.ski = ski;
	}

	public void setNonce(byte[] nonce) {
		this.nonce = Base64URLHelper.encodeToString(nonce);
	}

	public void setPubKey(byte[] pubKey) {
		this.pubKey = Base64URLHelper.encodeToString(pubKey);
	}

	public void setHMAC(byte[] hmac) {
		this.hmac = Base64URLHelper.encodeToString(hmac);
	}

	public String toJSON() {
		return GJson.gson.toJson(this);
	}
}
