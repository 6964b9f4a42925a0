package com.priretec.onepass.fido.uaf.metadata;

// Strings of this SDK are kept plain here; the obfuscated decoders are passed through.
public class VerificationMethodDescriptor {

    public static String decode(String s) {
        return s;
    }
}
