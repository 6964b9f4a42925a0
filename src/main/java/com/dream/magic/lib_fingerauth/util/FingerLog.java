/*
 * Writes Android log lines that add the calling method, file and line number, read from the
 * current thread's stack trace. logDebug and logError prefix the message and pass it to print.
 * print checks the level, builds the text and hands it to Log.println under a tag that starts with
 * "FIDOLog ".
 */
package com.dream.magic.lib_fingerauth.util;

import android.util.Log;

public final class FingerLog {
    private static boolean debugEnabled;

    public FingerLog() {
        super();
    }


    private static void print(int level, String tag, String message) {
        if(level > 5) {
            String logTag = "FIDOLog "+tag;
            StringBuilder builder = new StringBuilder();
            // Index 4 is a fixed depth in the stack, so the frame reported depends on print being
            // reached through exactly one wrapper. Calling print through another layer would
            // report a different method, file and line.
            builder.append("[")
                    .append(Thread.currentThread())
                    .append(Thread.currentThread().getStackTrace()[4].getMethodName())
                    .append("()");

            builder.append("] :: ")
                    .append(message)
                    .append(" (")
                    .append(Thread.currentThread().getStackTrace()[4].getFileName())
                    .append(":")
                    .append(Thread.currentThread().getStackTrace()[4].getLineNumber())
                    .append(")");

            String logMessage = builder.toString();

            if(debugEnabled && level == Log.DEBUG) {
                Log.println(level, logTag, logMessage);
            } else if(level != Log.DEBUG) {
                Log.println(level, logTag, logMessage);
            }
        }
    }


    public static void logDebug(String tag, String message){
        print(Log.DEBUG, tag, "[Magic_FFinger] " + message);
    }

    public static void logError(String tag, String message) {
        print(Log.ERROR, tag, "[Magic_FFinger] " + message);
    }
}
