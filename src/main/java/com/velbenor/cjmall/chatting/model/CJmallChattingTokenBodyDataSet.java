/*
 * Field names match the JWT registered claims; exp is a String, while iat and nbf are int, which
 * tops out at 2147483647.
 */
package com.velbenor.cjmall.chatting.model;

import java.io.Serializable;

public class CJmallChattingTokenBodyDataSet implements Serializable {

	private static final long serialVersionUID = 8369705241930805780L;

	public String sub;
	public String aud;
	public String iss;
	public String jti;
	public String exp;
	
	public int iat;
	public int nbf;

}
