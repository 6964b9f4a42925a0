package com.velbenor.cjmall.search.model;

import io.realm.RealmObject;

/**
 * 최근 검색어 (Realm 저장)
 */
public class SearchRecentKeywordData extends RealmObject {

    private String keyword;
    private long date;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
