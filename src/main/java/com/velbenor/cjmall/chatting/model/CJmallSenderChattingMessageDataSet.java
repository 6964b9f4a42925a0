/*
 * Flat message record: apart from actionType, its fields reuse the names and types of
 * ChatMessageSet fields, with no chatId, times or nested Result.
 */
package com.velbenor.cjmall.chatting.model;

import java.io.Serializable;

public class CJmallSenderChattingMessageDataSet implements Serializable {

	private static final long serialVersionUID = 6275913136786990496L;
	
	public String actionType;
	public String roomId;
	public int senderType;
	public String senderId;
	public String bodyText;
	public String imgUrl;
	public int msgType;
	
	public String headerText;
	public String footerText;
}
