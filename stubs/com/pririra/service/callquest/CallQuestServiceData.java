// Stand-in for the Pririra SDK's CallQuest service (not served): one info push the server lists for a call, with the
// call states it is shown in and how many more times it may be shown.
package com.pririra.service.callquest;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class CallQuestServiceData implements Parcelable {
    private final Bundle values;
    private byte callState;
    private int remainingCount = 1;

    public CallQuestServiceData() {
        values = new Bundle();
    }

    private String get(String key) {
        return values.getString(key);
    }

    public CallQuestServiceData set(String key, String value) {
        values.putString(key, value);
        return this;
    }

    public byte getCallState() { return callState; }
    public void setCallState(byte callState) { this.callState = callState; }
    public int getRemainingCount() { return remainingCount; }
    public void setRemainingCount(int remainingCount) { this.remainingCount = remainingCount; }
    public String getStatus() { return get("status"); }
    public String getServiceKey() { return get("serviceKey"); }
    public String getServiceType() { return get("serviceType"); }
    public String getScreenType() { return get("screenType"); }
    public String getTitle() { return get("title"); }
    public String getTitleColor() { return get("titleColor"); }
    public String getTitleStyle() { return get("titleStyle"); }
    public String getTitleDecoration() { return get("titleDecoration"); }
    public String getSubTitle() { return get("subTitle"); }
    public String getBody() { return get("body"); }
    public String getBodyColor() { return get("bodyColor"); }
    public String getBodyStyle() { return get("bodyStyle"); }
    public String getBodyDecoration() { return get("bodyDecoration"); }
    public String getMessage() { return get("message"); }
    public String getContents() { return get("contents"); }
    public String getIcon() { return get("icon"); }
    public String getDuration() { return get("duration"); }
    public String getEndTime() { return get("endTime"); }
    public String getLinkType() { return get("linkType"); }
    public String getLinkPackage() { return get("linkPackage"); }
    public String getLinkClass() { return get("linkClass"); }
    public String getLinkUri() { return get("linkUri"); }
    public String getLinkParam() { return get("linkParam"); }
    public String getLinkOption() { return get("linkOption"); }
    public String getLinkUrl() { return get("linkUrl"); }
    public String getWebLink() { return get("webLink"); }
    public String getPushType() { return get("pushType"); }
    public String getChannelId() { return get("channelId"); }
    public String getMinInterval() { return get("minInterval"); }
    public String getImageUrl() { return get("imageUrl"); }
    public String getLink() { return get("link"); }
    public String getWebContents() { return get("webContents"); }


    // The setters the response parser calls, under their shrunk names; each keeps its value under that name.
    public void A0(String v) { set("A0", v); }
    public void C0(String v) { set("C0", v); }
    public void D0(String v) { set("D0", v); }
    public void E0(String v) { set("E0", v); }
    public void F0(String v) { set("F0", v); }
    public void G0(String v) { set("G0", v); }
    public void H0(String v) { set("H0", v); }
    public void I0(String v) { set("I0", v); }
    public void J0(String v) { set("J0", v); }
    public void X(String v) { set("X", v); }
    public void Y(String v) { set("Y", v); }
    public void Z(String v) { set("Z", v); }
    public void a0(String v) { set("a0", v); }
    public void b0(String v) { set("b0", v); }
    public void c0(String v) { set("c0", v); }
    public void d0(String v) { set("d0", v); }
    public void e0(String v) { set("e0", v); }
    public void f0(String v) { set("f0", v); }
    public void g0(String v) { set("g0", v); }
    public void h0(String v) { set("h0", v); }
    public void i0(String v) { set("i0", v); }
    public void k0(String v) { set("k0", v); }
    public void l0(String v) { set("l0", v); }
    public void m0(String v) { set("m0", v); }
    public void n0(String v) { set("n0", v); }
    public void o0(String v) { set("o0", v); }
    public void p0(String v) { set("p0", v); }
    public void q0(String v) { set("q0", v); }
    public void r0(String v) { set("r0", v); }
    public void s0(String v) { set("s0", v); }
    public void t0(String v) { set("t0", v); }
    public void u0(String v) { set("u0", v); }
    public void v0(String v) { set("v0", v); }
    public void w0(String v) { set("w0", v); }
    public void x0(String v) { set("x0", v); }
    public void y0(String v) { set("y0", v); }
    public void z0(String v) { set("z0", v); }
    public void j0(int v) { values.putInt("j0", v); }

    @Override
    public String toString() {
        return "CallQuestServiceData{" + callState + "," + remainingCount + "," + values + "}";
    }

    private CallQuestServiceData(Parcel in) {
        values = in.readBundle(getClass().getClassLoader());
        callState = in.readByte();
        remainingCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(values);
        out.writeByte(callState);
        out.writeInt(remainingCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CallQuestServiceData> CREATOR = new Creator<CallQuestServiceData>() {
        public CallQuestServiceData createFromParcel(Parcel in) { return new CallQuestServiceData(in); }
        public CallQuestServiceData[] newArray(int size) { return new CallQuestServiceData[size]; }
    };
}
