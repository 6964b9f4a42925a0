/*
 * Holds a live talk response: a result with a view count, a talk flag and a URL, a list of
 * messages with comment text, an answer flag and a sequence, and program info with start, end and
 * program code. Every scalar value, listSize included, is kept as a string.
 */
package com.velbenor.cjmall.module.model.tv;

import com.velbenor.common.model.BaseModel;

import java.util.ArrayList;

public class TvLiveTalkItem extends BaseModel {
    public Result result;

    public static class Result {
        public String pvCnt;
        public String liveTalkYn;
        public String url;
        public ArrayList<Message> list;
        public String listSize;
        public TvLiveTalkItem.PgmInfo pgmInfo;

        public Result() {
        }
    }

    public static class PgmInfo {
        public String strDtm;
        public String endDtm;
        public String itvPgmCd;

        public PgmInfo() {
        }
    }

    public static class Message {
        public String commentCont;
        public String ansYn;
        public String commentSeq;

        public Message() {
        }
    }
}
