package com.priretec.onepass.context;

import android.content.Context;

import com.priretec.onepass.common.util.OPDeviceManager;
import com.priretec.onepass.common.util.OPGson;
import com.google.gson.JsonObject;

public class DeviceInfoUpdateContext {
    private String deviceId;
    private String pushId;

    public void init(Context context) {
        this.deviceId = OPDeviceManager.getDeviceID(context);
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public JsonObject getObject() {
        return OPGson.gson.toJsonTree(this).getAsJsonObject();
    }
}
