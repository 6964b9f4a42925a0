package com.priretec.onepass.common.error;

public class OPInvalidParameterException extends OPException {

    public OPInvalidParameterException(String message) {
        super(message);
    }
}
