package com.priretec.onepass.context;

import com.priretec.onepass.common.util.OPGson;
import com.google.gson.JsonObject;

public class TokenSelectContext {
    private String secureChannelVersion;
    private String tokenSN;
    private String packageNm;
    private String nonce;

    public void setSecureChannelVersion(String secureChannelVersion) {
        this.secureChannelVersion = secureChannelVersion;
    }

    public void setTokenSN(String tokenSN) {
        this.tokenSN = tokenSN;
    }

    public void setPackageNm(String packageNm) {
        this.packageNm = packageNm;
    }

    public void setNonce(byte[] nonce) {
        this.nonce = new String(nonce);
    }

    public JsonObject getObject() {
        return OPGson.gson.toJsonTree(this).getAsJsonObject();
    }
}
