package com.velbenor.cjmall.search;

/**
 * 검색 메인 이동 모델
 */
public class GotoSearchMainJSModel {

    public String callbackName; // 콜백함수명
    public String callbackArg; // callbackname으로 돌려주어야하는 parameter
    public Result data; // 검색정보

    /**
     * A non-static inner class, so each Result is tied to an enclosing model instance.
     */
    public class Result {
        public String keyword; // 검색어
        public String type; // 검색 유형 정보
        public String mk;
    }
}
