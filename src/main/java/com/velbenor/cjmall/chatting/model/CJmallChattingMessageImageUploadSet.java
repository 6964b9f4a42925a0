/*
 * Flat reply record of seven public String fields, with no nested types and no logic; every value
 * stays null until assigned.
 */
package com.velbenor.cjmall.chatting.model;

import java.io.Serializable;

public class CJmallChattingMessageImageUploadSet implements Serializable {

	private static final long serialVersionUID = 378598392520638250L;
	
	public String resCode;
	public String fileExts;
	public String imgFileName;
	public String orgFileName;
	public String orgFilePath;
	public String resMsg;
	public String viewImgUrl;
	
}
