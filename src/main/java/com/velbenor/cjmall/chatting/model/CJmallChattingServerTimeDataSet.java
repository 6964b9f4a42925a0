/*
 * Has the same shape as CJmallChattingListDataSet, a Result whose roomList holds ChattingListItem
 * entries each linked to one LastMessage, except that this ChattingListItem has no isNew field.
 * The nested types are separate classes, so instances of one cannot stand in for the other.
 */
package com.velbenor.cjmall.chatting.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CJmallChattingServerTimeDataSet implements Serializable {

	private static final long serialVersionUID = 9050430624918856567L;
	
	public String resCode;
	public String desc;
	public Result result;
	
	public class Result implements Serializable {
		private static final long serialVersionUID = 2767066061140417234L;
		 public ArrayList<ChattingListItem> roomList;
		 
		 /**
		  * Sets roomList to an empty list, so a Result built through this constructor never starts
		  * with a null list.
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
