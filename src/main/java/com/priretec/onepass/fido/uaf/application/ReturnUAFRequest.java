/*
 * Holds the reply that carries a UAF request back to the client: operation, status code, the
 * request text, its lifetime in milliseconds and a custom challenge version. It is read and
 * written as JSON through GJson.gson. decodeText is a static helper, called by StatusCode for its
 * messages, that masks a string character by character.
 */
package com.priretec.onepass.fido.uaf.application;

import com.priretec.onepass.fido.uaf.protocol.AAIDList;
import com.google.gson.JsonSyntaxException;
import com.priretec.onepass.token.biotoken.OPBioAuthKeyManager;

/**
 * UAF Intents 응답데이터 형식
 */
public class ReturnUAFRequest {
	
	private String customChallengeVersion;
	
	/**
	 * Fido Operation
	 */
	private String op;
	/**
	 * A primitive long, so a missing statusCode parses as 0, whereas the boxed lifetimeMillis
	 * stays null when absent.
	 */
	private long statusCode;
	private String uafRequest;
	private Long lifetimeMillis;
		
	/**
	 * 클라이언트 명령에 대한 상태값 수신
	 */
	public long getStatusCode() {
		return this.statusCode;
	}
	
	public String getCustomChallengeVersion() {
		return this.customChallengeVersion;
	}
	
	/**
	 * 서버 응답
	 */
	public String getUafRequest() {
		return this.uafRequest;
	}
	
	/**
	 * 클라이언트 명령에 대한 op값 수신
	 */
	public String getOp() {
		return this.op;
	}
	
	/**
	 * 유효 시간(밀리세컨드) 수신
	 */
	public Long getLifetimeMillis() {
		return this.lifetimeMillis;
	}

	/**
	 * Appends statusCode, uafRequest, op and lifetimeMillis with strings returned by decode
	 * helpers between them; customChallengeVersion is left out.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(OPBioAuthKeyManager.decodeString(""));
		builder.append(this.statusCode);
		builder.append(AAIDList.decodeString(""));
		builder.append(this.uafRequest);
		builder.append(OPBioAuthKeyManager.decodeString(""));
		builder.append(this.op);
		builder.append(AAIDList.decodeString(""));
		builder.append(this.lifetimeMillis);
		builder.append(OPBioAuthKeyManager.decodeString(""));
		
		return builder.toString();
	}
	
	/**
	 * 클라이언트 명령에 대한 상태 세팅
	 * @param _statusCode 상태값
	 */
	public void setStatusCode(long _statusCode) {
		this.statusCode = _statusCode;
	}
	
	public void setOp(String _op) {
		this.op = _op;
	}
	/**
	 * Takes a primitive, so after this call lifetimeMillis is never null; only parsing can leave
	 * it null.
	 */
	public void setLifetimeMillis(long _lifetimeMillis) {
		this.lifetimeMillis = _lifetimeMillis;
	}
	public void setUafRequest( String uafRequest) {
		this.uafRequest = uafRequest;
	}
	public void setCustomChallengeVersion( String customChallengeVersion) {
		this.customChallengeVersion = customChallengeVersion;
	}
	
	public String toJSON(){
		return GJson.gson.toJson(this);          
	}
	
	/**
	 * JSON 문자열을 ReturnUAFRequest로 변환
	 */
	public static ReturnUAFRequest fromJson(String json) throws Exception {
		try{

			return GJson.gson.fromJson(json,ReturnUAFRequest.class);

		} catch (JsonSyntaxException jse) {
			throw new Exception(AAIDList.decodeString(""));
		} 
	}
	
	/**
	 * 문자열에 특정 연산 처리
	 * @param p 특정처리를 적용할 문자열
	 */
	public static String decodeText(String p) {
        // Walks p from its last character to its first, XORing characters alternately with 45 and
        // 76 and writing each result back at the same index. For a three-character input, indexes
        // 2 and 0 use 45 and index 1 uses 76. Applying it twice restores the input, an empty p
        // gives an empty string, and a null p throws NullPointerException.
        int n = p.length();
        char[] charAry = new char[n];
        int i = n - 1;
        while (i >= 0) {
            char ch = p.charAt(i);
            --i;
            charAry[i + 1] = (char)(ch ^ 45);
            if (i < 0) {
                break;
            }
            ch = p.charAt(i);
            --i;
            charAry[i + 1] = (char)(ch ^ 76);
        }
        return new String(charAry);
    }
	
	
}
