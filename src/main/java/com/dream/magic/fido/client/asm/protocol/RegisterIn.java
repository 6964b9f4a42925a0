package com.dream.magic.fido.client.asm.protocol;

public class RegisterIn {
    private String appID;
    private String username;
    private String finalChallenge;
    private short attestationType;

    public RegisterIn(String appID, String username, String finalChallenge, short attestationType) {
        this.appID = appID;
        this.username = username;
        this.finalChallenge = finalChallenge;
        this.attestationType = attestationType;
    }
}
