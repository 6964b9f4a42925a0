package com.dream.magic.fido.authenticator.common.asm.command;

public class Version {
    private short major;
    private short minor;

    public short getMajor() {
        return major;
    }

    public void setMajor(short major) {
        this.major = major;
    }

    public short getMinor() {
        return minor;
    }

    public void setMinor(short minor) {
        this.minor = minor;
    }
}
