/*
 * Static logging helpers that add a fixed prefix to each message and pass it to Android's log.
 * Only ERROR-priority messages are written: info and debug calls reach println and are dropped
 * there.
 */
package com.dream.magic.fido.authenticator.common.auth.utility;

import android.util.Log;

/**
 * 로깅을 위한 클래스 (ERROR 레벨만 실제로 출력됨)
 */
public final class FidoLogger {
    private static boolean enabled;

    public static void info(final String tag, final String msg) {
        println(Log.INFO, tag, "[Magic_FAuth] " + msg);
    }

    public static void debug(final String tag, final String msg) {
        println(Log.DEBUG, tag, "[Magic_FAuth] " + msg);
    }

    public static void error(final String tag, final String msg) {
        println(Log.ERROR, tag, "[Magic_FAuth] " + msg);
    }

    private static void println(final int priority, final String tag, final String msg) {
        if (priority == Log.ERROR) {
            // The frame at index 4 is read as the caller of the public info/debug/error method.
            // Adding another wrapper layer between that caller and println would shift which
            // method, file and line get reported.
            String logString = "[" + Thread.currentThread() + Thread.currentThread().getStackTrace()[4].getMethodName() + "()] :: " + msg + " (" + Thread.currentThread().getStackTrace()[4].getFileName() + ":" + Thread.currentThread().getStackTrace()[4].getLineNumber() + ")";
            Log.println(priority, "FIDOLog " + tag, logString);
        }
    }
}
