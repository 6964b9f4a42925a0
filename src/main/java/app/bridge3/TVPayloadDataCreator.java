package app.bridge3;

import android.os.Parcel;
import android.os.Parcelable;

import com.pririra.service.visualars.textview.TVPayloadData;

public class TVPayloadDataCreator implements Parcelable.Creator<TVPayloadData> {
    @Override
    public TVPayloadData createFromParcel(Parcel source) {
        return new TVPayloadData(source);
    }

    @Override
    public TVPayloadData[] newArray(int size) {
        return new TVPayloadData[size];
    }
}
