package com.dream.magic.fido.uaf.application;

/**
 * Body the client posts to the server with the UAF response.
 */
public class SendUAFResponse {

	private String uafResponse;
	private String context;

	public void setUafResponse(String uafResponse) {
		this.uafResponse = uafResponse;
	}

	public String getContext() {
		return context;
	}

	public String toJSON() {
		return GJson.gson.toJson(this);
	}
}
