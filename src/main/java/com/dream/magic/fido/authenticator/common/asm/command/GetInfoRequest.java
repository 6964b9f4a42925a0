package com.dream.magic.fido.authenticator.common.asm.command;

public class GetInfoRequest extends ASMRequest<Object> {

    public static GetInfoRequest fromJSON(String json) {
        return gson.fromJson(json, GetInfoRequest.class);
    }
}
