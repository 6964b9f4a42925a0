/*
 * Holds relying-party context: auth type, company and service codes, device and user IDs,
 * registration data, transaction text and a version, converted to and from JSON through GJson. The
 * transaction text is kept Base64URL-encoded. It is set from raw bytes or a String's UTF-8 bytes
 * and decoded on read. UAFContext writes an instance only when isEmpty is false.
 */
package com.dream.magic.fido.uaf.application;

import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.dream.magic.fido.uaf.util.TraceUaf;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;

@SuppressWarnings("unused")
public class RpContext {

	private static final String TAG = RpContext.class.getSimpleName();

	public static RpContext fromJSON(String json) throws Exception {
		try {
			return GJson.gson.fromJson(json, RpContext.class);
		}
		catch (JsonSyntaxException e) {
			throw new Exception("JSON 문자열에 오류가 있음");
		}
	}

	/**
	 * authType, companyCode, serviceCode and version have setters but no getters, so they leave
	 * this class only through toJSON.
	 */
	private String authType;
	private String companyCode;
	private String deviceId;
	private String registrationData;
	private String serviceCode;
	private String transactionText;
	private String userId;
	private String version;

	public String getDeviceId() {
		return deviceId;
	}

	public String getRegistrationData() {
		return registrationData;
	}

	/**
	 * Null when unset. A decoding failure is logged and also gives null.
	 */
	public String getTransactionText() {
		if (transactionText == null) {
			return null;
		}
		byte[] text = Base64URLHelper.decode(transactionText);

		String txnStr = null;
		try {
			txnStr = new String(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			TraceUaf.e(TAG, e.getMessage());
		}
		return txnStr;
	}
	/**
	 * The user-name accessors read and write userId, so the JSON key is userId.
	 */
	public String getUserName() {
		return userId;
	}
	/**
	 * Only four fields count here. A context holding just authType, companyCode, serviceCode or
	 * version reports empty, and UAFContext.toJSON then leaves it out.
	 */
	public boolean isEmpty() {
		return (deviceId == null && userId == null && registrationData == null && transactionText == null);
	}
	public void setAuthType(String authType) {
		this.authType = authType;
	}
	public void setCompanyCode(String cc) {
		this.companyCode = cc;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public void setRegistrationData(String registrationData) {
		this.registrationData = registrationData;
	}
	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}
	/**
	 * A null argument keeps the previous value.
	 */
	public void setTransactionText(byte[] raw) {
		if (raw != null) {
			this.transactionText = Base64URLHelper.encodeToString(raw);
		}

	}
	public void setTransactionText(String txnStr) {
		if (txnStr != null) {
			try {
				transactionText = Base64URLHelper.encodeToString(txnStr.getBytes("UTF-8"));
			} catch (UnsupportedEncodingException e) {
				TraceUaf.e(TAG, e.getMessage());
			}
		}
	}
	public void setUserName(String userName) {
		this.userId = userName;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String toJSON() {
		return GJson.gson.toJson(this);
	}
}
