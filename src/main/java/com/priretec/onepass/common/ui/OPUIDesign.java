package com.priretec.onepass.common.ui;

// Strings of this SDK are kept plain here; the obfuscated decoders are passed through.
public class OPUIDesign {

    public static String l(String s) {
        return s;
    }

    public static String unmask(String s) {
        return s;
    }
}
