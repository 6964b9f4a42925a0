package com.dream.magic.fido.uaf.protocol.kfido;

import com.dream.magic.fido.uaf.application.GJson;

/**
 * Certificate the service hands over for K-FIDO registration: a path to it (delivery type 1) or
 * the base64url sign certificate and key, with an optional KM pair.
 */
public class KCertificate {
	private short deliveryType;
	private String certPath;
	private String signCert;
	private String signPri;
	private String kmCert;
	private String kmPri;

	public static KCertificate fromJSON(String json) {
		return GJson.gson.fromJson(json, KCertificate.class);
	}

	public String toJSON() {
		return GJson.gson.toJson(this);
	}

	public void validCheckData() throws Exception {
		if (deliveryType == 1) {
			if (certPath == null || certPath.isEmpty()) {
				throw new Exception("certPath is empty");
			}
		} else if (signCert == null || signCert.isEmpty() || signPri == null || signPri.isEmpty()) {
			throw new Exception("signCert or signPri is empty");
		}
	}

	public short getDeliveryType() {
		return deliveryType;
	}

	public String getCertPath() {
		return certPath;
	}

	public String getSignCert() {
		return signCert;
	}

	public String getSignPri() {
		return signPri;
	}

	public String getKmCert() {
		return kmCert;
	}

	public String getKmPri() {
		return kmPri;
	}
}
