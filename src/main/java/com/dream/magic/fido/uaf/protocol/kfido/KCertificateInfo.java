package com.dream.magic.fido.uaf.protocol.kfido;

import com.dream.magic.fido.uaf.application.GJson;

public class KCertificateInfo {
	private String subjectDN;
	private String issuer;
	private String validityNotBefore;
	private String validityNotAfter;
	private String policy;
	private String policyID;

	public static KCertificateInfo fromJSON(String json) {
		return GJson.gson.fromJson(json, KCertificateInfo.class);
	}

	public String toJSON() {
		return GJson.gson.toJson(this);
	}

	@Override
	public String toString() {
		return toJSON();
	}

	public String getSubjectDN() {
		return subjectDN;
	}

	public void setSubjectDN(String subjectDN) {
		this.subjectDN = subjectDN;
	}

	public void setIssuer(String issuer) {
		this.issuer = issuer;
	}

	public void setValidityNotBefore(String validityNotBefore) {
		this.validityNotBefore = validityNotBefore;
	}

	public void setValidityNotAfter(String validityNotAfter) {
		this.validityNotAfter = validityNotAfter;
	}

	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public void setPolicyID(String policyID) {
		this.policyID = policyID;
	}
}
