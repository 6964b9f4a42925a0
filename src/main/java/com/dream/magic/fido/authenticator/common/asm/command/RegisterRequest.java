package com.dream.magic.fido.authenticator.common.asm.command;

public class RegisterRequest extends ASMRequest<RegisterIn> {

    public static RegisterRequest fromJSON(String json) {
        return gson.fromJson(json, RegisterRequest.class);
    }
}
