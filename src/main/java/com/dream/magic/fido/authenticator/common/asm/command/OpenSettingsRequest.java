package com.dream.magic.fido.authenticator.common.asm.command;

public class OpenSettingsRequest extends ASMRequest<Object> {

    public static OpenSettingsRequest fromJSON(String json) {
        return gson.fromJson(json, OpenSettingsRequest.class);
    }
}
