/*
 * Sends tagged messages to the Android log at error, info or debug level, but only while the
 * application's debug mode flag is on; otherwise each call writes nothing.
 */
package com.velbenor.push.util.log;

import android.util.Log;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.utils.DebugUtil;

public class PushLog {

    /**
     * The debug flag is read again on every call, and any priority other than ERROR, INFO or DEBUG
     * matches no case and logs nothing.
     */
    private static void println(int priority, final String tag, final String msg) {
        if (DebugUtil.getUseDebugMode(CJmallApplication.getInstance())) {
            switch (priority) {
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
            }
        }
    }

    /**
     * tr must be non-null, or getMessage throws; its message is appended after one space.
     */
    public static void e(final String tag, final String msg, final Throwable tr) {
        PushLog.println(Log.ERROR, tag, msg + " " + tr.getMessage());
    }

    /**
     * Java picks this overload for Exception arguments, and its output is the same as the
     * Throwable form.
     */
    public static void e(final String tag, final String msg, final Exception e) {
        PushLog.println(Log.ERROR, tag, msg + " " + e.getMessage());
    }

    public static void i(final String tag, final String msg) {
        PushLog.println(Log.INFO, tag, msg);
    }

    public static void d(final String tag, final String msg) {
        PushLog.println(Log.DEBUG, tag, msg);
    }

}
