/*
 * Holds one reply as plain public fields: resCode, desc, actionType and target strings beside a
 * Result, which carries roomId, noticeFlag, two strings and one Admin record. Nothing here checks
 * or derives a value.
 */
package com.velbenor.cjmall.chatting.model;

import java.io.Serializable;

public class CJmallChattingGetRoomIdDataSet implements Serializable {

	private static final long serialVersionUID = -4220045652316933457L;
	
	public String resCode;
	public String desc;
	public String actionType;	
	public Result result;
	public String target;
	
	public class Result implements Serializable {
		private static final long serialVersionUID = -1997933552497350219L;
		
		public String roomId;
		public Admin admin;
		public boolean noticeFlag;
		public String connectDateTime;
		public String custId;
		
	}
	/**
	 * Admin is an inner class of the outer type, not of Result, so creating one needs an outer
	 * instance, as in outer.new Admin().
	 */
	public class Admin implements Serializable {
		 private static final long serialVersionUID = -1490612231172090310L;

		 public int adminLevel;		 
		 public String adminId;
		 public String adminName;
		 public int completeCSNumber;
		 public int waitingCSNumber;
		 public int maxCSNumber;		 
		 public String recentlyLoginDateTime;
		 public int progressCSNumber;
		 public int adminStatus;		 
		 public boolean availableFlag;
	}
	
}
