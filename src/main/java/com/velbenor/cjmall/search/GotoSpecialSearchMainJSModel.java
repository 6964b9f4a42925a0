package com.velbenor.cjmall.search;

/**
 * 전문관 검색 모델
 */
public class GotoSpecialSearchMainJSModel {

    public String callbackName; // 콜백함수명
    public String callbackArg; // callbackname으로 돌려주어야하는 parameter
    public Result data; // 검색정보

    /**
     * Same shape as the main search Result, but with speId and speNm in place of mk.
     */
    public class Result {
        public String keyword; // 전문관 검색어
        public String type; // 검색 유형 정보
        public String speId; // 전문관 ID
        public String speNm; // 전문관 명
    }
}
