/*
 * Wraps android.util.Log for this library, adding a shared message prefix on top of the caller's
 * tag. In practice only error calls produce output, and each line carries the calling thread and
 * source location.
 */
package com.dream.magic.fido.authenticator;

import android.util.Log;

public final class FidoLog
{
    private static boolean debugEnabled;

    public static void debug(String tag, String message)
    {
        // Priorities 3 and 6 are the android.util.Log DEBUG and ERROR levels.
        log(3, tag, "[Magic_FPT] " + message);
    }

    public static void error(String tag, String message)
    {
        log(6, tag, "[Magic_FPT] " + message);
    }

    // Only error-level messages are written, annotated with the caller's method, file and line.
    private static void log(int priority, String tag, String message)
    {
        String str = "";
        if (priority == 6)
        {
            // Stack index 4 is a fixed depth, so calling log through any extra wrapper would
            // report the wrong caller.
            str = "[" + Thread.currentThread() + Thread.currentThread().getStackTrace()[4].getMethodName() + "()] :: " + message + " (" + Thread.currentThread().getStackTrace()[4].getFileName() + ":" + Thread.currentThread().getStackTrace()[4].getLineNumber() + ")";
            Log.println(priority, "FIDOLog " + tag, str);
        }
    }
}
