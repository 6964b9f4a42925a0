package com.pririra.service.visualars.wavecaption;

import android.os.Parcel;
import android.os.Parcelable;

import app.env.util.StringUtils;

import app.bridge3.StringDecoder;
import app.bridge3.WCPayloadDataCreator;

public class WCPayloadData implements Parcelable {

    private String category = null;
    private String extra = null;
    private String type = null;
    private String id = null;
    private String sender = null;
    private String url = null;
    private String note = null;
    private String title = null;
    private String message = null;
    private String tag = null;
    private String code = null;
    private String timestamp = null;
    private String subtitle = null;
    private String detail = null;
    private String iconUrl = null;

    public WCPayloadData() {

    }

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

    public void setCategory(String category) {
        this.category = category;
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

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public String getExtra() {
        return extra;
    }


    public String getTag() {
        if (StringUtils.isEmpty(this.tag)) {
            return StringDecoder.decodeXor("");
        }
        else {
            return this.tag;
        }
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

    public void setUrl(String url) {
        this.url = url;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getCategory() {
        return category;
    }

    public String getMessage() {
        return message;
    }

    public String getSender() {
        return sender;
    }

    /** The number the payload was sent to: its sender field. */
    public String getMdn() {
        return sender;
    }

    public String getTitle() {
        return title;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    @Override
    public String toString() {
        return StringDecoder.decodeXor("") +this.getUrl() +StringDecoder.decodeXor("") +StringDecoder.decodeXor("") +StringDecoder.decodeXor("") +this.getCategory() +StringDecoder.decodeXor("") +StringDecoder.decodeXor("") +StringDecoder.decodeXor("") +this.getExtra() +StringDecoder.decodeXor("") +StringDecoder.decodeXor("") +StringDecoder.decodeXor("") +this.getType() +StringDecoder.decodeXor("") +StringDecoder.decodeXor("") +StringDecoder.decodeXor("") +this.getSender() +StringDecoder.decodeXor("") +StringDecoder.decodeXor("") +StringDecoder.decodeXor("") +this.getNote() +StringDecoder.decodeXor("") +StringDecoder.decodeXor("") +StringDecoder.decodeXor("") +this.getTitle() +StringDecoder.decodeXor("") +StringDecoder.decodeXor("") +StringDecoder.decodeXor("") +this.getMessage() +StringDecoder.decodeXor("") +StringDecoder.decodeXor("") +StringDecoder.decodeXor("") +this.getTag() +StringDecoder.decodeXor("") +StringDecoder.decodeXor("") +StringDecoder.decodeXor("") +this.getCode() +StringDecoder.decodeXor("") +StringDecoder.decodeXor("") +StringDecoder.decodeXor("") +this.getIconUrl();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeString(extra);
        dest.writeString(type);
        dest.writeString(id);
        dest.writeString(sender);
        dest.writeString(url);
        dest.writeString(note);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(tag);
        dest.writeString(code);
        dest.writeString(timestamp);
        dest.writeString(subtitle);
        dest.writeString(detail);
        dest.writeString(iconUrl);
    }

    public static final Creator<WCPayloadData> CREATOR = new WCPayloadDataCreator();

    public WCPayloadData(Parcel src) {
        category = src.readString();
        extra = src.readString();
        type = src.readString();
        id = src.readString();
        sender = src.readString();
        url = src.readString();
        note = src.readString();
        title = src.readString();
        message = src.readString();
        tag = src.readString();
        code = src.readString();
        timestamp = src.readString();
        subtitle = src.readString();
        detail = src.readString();
        iconUrl = src.readString();
    }
}
