package com.priretec.onepass.common;

import android.content.Context;

// Strings of this SDK are kept plain here; the obfuscated decoders are passed through.
public class RaonResultCode {

    public static String unscramble(String s) {
        return s;
    }

    public static String j(String s) {
        return s;
    }

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String getFormatedMessage(int resultCode, String msg, Context context) {
        return msg;
    }

    public static int getFormattedCode(int resultCode) {
        return resultCode;
    }

    public static String getErrorMessage(int resultCode, Context context) {
        return String.valueOf(resultCode);
    }
}
