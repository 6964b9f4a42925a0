/*
 * Carries resCode, desc and a Result holding three time strings and centerWorkFlag; the times are
 * kept as raw strings, so callers must parse them before comparing.
 */
package com.velbenor.cjmall.chatting.model;

import java.io.Serializable;

public class CJmallChattingListCenterRunningTimeDataSet implements Serializable {

	private static final long serialVersionUID = 9050430624918856567L;
	
	public String resCode;
	public String desc;
	public Result result;
	
	public class Result implements Serializable {
		private static final long serialVersionUID = 2767066061140417234L;
		public String centerStartTime;
		public String serverTime;
		public String centerEndTime;	
		public boolean centerWorkFlag;
	}

}
