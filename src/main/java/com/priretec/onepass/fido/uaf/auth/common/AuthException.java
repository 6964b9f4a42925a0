package com.priretec.onepass.fido.uaf.auth.common;

// Strings of this SDK are kept plain here; the obfuscated decoders are passed through.
public class AuthException extends Exception {

    public AuthException(String message) {
        super(message);
    }

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }
}
