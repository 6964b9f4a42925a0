/*
 * Callback contract: onSuccess takes an array of Hashtables, onFail takes a FidoResult, and
 * setResponse takes a string. Nested RegisteredInfo holds three public string fields.
 */
package com.dream.magic.fido.rpsdk.client;

import java.util.Hashtable;

/**
 * @brief RegisteredUserInfo 기능
 * 
 */
public interface RegisteredUserInfo {
	class RegisteredInfo {
		public String aaid;
		public String deviceId;
		public String regDate;
	}
	public void onSuccess(Hashtable<Object, Object>[] context);
	public void onFail(FidoResult result);
	public void setResponse(String success);
}
