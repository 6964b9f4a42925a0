package com.velbenor.cjmall.init.model;

/**
 * 푸시 이벤트 정보 조회하는 Model
 */
public class PushEventItem {
    /**
     * This class does not extend BaseModel, so it declares its own error fields. A missing status
     * reads as 0 and a missing error reads as false.
     */
    public String errorCode;    //	에러코드
    public String message;      //	에러메시지
    public boolean error;       //	에러 여부
    public int status;          //	응답 코드
    public Result result;       //	결과 데이터

    /**
     * 결과 데이터
     */
    public static class Result {
        public String offerDate;    // 노출 날짜
        public String link;         // 링크 정보
        public String offerName;    // 목록 명칭
        public String plnExhbId;    // 기획전 ID
        public String title;        //  노출 타이틀
    }

}
