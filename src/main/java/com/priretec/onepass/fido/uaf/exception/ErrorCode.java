package com.priretec.onepass.fido.uaf.exception;

// Strings of this SDK are kept plain here; the obfuscated decoders are passed through.
public class ErrorCode {

    public static String decode(String s) {
        return s;
    }
}
