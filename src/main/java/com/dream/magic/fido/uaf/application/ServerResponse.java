package com.dream.magic.fido.uaf.application;

public class ServerResponse {

	private int statusCode;
	private String description;
	private String newUAFRequest;
	private String postData;
	private Token[] additionalTokens;

	public static ServerResponse fromJSON(String json) {
		return GJson.gson.fromJson(json, ServerResponse.class);
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getDescription() {
		return description;
	}

	public String getNewUAFRequest() {
		return newUAFRequest;
	}

	public String getPostData() {
		return postData;
	}

	public Token[] getAdditionalTokens() {
		return additionalTokens;
	}
}
