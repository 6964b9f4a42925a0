/*
 * Uses the same resCode, resMsg, serialID and code header as the cart and order models, with a
 * single token String inside result.
 */
package com.velbenor.cjmall.chatting.model;

import java.io.Serializable;

public class CJmallChattingTokenCredateDataSet implements Serializable {

	private static final long serialVersionUID = 6275913136786990496L;
	
	public String resCode;
	public String resMsg;
	public String serialID;	
	public int code;
	public Result result;
	
	public class Result implements Serializable {
		private static final long serialVersionUID = -4017669945175014149L;
		
		public String token;		
	}

}
