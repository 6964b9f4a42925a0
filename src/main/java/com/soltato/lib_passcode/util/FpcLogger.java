/*
 * Writes log lines to android.util.Log with a "[Magic_FPC] " message prefix and a tag prefixed
 * with "FIDOLog ". Only ERROR-level calls are written, so logInfo output is dropped.
 */
package com.soltato.lib_passcode.util;

import android.util.Log;

public final class FpcLogger {
    private static boolean debugEnabled = false;

    public static void logInfo(String tag, String message) {
        printLog(Log.DEBUG, tag, "[Magic_FPC] " + message);
    }

    public static void logError(String tag, String message) {
        printLog(Log.ERROR, tag, "[Magic_FPC] " + message);
    }

    private static void printLog(int level, String tag, String message) {
        if (level == Log.ERROR) {

            // Frame 4 of the current stack, which lies above printLog and the log method that
            // called it, supplies the method name, file and line added to the message.
            String innerMessage = "[" + Thread.currentThread() + Thread.currentThread().getStackTrace()[4].
                    getMethodName() + "()] :: " + message + " (" +
                    Thread.currentThread().getStackTrace()[4].getFileName() + ":" +
                    Thread.currentThread().getStackTrace()[4].getLineNumber() + ")";

            Log.println(level, "FIDOLog " + tag, innerMessage);
        }
    }
}
