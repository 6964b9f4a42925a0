/*
 * API response for a sent chat message; data is parsed as a full chat model, and the nested Data
 * class lists a smaller field set with snake_case reply names.
 */
package com.velbenor.cjmall.mobilelive.model;

public class MobileliveChattingSendModel extends MobileliveChattingBaseApiModel {
    public MobileliveChattingModel data;

    public static class Data {
        public String title;
        public String type;
        public String article;
        public String article_id;
        public String article_phone;
        public String title_extends;
        public String title_link;
        public String mtime;

        public String reply_title;

        public String reply_offset;

        public String channel;
    }
}
