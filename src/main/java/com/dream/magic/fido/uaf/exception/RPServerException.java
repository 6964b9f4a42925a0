package com.dream.magic.fido.uaf.exception;

import android.content.Context;

import com.dream.magic.fido.uaf.application.GJson;

/**
 * Error detail the RP server sends with status 1500.
 */
public class RPServerException {

	private int messageCode;
	private String message;

	public static RPServerException fromJSON(String json) {
		return GJson.gson.fromJson(json, RPServerException.class);
	}

	public int getMessageCode() {
		return messageCode;
	}

	public String getConvertServerMessage(Context context) {
		return message;
	}
}
