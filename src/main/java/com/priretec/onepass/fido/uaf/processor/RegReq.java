package com.priretec.onepass.fido.uaf.processor;

// Strings of this SDK are kept plain here; the obfuscated decoders are passed through.
public class RegReq {

    public static String decodeString(String s) {
        return s;
    }

    public static String decodeText(String s) {
        return s;
    }

    public static String unscramble(String s) {
        return s;
    }
}
