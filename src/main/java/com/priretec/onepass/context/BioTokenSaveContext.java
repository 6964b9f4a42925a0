package com.priretec.onepass.context;

import com.priretec.onepass.common.util.OPGson;
import com.google.gson.JsonObject;

public class BioTokenSaveContext {
    private String secureChannelVersion;
    private String tokenSN;
    private String devicePuk;
    private String secureToken;
    private String packageNm;

    public void setSecureChannelVersion(String secureChannelVersion) {
        this.secureChannelVersion = secureChannelVersion;
    }

    public void setTokenSN(String tokenSN) {
        this.tokenSN = tokenSN;
    }

    public void setDevicePuk(byte[] devicePuk) {
        this.devicePuk = new String(devicePuk);
    }

    public void setSecureToken(String secureToken) {
        this.secureToken = secureToken;
    }

    public void setPackageNm(String packageNm) {
        this.packageNm = packageNm;
    }

    public JsonObject getObject() {
        return OPGson.gson.toJsonTree(this).getAsJsonObject();
    }
}
