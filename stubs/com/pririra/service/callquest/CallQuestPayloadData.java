// Stand-in for the Pririra SDK's CallQuest push payload (not served): what a CallQuest push carries.
package com.pririra.service.callquest;

import android.os.Parcel;
import android.os.Parcelable;

public class CallQuestPayloadData implements Parcelable {
    private String serviceType, command, url, mdn, sharedMdn, orderMdn, status, data, startTime;

    public CallQuestPayloadData() {
    }

    public String getServiceType() { return serviceType; }
    public void setServiceType(String serviceType) { this.serviceType = serviceType; }
    public String getCommand() { return command; }
    public void setCommand(String command) { this.command = command; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getMdn() { return mdn; }
    public void setMdn(String mdn) { this.mdn = mdn; }
    public String getSharedMdn() { return sharedMdn; }
    public void setSharedMdn(String sharedMdn) { this.sharedMdn = sharedMdn; }
    public String getOrderMdn() { return orderMdn; }
    public void setOrderMdn(String orderMdn) { this.orderMdn = orderMdn; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
    public String getAppSequence() { return data; }
    public String getStartTime() { return startTime; }
    /** When the server sent the push: the call's start time. */
    public String getSendTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }

    @Override
    public String toString() {
        return "CallQuestPayloadData{" + serviceType + "," + command + "," + url + "," + mdn + "," + status + "}";
    }

    private CallQuestPayloadData(Parcel in) {
        serviceType = in.readString(); command = in.readString(); url = in.readString(); mdn = in.readString();
        sharedMdn = in.readString(); orderMdn = in.readString(); status = in.readString(); data = in.readString();
        startTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(serviceType); out.writeString(command); out.writeString(url); out.writeString(mdn);
        out.writeString(sharedMdn); out.writeString(orderMdn); out.writeString(status); out.writeString(data);
        out.writeString(startTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CallQuestPayloadData> CREATOR = new Creator<CallQuestPayloadData>() {
        public CallQuestPayloadData createFromParcel(Parcel in) { return new CallQuestPayloadData(in); }
        public CallQuestPayloadData[] newArray(int size) { return new CallQuestPayloadData[size]; }
    };
}
