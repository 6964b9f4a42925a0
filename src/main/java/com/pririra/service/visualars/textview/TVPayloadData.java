package com.pririra.service.visualars.textview;

import android.os.Parcel;
import android.os.Parcelable;

import app.bridge3.TVPayloadDataCreator;

public class TVPayloadData implements Parcelable {

    private String id = null;
    private String type = null;
    private String category = null;
    private String sender = null;
    private String url = null;
    private String code = null;
    private String iconUrl = null;    // 아이콘 url
    private String title = null;
    private String message = null;
    private String tag = null;
    private String extra = null;
    private String time = null;
    private String subtitle = null;
    private String detail = null;

    public TVPayloadData() {}

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExtra() {
        return extra;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public String getDetail() {
        return detail;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getSender() {
        return sender;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getCategory() {
        return category;
    }

    public String getCode() {
        return code;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(category);
        dest.writeString(sender);
        dest.writeString(url);
        dest.writeString(code);
        dest.writeString(iconUrl);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(tag);
        dest.writeString(extra);
        dest.writeString(time);
        dest.writeString(subtitle);
        dest.writeString(detail);
    }
    public static final Creator<TVPayloadData> CREATOR = new TVPayloadDataCreator();

    public TVPayloadData(Parcel src) {
        id = src.readString();
        type = src.readString();
        category = src.readString();
        sender = src.readString();
        url = src.readString();
        code = src.readString();
        iconUrl = src.readString();
        title = src.readString();
        message = src.readString();
        tag = src.readString();
        extra = src.readString();
        time = src.readString();
        subtitle = src.readString();
        detail = src.readString();
    }
}
