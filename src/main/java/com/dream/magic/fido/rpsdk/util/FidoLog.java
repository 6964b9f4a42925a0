/*
 * Writes log lines to Android logcat, tagged with the class name and prefixed with "[Magic_FSDK]".
 * Each line carries the calling method, file and line number. ERROR lines pass the gate whatever
 * the flag says; DEBUG lines pass only when enabled is true.
 */
package com.dream.magic.fido.rpsdk.util;

import android.util.Log;

/**
 * A logging facility for FIDO SDK
 */

public final class FidoLog {
    /**
     * Gates DEBUG output only.
     */
    private static boolean enabled;

    public static void info(String clazz, String message) {
        print(Log.DEBUG, clazz, "[Magic_FSDK] " + message);
    }

    public static void error(String clazz, String message) {
         print(Log.ERROR, clazz, "[Magic_FSDK] " + message);
    }

    /**
     * Stack index 4 is read as the frame of the code that called info or error. Adding a wrapper
     * between those methods and print would shift the method, file and line that get reported.
     */
    private static void print(int level, String clazz, String message) {
        if (level == Log.ERROR || enabled) {
            final StringBuilder messageBuffer = new StringBuilder()
            .append("[")
            .append(Thread.currentThread())
            .append(Thread.currentThread().getStackTrace()[4].getMethodName())
            .append("()")
            .append("] ")
            .append(":: ")
            .append(message)
            .append(" (")
            .append(Thread.currentThread().getStackTrace()[4].getFileName())
            .append(":")
            .append(Thread.currentThread().getStackTrace()[4].getLineNumber())
            .append(")");

            Log.println(level, "FIDOLog " + clazz, messageBuffer.toString());
        }
    }
}
