package com.dream.magic.fido.authenticator.common.asm.command;

import com.google.gson.Gson;

public class ASMRequest<A> {
    protected static final Gson gson = new Gson();

    private String requestType;
    private Version asmVersion;
    private Short authenticatorIndex;
    private A args;
    private Extension[] exts;

    public static ASMRequest fromJSON(String json) {
        return gson.fromJson(json, ASMRequest.class);
    }

    public String getRequestType() {
        return requestType;
    }

    public Version getAsmVersion() {
        return asmVersion;
    }

    public Short getAuthenticatorIndex() {
        return authenticatorIndex;
    }

    public A getArgs() {
        return args;
    }

    public Extension[] getExts() {
        return exts;
    }
}
