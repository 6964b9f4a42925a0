package com.dream.magic.fido.uaf.protocol.kfido;

import com.dream.magic.fido.uaf.application.GJson;
import com.dream.magic.fido.uaf.util.Base64URLHelper;

/**
 * Server answer with the encrypted attestation key; binary fields travel base64url-encoded.
 */
public class ResponseAttestationKey {
	private String encAttestationKey;
	private String encSymmetryKey;

	public static ResponseAttestationKey fromJSON(String json) {
		return GJson.gson.fromJson(json, ResponseAttestationKey.class);
	}

	public byte[] getEncAttestationKey() {
		return Base64URLHelper.decode(encAttestationKey);
	}

	public byte[] getEncSymmetryKey() {
		return Base64URLHelper.decode(encSymmetryKey);
	}
}
