/*
 * Carries a single room with its message history: result.room is one ChattingListItem, whose
 * chatList holds LastMessage entries. These nested types share names with those in
 * CJmallChattingListDataSet but are separate classes with different fields, so values cannot be
 * passed between the two.
 */
package com.velbenor.cjmall.chatting.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CJmallChattingMessagePrevDataSet implements Serializable {

	private static final long serialVersionUID = 9050430624918856567L;
	
	public String resCode;
	public String desc;
	public String actionType;
    
	public Result result;
	
	public class Result implements Serializable {
		private static final long serialVersionUID = 2767066061140417234L;
		public ChattingListItem room;
	}
	
	public class ChattingListItem implements Serializable {
		 private static final long serialVersionUID = -4017669945175014149L;
		 
		 public String roomId;
		 public String connectDateTime;
		 public String ordNo;
		 public String vocMidCate;
		 public String vocTopCate;
		 public String custNo;
		 public String segNo;
		 public String chatStartDateTime;
		 public String chatEndDateTime;
		 public String representativeAdminId;
		 public String representativeAdminName;
		 public String custName;
		 public String vocSummary;
		 public String adminEnter;
		 public boolean noticeFlag;
		 public String custId;
		 public boolean pushSend;
		 public int csStatus;
		 public int customerSatisfaction;
		 public boolean adminReponse;
		 public int max;
		 public int leadSec;
		 
		 public ArrayList<LastMessage> chatList;
		 
		 /**
		  * Initialises chatList to an empty list, so a room built this way has a non-null chatList
		  * until a caller replaces it.
		  */
		 public ChattingListItem () {
			 chatList = new ArrayList<LastMessage>();
		 }
	}
	
	public class LastMessage implements Serializable {
		private static final long serialVersionUID = 3650651582895056465L;
		public String senderId;
		public String bodyText;		
		public String imgUrl;	      	
		public String sendDateTime;
		public String headerText;
		public String footerText;
		public String cSendTime;
		/**
		 * Kept as a long beside the cSendTime string; the LastMessage of CJmallChattingListDataSet
		 * has no such field.
		 */
		public long cSendUnixTime;
		public String senderName;
		public String roomId;
		public int msgType;
		public int senderType;
		public int chatId;
	    public boolean readCheck;
	}

}
