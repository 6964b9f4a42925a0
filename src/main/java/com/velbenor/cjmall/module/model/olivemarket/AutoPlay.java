package com.velbenor.cjmall.module.model.olivemarket;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 컨텐츠 페이지 동영상 자동재생유형코드 ("A" 면 자동재생)
 */
public class AutoPlay implements Parcelable {
    public String code;

    protected AutoPlay(Parcel in) {
        this.code = in.readString();
    }

    public static final Creator<AutoPlay> CREATOR = new Creator<AutoPlay>() {
        @Override
        public AutoPlay createFromParcel(Parcel source) {
            return new AutoPlay(source);
        }

        @Override
        public AutoPlay[] newArray(int size) {
            return new AutoPlay[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
    }
}
