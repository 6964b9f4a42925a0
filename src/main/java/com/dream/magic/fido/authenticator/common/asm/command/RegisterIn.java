package com.dream.magic.fido.authenticator.common.asm.command;

public class RegisterIn {
    private String appID;
    private String username;
    private String finalChallenge;
    private short attestationType;

    public String getAppID() {
        return appID;
    }

    public String getUsername() {
        return username;
    }

    public String getFinalChallenge() {
        return finalChallenge;
    }

    public short getAttestationType() {
        return attestationType;
    }
}
