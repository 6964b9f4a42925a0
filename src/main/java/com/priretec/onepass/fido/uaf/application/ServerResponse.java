/*
 * Models the server's reply to a FIDO exchange: status code and description, session key, post
 * data, a follow-up UAF request, a location, expired key IDs, extra tokens and a custom challenge.
 * It is built from JSON by the static fromJson and written back with toJSON, both through
 * GJson.gson. addToken grows the additionalTokens array one entry at a time, starting from null.
 */
package com.priretec.onepass.fido.uaf.application;

import com.priretec.onepass.context.CustomChallengeContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServerResponse {
	
	private String[] expiredKeyIds;
	private String postData;
	private String sessionKey;
	private int statusCode;
	private String description;
	private String newUAFRequest;
	private String location;
	
	/**
	 * Starts null rather than empty, so getAdditionalTokens returns null until a token is added or
	 * set.
	 */
	private Token[] additionalTokens = null;
	/**
	 * This field has no access modifier, so it is package-private; Gson still serializes it along
	 * with the private fields.
	 */
	CustomChallengeContext customChallenge;
	
	public void setLocation( String _location ) {
		this.location = _location;
	}
	
	public String getPostData(){
		return postData; 
	}
	
	public String getDescription() {
		return description;
	}

	public String toJSON(){
		return GJson.gson.toJson(this);
	}

	/** 
	 * 세션을 유지하기위한 세션 키
	 */
	public String getSessionKey() {
		return sessionKey;
	}

	
	/**
	 * 서버 상태 코드
	 */
	public int getStatusCode() {
		return statusCode;
	}

	public String getNewUAFRequest(){
		return newUAFRequest;
	}
	
	public void setPostData( String _postData ) {
		this.postData = _postData;
	}

	public void setNewUAFRequest( String _newUAFRequest ) {
		this.newUAFRequest = _newUAFRequest;
	}
	
	public void setSessionKey( String _sessionKey) {
		this.sessionKey = _sessionKey;
	}
	
	public void setStatusCode( int _statusCode )  {
		this.statusCode = _statusCode;
	}
	
	public void setDescription( String _description ) {
		this.description = _description;
	}
	
    /**
     * Unlike the other fromJson methods, this one does not catch JsonSyntaxException, so it
     * reaches the caller unwrapped.
     */
    public static ServerResponse fromJson(String json) {
        return GJson.gson.fromJson(json, ServerResponse.class);
    }

    public Token[] getAdditionalTokens() {
        return this.additionalTokens;
    }

    public void setAdditionalTokens(Token[] additionalTokens) {
        this.additionalTokens = additionalTokens;
    }

    /**
     * Copies inputArray into a list, appends token and returns a new array one element longer,
     * leaving inputArray unchanged. With two tokens in, the result holds those two and then token.
     */
    private Object[] appendElement(Object token, Object[] inputArray) {
        List<Object> list = new ArrayList<Object>(Arrays.asList(inputArray));
        list.add(token);
        // keeps the runtime component type of the input array
        return list.toArray(Arrays.copyOf(inputArray, list.size()));
    }

    public void addToken(Token token) {
        if (this.additionalTokens == null) {
            this.additionalTokens = new Token[1];
            this.additionalTokens[0] = token;
        } else {
            this.additionalTokens = (Token[])this.appendElement(token, this.additionalTokens);
        }
    }
    
    public String getLocation() {
    	return this.location;
    }
    
    public void setCustomChallenge( CustomChallengeContext customChallenge) {
        this.customChallenge = customChallenge;
    }
    
    public CustomChallengeContext getCustomChallenge() {
        return this.customChallenge;
    }
    
    public String[] getExpiredKeyIds() {
        return expiredKeyIds;
    }
    
    public void setExpiredKeyIds(String[] _expiredKeyIds) {
        this.expiredKeyIds = _expiredKeyIds;
    }
}
