package com.priretec.onepass.common.error;

public class OPException extends Exception {

    private int code;

    public OPException(String message) {
        super(message);
    }

    public OPException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
