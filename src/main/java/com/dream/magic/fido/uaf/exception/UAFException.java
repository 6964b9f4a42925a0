/*
 * Exception carrying either a positive protocol status code, rendered through StatusCode, or a
 * non-positive ErrorCode value. An optional reason is appended to the message, and getStatusCode
 * returns the raw code.
 */
package com.dream.magic.fido.uaf.exception;

import com.dream.magic.fido.uaf.application.StatusCode;

import java.util.logging.Logger;

/**
 * UAF 서버 Exception 및 UAF 동작을 위한 Error 코드
 */
public class UAFException extends Exception  {

	private static final long serialVersionUID = 1L;
	
	private final Logger Log = Logger.getLogger("UAFException");

	private int exceptionCode;
	
	private String errorReason;

	public String getErrorReason() {
		return errorReason;
	}

	public String getMessage() {
		String errorMessage = null;
		
		// positive codes are protocol status codes, the rest are internal error codes
		if (exceptionCode > 0) {
			errorMessage = StatusCode.getStatusMessage(exceptionCode);
		} else {
			errorMessage = ErrorCode.getErrorMessage(exceptionCode);
		}
		
		if(errorReason != null) {
			// The reason is joined with no separator, so code -12 with reason "x" gives "Invalid
			// Valuex". A code of 0 lands in the ErrorCode branch and reads "Invalid Error Code".
			errorMessage = errorMessage+errorReason;
		}
		
		return errorMessage;
	}

	public int getStatusCode() {
		return this.exceptionCode;
	}

	public void setErrorReason(String errorReason) {
		this.errorReason = errorReason;
	}

	public UAFException(int errorCode) {		
		this.exceptionCode = errorCode;	

	}
	
	public UAFException(int errorCode, String inputerrorReason) {		
		this.exceptionCode = errorCode;		
		this.errorReason = inputerrorReason;
	}

	public void printError() {
	}
}
