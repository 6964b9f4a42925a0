package app.env.util;

import android.util.Log;

import app.bridge3.StringDecoder;

public abstract class DebugLog2
{
    private static final String logTag = StringDecoder.decodeXor("");

    private static boolean verbose = false;

    private static boolean forceLog = false;

    private static StringBuffer logBuffer = null;

    private static String prefix = "";


    public static synchronized void clearLog() {
        DebugLog2.logBuffer = null;
    }

    public static void logDebug(final String s, final String s2) {
        logDebugIf(DebugLog2.verbose, s, s2);
    }

    public static void debug(final String s, final String s2) {
        logDebug(s, s2);
    }

    public static void printException(final Exception ex) {
        logException(ex);
    }

    public static void logDebugIf(final boolean b, final String s, final String s2) {
        if (s2 == null) {
            return;
        }
        if (b || DebugLog2.forceLog) {
            Log.d(s, s2);
        }
    }

    public static synchronized void setVerbose(final boolean verbose) {
        DebugLog2.verbose = verbose;
    }

    public static void logError(final String s, final String s2) {
        logErrorIf(DebugLog2.verbose, s, s2);
    }

    public static void logErrorIf(final boolean b, final String s, final String s2) {
        if (s2 == null) {
            return;
        }
        if (b || DebugLog2.forceLog) {
            Log.e(s, s2);
        }
    }

    public static void logInfo(final String s, final String s2) {
        logInfoIf(DebugLog2.verbose, s, s2);
    }

    public static void logInfoIf(final boolean b, final String s, final String s2) {
        if (s2 == null) {
            return;
        }
        if (b || DebugLog2.forceLog) {
            Log.i(s, s2);
        }
    }

    public static void logException(final Exception ex) {
        if (ex == null) {
            return;
        }
        if (DebugLog2.verbose || DebugLog2.forceLog) {
            ex.printStackTrace();
        }
    }

    public static void logBuffer(final String s, final String s2) {
        logDebug(s, s2);
        appendLog(s2);
    }

    public static synchronized void appendLog(final String s) {
        if (DebugLog2.logBuffer == null) {
            DebugLog2.logBuffer = new StringBuffer(StringDecoder.decodeXor(""));
        }
        DebugLog2.logBuffer.append(s);
    }

    public static synchronized void setForceLog(final boolean forceLog) {
        DebugLog2.forceLog = forceLog;
    }
}
