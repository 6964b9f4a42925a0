package com.dream.magic.fido.authenticator.common.asm.command;

public class AuthenticateRequest extends ASMRequest<AuthenticateIn> {

    public static AuthenticateRequest fromJSON(String json) {
        return gson.fromJson(json, AuthenticateRequest.class);
    }
}
