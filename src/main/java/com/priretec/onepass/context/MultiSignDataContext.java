package com.priretec.onepass.context;

import android.util.Base64;

import com.priretec.onepass.common.util.OPGson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class MultiSignDataContext {
    private String signReqId;
    private String signType;
    private String tranType;
    private String tranData;
    private String signReqDt;

    public static MultiSignDataContext fromJSON(String json) throws JsonSyntaxException {
        return OPGson.gson.fromJson(json, MultiSignDataContext.class);
    }

    public JsonObject toJsonObject() {
        return OPGson.gson.toJsonTree(this).getAsJsonObject();
    }

    public String getSignReqId() {
        return this.signReqId;
    }

    public String getSignType() {
        return this.signType;
    }

    public String getTranType() {
        return this.tranType;
    }

    public byte[] getTranDataToByte() {
        return this.tranData == null ? null : Base64.decode(this.tranData, Base64.DEFAULT);
    }

    public byte[] getSignReqDtToByte() {
        return this.signReqDt == null ? null : Base64.decode(this.signReqDt, Base64.DEFAULT);
    }

    @Override
    public String toString() {
        return OPGson.gson.toJson(this);
    }
}
