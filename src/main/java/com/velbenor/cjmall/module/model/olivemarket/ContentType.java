/*
 * Describes one selectable content type for moving to another page, and can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor form a pair that
 * must keep the same field order. Only the seven strings and the selected flag travel through a
 * parcel.
 */
package com.velbenor.cjmall.module.model.olivemarket;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 *
 * 다른페이지 이동 - 뷰타입
 *
 */
public class ContentType implements Parcelable, Serializable {
    public String baseClickCd; // 기본클릭코드
    public String homeTabClickCd; // 홈탭클릭코드

    public String contTpNo;
    public String contTpNm;
    public String viewTpCd;
    public String moduleId;
    public String moduleTpCd;
    public String bannDpSeq;
    public String keywordDpSeq;
    public boolean isSelected;

    /**
     * Like the two click code fields, this is not written to the parcel, so it is null in any copy
     * rebuilt through CREATOR.
     */
    public OliveMarketModel.ModuleApiTuple moduleApiTuple;

    public ContentType() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contTpNo);
        dest.writeString(this.contTpNm);
        dest.writeString(this.viewTpCd);
        dest.writeString(this.moduleId);
        dest.writeString(this.moduleTpCd);
        dest.writeString(this.bannDpSeq);
        dest.writeString(this.keywordDpSeq);
        // The boolean is written as one byte, 1 or 0, and the constructor reads any nonzero byte
        // back as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected ContentType(Parcel in) {
        this.contTpNo = in.readString();
        this.contTpNm = in.readString();
        this.viewTpCd = in.readString();
        this.moduleId = in.readString();
        this.moduleTpCd = in.readString();
        this.bannDpSeq = in.readString();
        this.keywordDpSeq = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    public static final Creator<ContentType> CREATOR = new Creator<ContentType>() {
        @Override
        public ContentType createFromParcel(Parcel source) {
            return new ContentType(source);
        }

        @Override
        public ContentType[] newArray(int size) {
            return new ContentType[size];
        }
    };
}
