/*
 * Holds one chat message reply: resCode, desc, actionType, chatEndDateTime and csStatus sit on the
 * outer object, and the message itself is in result.chat as a ChatMessageSet.
 */
package com.velbenor.cjmall.chatting.model;

import java.io.Serializable;

public class CJmallChattingMessageDataSet implements Serializable {

	private static final long serialVersionUID = 378598392520638250L;
	
	public String resCode;
	public String desc;
	public String actionType;
	
	public String chatEndDateTime;
	public int csStatus;
	public Result result;
	
	/**
	 * Static nested, unlike Result, so a ChatMessageSet can be created and passed around without
	 * an enclosing outer instance.
	 */
	public static class ChatMessageSet implements Serializable {
		private static final long serialVersionUID = -3571768732211108741L;
		
		public String roomId;
		public String senderId;
		public int senderType;
		public String senderName;
		public String bodyText;
		public String imgUrl;
		public String sendDateTime;
		public String headerText;
		public String footerText;
		public String cSendTime;
		public long cSendUnixTime;
		public String productStatus;
		public int productStatusColor;
		public int msgType;
	    public boolean readCheck;
	    public boolean msgState;
	    public boolean adminlogo;
	    public boolean sendDateState;
	    public boolean msgSending;
	    public int roomsurveycode;
		
		/**
		 * Starts at -1 rather than the int default of 0, so code that reads it before it is
		 * assigned sees -1.
		 */
		public int chatId = -1;
	}
	
	public class Result implements Serializable {
		private static final long serialVersionUID = 260515596512634924L;
		public ChatMessageSet chat; // 채팅 메시지 내용
	}
	
}
