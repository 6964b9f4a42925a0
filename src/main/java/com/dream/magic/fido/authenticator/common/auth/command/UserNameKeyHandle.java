package com.dream.magic.fido.authenticator.common.auth.command;

public class UserNameKeyHandle {
    private byte[] userName;
    private byte[] keyHandle;

    public UserNameKeyHandle(byte[] userName, byte[] keyHandle) {
        this.userName = userName;
        this.keyHandle = keyHandle;
    }

    public byte[] getUserName() {
        return userName;
    }

    public byte[] getKeyHandle() {
        return keyHandle;
    }
}
