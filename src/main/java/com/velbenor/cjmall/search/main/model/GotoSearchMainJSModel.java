package com.velbenor.cjmall.search.main.model;

/**
 * 검색 화면으로 이동하기 위해 전달하는 JS 데이터
 */
public class GotoSearchMainJSModel {

    public String callbackName;
    public String callbackArg;
    public Result data;

    /**
     * Payload carried under data. It is a non-static inner class, so each instance keeps a
     * reference to its enclosing model.
     */
    public class Result {
        public String keyword;
        public String type;
        public String mk;
    }
}
