/*
 * Carries a search redirect result as one nested pair of keyword and link URL strings.
 */
package com.velbenor.cjmall.search.main.model;

import com.velbenor.common.model.BaseModel;

/**
 * 통합검색 redirect data
 */

public class SearchRedirectData extends BaseModel {

    public Result results;

    /**
     * Because this is a non-static inner class, each Result instance needs an enclosing
     * SearchRedirectData.
     */
    public class Result {
        public String keyword;
        public String linkUrl;

    }
}
