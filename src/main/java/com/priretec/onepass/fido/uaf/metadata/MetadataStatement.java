package com.priretec.onepass.fido.uaf.metadata;

// Strings of this SDK are kept plain here; the obfuscated decoders are passed through.
public class MetadataStatement {

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String unscramble(String s) {
        return s;
    }
}
