package com.priretec.onepass.fido.client.asm.protocol;

// Strings of this SDK are kept plain here; the obfuscated decoders are passed through.
public class StatusCode {

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }
}
