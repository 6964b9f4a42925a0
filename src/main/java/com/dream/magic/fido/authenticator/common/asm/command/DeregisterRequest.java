package com.dream.magic.fido.authenticator.common.asm.command;

public class DeregisterRequest extends ASMRequest<DeregisterIn> {

    public static DeregisterRequest fromJSON(String json) {
        return gson.fromJson(json, DeregisterRequest.class);
    }
}
