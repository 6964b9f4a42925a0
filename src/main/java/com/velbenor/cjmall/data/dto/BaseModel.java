package com.velbenor.cjmall.data.dto;

/**
 * Unset fields stay 0, false or null, so message and errorCode may be null.
 */
public class BaseModel {
    public int status;              // 결과 상태
    public boolean error;           // API 호출 결과
    public String message;          // API 호출시 오류 메시지
    public String errorCode;        // 에러 코드
}
