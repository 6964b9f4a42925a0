package com.priretec.onepass.common.crypto.ks;

// Strings of this SDK are kept plain here; the obfuscated decoders are passed through.
public class KSCertificateManager {

    public static String unmask(String s) {
        return s;
    }
}
