/*
 * Holds FIDO context fields (channel binding, device, policy and user IDs, and a transaction text)
 * and converts them to and from JSON with the shared GJson. The transaction text is kept
 * Base64URL-encoded: the setters encode raw bytes or a String's UTF-8 bytes, and the getter
 * decodes back to UTF-8. isEmpty lets UAFContext leave an unused context out of its JSON.
 */
package com.dream.magic.fido.uaf.application;

import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.dream.magic.fido.uaf.util.TraceUaf;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;

@SuppressWarnings("unused")
public class FidoContext {

	private static final String TAG = FidoContext.class.getSimpleName();

	/**
	 * Only JsonSyntaxException is turned into a plain Exception with a fixed Korean message; the
	 * parser's detail is not kept.
	 */
	public static FidoContext fromJSON(String json) throws Exception {
		try {
			return GJson.gson.fromJson(json, FidoContext.class);
		}
		catch (JsonSyntaxException e) {
			throw new Exception("JSON 문자열에 오류가 있음");
		}
	}

	private String channelBinding;
	private String deviceID;
	private String policyID;
	private String transactionText;
	private String userID;
	private boolean jsonTypeObject;


	public String getChannelBinding() {
		return channelBinding;
	}
	public String getDeviceID() {
		return deviceID;
	}
	public String getPolicyID() {
		return policyID;
	}

	/**
	 * Returns null when no text was set. If the UTF-8 decode throws, the error is logged and null
	 * is returned.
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

	public String getUserID() {
		return userID;
	}

	/**
	 * jsonTypeObject is not checked, so a context with only that flag set still counts as empty.
	 */
	public boolean isEmpty() {
		return (userID == null && deviceID == null && policyID == null && transactionText == null && channelBinding == null);
	}
	public boolean isJsonTypeObject() {
		return jsonTypeObject;
	}

	public void setChannelBinding(String channelBinding) {
		this.channelBinding = channelBinding;
	}
	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}
	public void setJsonTypeObject(boolean jsonTypeObject) {
		this.jsonTypeObject = jsonTypeObject;
	}
	public void setPolicyID(String policyID) {
		this.policyID = policyID;
	}

	/**
	 * A null argument keeps any earlier transaction text instead of clearing it.
	 */
	public void setTransactionText(byte[] raw) {
		if (raw != null) {
			transactionText = Base64URLHelper.encodeToString(raw);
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
	public void setUserID(String userID) {
		this.userID = userID;
	}

	/**
	 * The transaction text is written in its encoded form.
	 */
	public String toJSON() {
		return GJson.gson.toJson(this);
	}
}
