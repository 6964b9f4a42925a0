/*
 * Exception carrying one of the negative ErrorCode values plus an optional class name, which
 * getMessage joins with the code's text.
 */
package com.dream.magic.fido.uaf.exception;

/**
 * 해당 Command가 처리되기에 부적절한 Parameter 일 경우 Exception error Code
 */
public class InvalidException extends Exception {
	
	private static final long serialVersionUID = 6558448819068444747L;
	
	/**
	 * Exception Error Code
	 */
	private int errorCode = 0;
	
	private String className = null;
	
	
	public int getErrorCode() {
		return this.errorCode;
	}
	
	/**
	 * With the one-argument constructor className stays null, so string concatenation yields "null
	 * : Invalid Value" for code -12.
	 */
	public String getMessage() {
		String errMessage =  ErrorCode.getErrorMessage(this.errorCode);		
		return this.className+" : "+errMessage;
	}
	
	public InvalidException(int errorCode) {
		this.errorCode = errorCode;
	}
	
	public InvalidException(int errorCode, String className) {
		this.errorCode = errorCode;
		this.className = className;
	}

}
