/*
 * Pairs a token type string with its value, for use in ServerResponse.additionalTokens. The
 * constants are type names a caller can pass to setType. The one-argument constructor sets only
 * value, leaving type null until setType is called.
 */
package com.priretec.onepass.fido.uaf.application;

public class Token {

   	public static final String Saml2 = "SAML2";
   	public static final String OpenID = "OPENID_CONNECT";
   	public static final String Oauth = "OAUTH";
   	public static final String Saml11 = "SAML1_1";
   	public static final String Jwt = "";
   	public static final String Cookie = "HTTP_COOKIE";
   	public static final String Oauth2 = "OAUTH2";

	private String type;
	private String value;
	


	public Token() {
		
	}
	
   	public String getType() {
   		return type;   		
   	}
   	
	public void setType(String _type) {
		this.type = _type;
	}   	
   	
	public Token(String _value) {
		this.value = _value;
	}

	public void setValue(String _value) {
		this.value = _value;
	}
	
	public String getValue() {
		return value;
	}

}
