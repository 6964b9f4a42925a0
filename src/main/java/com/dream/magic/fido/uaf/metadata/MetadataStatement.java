package com.dream.magic.fido.uaf.metadata;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Authenticator metadata statement (the fields the authenticator installs).
 */
public class MetadataStatement {
	private String aaid;
	private short authenticatorVersion;
	private short authenticationAlgorithm;
	private short publicKeyAlgAndEncoding;
	private short[] attestationTypes;
	private short keyProtection;
	private short tcDisplay;
	private String tcDisplayContentType;
	private DisplayPNGCharacteristicsDescriptor[] tcDisplayPNGCharacteristics;

	public static MetadataStatement fromJSON(String jsonString) throws Exception {
		try {
			return new Gson().fromJson(jsonString, MetadataStatement.class);
		} catch (JsonSyntaxException e) {
			throw new Exception("JSON 문자열에 오류가 있음");
		}
	}

	public String getAaid() {
		return aaid;
	}

	public short getAuthenticatorVersion() {
		return authenticatorVersion;
	}

	public short getAuthenticationAlgorithm() {
		return authenticationAlgorithm;
	}

	public short getPublicKeyAlgAndEncoding() {
		return publicKeyAlgAndEncoding;
	}

	public short[] getAttestationTypes() {
		return attestationTypes;
	}

	public short getKeyProtection() {
		return keyProtection;
	}

	public short getTcDisplay() {
		return tcDisplay;
	}

	public String getTcDisplayContentType() {
		return tcDisplayContentType;
	}

	public DisplayPNGCharacteristicsDescriptor[] getTcDisplayPNGCharacteristics() {
		return tcDisplayPNGCharacteristics;
	}
}
