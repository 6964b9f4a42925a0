/*
 * Plain holder for a JS callback name, its argument and a nested special-exhibition search
 * payload.
 */
package com.velbenor.cjmall.search.main.model;

/**
 * 특별전 검색으로 이동하기 위한 JS 데이터
 */
public class GotoSpecialSearchMainJSModel {
    public String callbackName;
    public String callbackArg;
    public Result data;

    public class Result {
        public String speId;
        public String speNm;
        public String keyword;
        public String type;
    }
}
