package com.priretec.onepass.fido.uaf.application;

/**
 * FIDO 요청에 대한 서버/클라이언트 사이에 데이터
 */
public class UAFMessage {
	/** FIDO 프로토콜 데이터*/
	private String uafProtocolMessage;
	/** 그외 특별한 속성이 필요한 데이터*/
	private Object additionalData;

	public String getUafProtocolMessage() {
		return uafProtocolMessage;
	}

	public void setUafProtocolMessage(String uafProtocolMessage) {
		this.uafProtocolMessage = uafProtocolMessage;
	}

	public Object getAdditionalData() {
		return additionalData;
	}

	public void setAdditionalData(Object additionalData) {
		this.additionalData = additionalData;
	}

	/**
	 * UafMessage를 JSON 포맷으로 변환
	 */
	public String toJSON(){
		return GJson.gson.toJson(this);          
	}
	
	/**
	 * JSON 문자열을 UAFMessage로 변환
	 * @param jsson_str JSON포멧 문자열
	 * @throws Exception
	 */
	
	public static UAFMessage fromJson(String jsson_str) throws Exception {
		return GJson.gson.fromJson(jsson_str, UAFMessage.class);
	}
		
}
