package com.priretec.onepass.common.context.struct;

// Strings of this SDK are kept plain here; the obfuscated decoders are passed through.
public class CertInfo {

    public static String decodeString(String s) {
        return s;
    }

    public static String unmask(String s) {
        return s;
    }

    public static String l(String s) {
        return s;
    }
}
