package com.velbenor.cjmall.common.model;

import java.io.Serializable;

/**
 * 화면(랜딩) 접속 이력 한 건
 */
public class HistoryData implements Serializable {

    public String type;
    public String title;
    public String url;
    public String param;
    public Object data;

    public HistoryData(String type, String title, String url, String param, Object data) {
        this.type = type;
        this.title = title;
        this.url = url;
        this.param = param;
        this.data = data;
    }
}
