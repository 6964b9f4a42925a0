package com.dream.magic.fido.authenticator.common.asm.command;

public class GetRegistrationsRequest extends ASMRequest<Object> {

    public static GetRegistrationsRequest fromJSON(String json) {
        return gson.fromJson(json, GetRegistrationsRequest.class);
    }
}
