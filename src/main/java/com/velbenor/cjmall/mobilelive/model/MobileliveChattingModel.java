/*
 * Chat message list item filled by Gson. Most fields match JSON keys by name, while the three
 * reply fields map snake_case keys. ReplyArticleInfo holds the name, nickname, id and phone that
 * the text row reads for its reply line.
 */
package com.velbenor.cjmall.mobilelive.model;

import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel;

import com.google.gson.annotations.SerializedName;

public class MobileliveChattingModel extends MobileliveChattingBaseListModel {
    public String title;
    public String article;
    public String article_nick;
    public String article_id;
    public String article_phone;
    public String title_extends;
    public String title_link;
    public String mtime;

    @SerializedName("reply_title")
    public String replyTitle;

    @SerializedName("reply_offset")
    public String replyOffset;

    @SerializedName("reply_article_info")
    public ReplyArticleInfo replyArticleInfo;

    public String channel;

    public String is_activate;
    public String is_admin;

    public static class ReplyArticleInfo {
        public String article;
        public String article_nick;
        public String article_id;
        public String article_phone;
    }
}
