package com.dream.magic.fido.client.asm.protocol;

public class AppRegistration {
    private String appID;
    private String[] keyIDs;

    public String[] getKeyIDs() {
        return keyIDs;
    }
}
