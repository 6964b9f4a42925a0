/*
 * Carries resCode and desc plus a Result type that declares only its serialVersionUID, so result
 * holds no data beyond being null or present.
 */
package com.velbenor.cjmall.chatting.model;

import java.io.Serializable;

public class CJmallChattingSurveyDataSet implements Serializable {

	private static final long serialVersionUID = 6275913136786990496L;
	
	public String resCode;
	public String desc;
	public Result result;
	
	public class Result implements Serializable {
		private static final long serialVersionUID = -4017669945175014149L;		 
	}

}
