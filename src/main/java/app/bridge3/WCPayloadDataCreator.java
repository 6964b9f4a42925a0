package app.bridge3;

import android.os.Parcel;
import android.os.Parcelable;

import com.pririra.service.visualars.wavecaption.WCPayloadData;

public class WCPayloadDataCreator implements Parcelable.Creator<WCPayloadData> {
    @Override
    public WCPayloadData createFromParcel(Parcel source) {
        return new WCPayloadData(source);
    }

    @Override
    public WCPayloadData[] newArray(int size) {
        return new WCPayloadData[size];
    }
}
