package app.bridge3;

import android.os.Parcel;
import android.os.Parcelable;

import com.pririra.service.visualars.webview.WVPayloadData;

public class WVPayloadCreator implements Parcelable.Creator<WVPayloadData> {
    @Override
    public WVPayloadData createFromParcel(Parcel source) {
        return new WVPayloadData(source);
    }

    @Override
    public WVPayloadData[] newArray(int size) {
        return new WVPayloadData[size];
    }
}
