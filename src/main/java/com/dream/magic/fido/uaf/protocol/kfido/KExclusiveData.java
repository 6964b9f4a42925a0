package com.dream.magic.fido.uaf.protocol.kfido;

import com.dream.magic.fido.uaf.application.GJson;
import com.dream.magic.fido.uaf.protocol.Version;

import java.util.ArrayList;

/**
 * K-FIDO data carried beside the UAF message between RP SDK and ASM.
 */
public class KExclusiveData {
	private Version version;
	private KCertificate kCertificate;
	private KCertificateInfo[] kCertificateInfo;
	private ArrayList<byte[]> tobeSignData;
	private byte[] reqAuthExt;

	public void fromJSON(String json) {
		KExclusiveData temp = GJson.gson.fromJson(json, KExclusiveData.class);
		this.version = temp.version;
		this.kCertificate = temp.kCertificate;
		this.kCertificateInfo = temp.kCertificateInfo;
		this.tobeSignData = temp.tobeSignData;
		this.reqAuthExt = temp.reqAuthExt;
	}

	public String toJSON() {
		return GJson.gson.toJson(this);
	}

	public void setVersion(Version version) {
		this.version = version;
	}

	public KCertificate getKCertificate() {
		return kCertificate;
	}

	public void setKCertificate(KCertificate kCertificate) {
		this.kCertificate = kCertificate;
	}

	public KCertificateInfo[] getKCertificateInfo() {
		return kCertificateInfo;
	}

	public void setKCertificateInfo(KCertificateInfo[] kCertificateInfo) {
		this.kCertificateInfo = kCertificateInfo;
	}

	public void setTobeSignData(ArrayList<byte[]> tobeSignData) {
		this.tobeSignData = tobeSignData;
	}

	public byte[] getReqAuthExt() {
		return reqAuthExt;
	}

	public void setReqAuthExt(byte[] reqAuthExt) {
		this.reqAuthExt = reqAuthExt;
	}
}
