// Stand-in for the beacon SDK's event notification data, passed in intents as a Parcelable.
package com.kt.beacon.network.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DataDevice implements Parcelable {
    private String ticker_title, content_title, content_text, big_text, big_picture, contents;

    protected DataDevice(Parcel in) {
        ticker_title = in.readString();
        content_title = in.readString();
        content_text = in.readString();
        big_text = in.readString();
        big_picture = in.readString();
        contents = in.readString();
    }

    public String getTicker_title() { return ticker_title; }
    public String getContent_title() { return content_title; }
    public String getContent_text() { return content_text; }
    public String getBig_text() { return big_text; }
    public String getBig_picture() { return big_picture; }
    public String getContents() { return contents; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ticker_title);
        dest.writeString(content_title);
        dest.writeString(content_text);
        dest.writeString(big_text);
        dest.writeString(big_picture);
        dest.writeString(contents);
    }

    public static final Creator<DataDevice> CREATOR = new Creator<DataDevice>() {
        @Override public DataDevice createFromParcel(Parcel in) { return new DataDevice(in); }
        @Override public DataDevice[] newArray(int size) { return new DataDevice[size]; }
    };
}
