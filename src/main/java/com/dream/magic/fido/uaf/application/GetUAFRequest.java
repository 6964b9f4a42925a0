package com.dream.magic.fido.uaf.application;

/**
 * Body the client posts to the server to ask for a UAF request.
 */
public class GetUAFRequest {

	private String op;
	private String context;

	public void setOp(String op) {
		this.op = op;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String toJSON() {
		return GJson.gson.toJson(this);
	}
}
