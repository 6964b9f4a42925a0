package com.dream.magic.fido.authenticator.common.asm.command;

import com.google.gson.Gson;

public class ASMResponse<D> {
    private short statusCode;
    private D responseData;
    private Extension[] exts;

    public void setStatusCode(short statusCode) {
        this.statusCode = statusCode;
    }

    public void setResponseData(D responseData) {
        this.responseData = responseData;
    }

    public void setExts(Extension[] exts) {
        this.exts = exts;
    }

    public String toJSON() {
        return new Gson().toJson(this);
    }
}
