package com.dream.magic.fido.authenticator.common.auth.db;

public class KeyInfo {
    private byte[] AAID;
    private byte[] keyId;
    private byte[] kHAccessToken;
    private int signCounter;

    public byte[] getAAID() {
        return AAID;
    }

    public void setAAID(byte[] AAID) {
        this.AAID = AAID;
    }

    public byte[] getKeyId() {
        return keyId;
    }

    public void setKeyId(byte[] keyId) {
        this.keyId = keyId;
    }

    public byte[] getkHAccessToken() {
        return kHAccessToken;
    }

    public void setkHAccessToken(byte[] kHAccessToken) {
        this.kHAccessToken = kHAccessToken;
    }

    public int getSignCounter() {
        return signCounter;
    }

    public void setSignCounter(long signCounter) {
        this.signCounter = (int) signCounter;
    }
}
