package com.priretec.onepass.fido.uaf.application;

import com.priretec.onepass.fido.client.process.UAFProcessor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.priretec.onepass.token.biotoken.OPBioAuthKeyManager;

/**
 * UAF Intent 에 포함된 UAF Request
 * 클라이언트가 서버에 UAF Request를 요청하기 위한 데이터 형식
 */

public class GetUAFRequest {
	/**
	 * Fido Operation
	 */
	private String op;

	/** 
	 * Application 컨텐츠
	 */
	private String context; 


	/**
	 * 이전 UAF Request
	 */
	private String previousRequest;
	
	/**
	 * Fido op값 리턴
	 */
	public String getOp() {
		return op;
	}

	/**
	 * 
	 * @return Application 컨텐츠
	 */
	public String getContext() {
		return context;		
	}

	/**
	 * 이전 UAF Request 값 리턴
	 */
	public String getPreviousRequest() {
		return previousRequest;		
	}

	public void setOp(String _op) {
		this.op = _op;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(UAFProcessor.decodeString(""));
		builder.append(this.op);
		builder.append(OPBioAuthKeyManager.decodeString(""));
		builder.append(this.previousRequest);
		builder.append(UAFProcessor.decodeString(""));
		builder.append(this.context);
		builder.append(OPBioAuthKeyManager.decodeString(""));
		
		return builder.toString();
	}
	
	public void setContext(String _context) {
		this.context = _context;
	}
	
	public void setPreviousRequest(String _previousRequest) {
		this.previousRequest = _previousRequest;
	}

	/**
	 * GetUAFRequest를 JSON 포맷으로 변환
	 */
	public String toJSON(){
		return GJson.gson.toJson(this);          
	}

	/**
	 * JSON 문자열을 GetUAFRequest로 변환
	 */
	public static GetUAFRequest fromJson(String json) throws Exception {
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		try{

			return gson.fromJson(json, GetUAFRequest.class);

		} catch (JsonSyntaxException jse) {
			throw new Exception(UAFProcessor.decodeString(""));
		} 
	}

}
