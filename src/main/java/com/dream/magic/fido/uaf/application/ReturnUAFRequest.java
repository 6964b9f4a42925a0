/*
 * Carries a status code, an operation name, a UAF request string and an optional lifetime in
 * milliseconds, converted to and from JSON through GJson. lifetimeMillis is a boxed Long, so a
 * missing value can be told apart from zero. statusCode is primitive and defaults to 0.
 */
package com.dream.magic.fido.uaf.application;

import com.google.gson.JsonSyntaxException;

@SuppressWarnings("unused")
public class ReturnUAFRequest {

	/**
	 * Only syntax errors become a plain Exception with a fixed Korean message.
	 */
	public static ReturnUAFRequest fromJSON(String json) throws Exception {
		try {
			return GJson.gson.fromJson(json, ReturnUAFRequest.class);
		}
		catch (JsonSyntaxException e) {
			throw new Exception("JSON 문자열에 오류가 있음");
		}
	}

	private Long lifetimeMillis;
	private String op;
	private long statusCode;
	private String uafRequest;

	/**
	 * Null when lifetimeMillis was neither set nor present in the JSON.
	 */
	public Long getLifetimeMillis() {
		return lifetimeMillis;
	}

	public String getOp() {
		return op;
	}

	public long getStatusCode() {
		return statusCode;
	}

	public String getUafRequest() {
		return uafRequest;
	}

	/**
	 * Takes a primitive, so once the lifetime is set it can't be reset to null through this
	 * setter.
	 */
	public void setLifetimeMillis(long lifetimeMillis) {
		this.lifetimeMillis = lifetimeMillis;
	}

	public void setOp(String op) {
		this.op = op;
	}

	public void setStatusCode(long statusCode) {
		this.statusCode = statusCode;
	}

	public void setUafRequest(String uafRequest) {
		this.uafRequest = uafRequest;
	}

	public String toJSON() {
		return GJson.gson.toJson(this);
	}

	@Override
	public String toString() {
		return "ReturnUAFRequest [statusCode=" + statusCode + ", uafRequest=" + uafRequest + ", op=" + op + ", lifetimeMillis=" + lifetimeMillis + "]";
	}

}
