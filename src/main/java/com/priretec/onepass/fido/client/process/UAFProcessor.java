package com.priretec.onepass.fido.client.process;

// Strings of this SDK are kept plain here; the obfuscated decoders are passed through.
public class UAFProcessor {

    public static String decode(String s) {
        return s;
    }

    public static String decodeText(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }
}
