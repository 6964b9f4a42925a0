/*
 * Models a room list in three levels: the Result holds an ArrayList of ChattingListItem, and each
 * item points through lastChat to the one LastMessage of that room.
 */
package com.velbenor.cjmall.chatting.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CJmallChattingListDataSet implements Serializable {

	private static final long serialVersionUID = 9050430624918856567L;
	
	public String resCode;
	public String desc;
	public Result result;
	
	public class Result implements Serializable {
		private static final long serialVersionUID = 2767066061140417234L;
		 public ArrayList<ChattingListItem> roomList;
		 
		 /**
		  * Starts roomList empty rather than null, so a Result built through this constructor can
		  * be iterated before any rooms are added.
		  */
		 public Result() {
			 roomList = new ArrayList<ChattingListItem>();
		 }
	}
	
	public class ChattingListItem implements Serializable {
		 private static final long serialVersionUID = -4017669945175014149L;
		 
		 public String roomId;
		 public String connectDateTime;
		 public LastMessage lastChat;
		 public int customerSatisFaction;
		 public int csStatus;
		 public boolean pushSend;
		 public boolean isNew;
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
		public String senderName;
		public String roomId;
		public int msgType;
		public int senderType;
		public int chatId;
	    public boolean readCheck;
	}

}
