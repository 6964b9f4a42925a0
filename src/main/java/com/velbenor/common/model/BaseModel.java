package com.velbenor.common.model;

/**
 * BaseModel
 */
public class BaseModel {
	/**
	 * No initializers: a new instance holds status 0, error false, and null strings.
	 */
	public int status;              // 상태값
	public boolean error;           // 에러 여부
	public String message;          // 에러 메세지
	public String errorCode;        // 에러 코드
}
