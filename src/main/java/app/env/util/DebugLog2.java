/*
 * Gates Android logcat output behind two shared static flags, verbose and forceLog, and keeps an
 * optional in-memory text buffer. Each log level has a pair of methods. The plain form passes the
 * verbose flag to its "If" form. The "If" form logs only when the given flag or forceLog is true,
 * and it drops null messages. The setters, appendLog and clearLog are synchronized on the class,
 * so they serialize with each other across threads.
 */
package app.env.util;

import android.util.Log;

import app.bridge3.StringDecoder;

public abstract class DebugLog2
{
    private static final String logTag = StringDecoder.decodeXor("");

    private static boolean verbose = false;

    /**
     * When true, this overrides both the verbose flag and any per-call flag, so all four log paths
     * write output.
     */
    private static boolean forceLog = false;

    /**
     * Stays null until the first appendLog call, and goes back to null after clearLog.
     */
    private static StringBuffer logBuffer = null;

    private static String prefix = "";


    public static synchronized void clearLog() {
        DebugLog2.logBuffer = null;
    }

    public static void logDebug(final String tag, final String message) {
        logDebugIf(DebugLog2.verbose, tag, message);
    }

    public static void debug(final String tag, final String message) {
        logDebug(tag, message);
    }

    public static void printException(final Exception ex) {
        logException(ex);
    }

    public static void logDebugIf(final boolean enabled, final String tag, final String message) {
        if (message == null) {
            return;
        }
        if (enabled || DebugLog2.forceLog) {
            Log.d(tag, message);
        }
    }

    public static synchronized void setVerbose(final boolean verbose) {
        DebugLog2.verbose = verbose;
    }

    public static void logError(final String tag, final String message) {
        logErrorIf(DebugLog2.verbose, tag, message);
    }

    public static void logErrorIf(final boolean enabled, final String tag, final String message) {
        if (message == null) {
            return;
        }
        if (enabled || DebugLog2.forceLog) {
            Log.e(tag, message);
        }
    }

    public static void logInfo(final String tag, final String message) {
        logInfoIf(DebugLog2.verbose, tag, message);
    }

    public static void logInfoIf(final boolean enabled, final String tag, final String message) {
        if (message == null) {
            return;
        }
        if (enabled || DebugLog2.forceLog) {
            Log.i(tag, message);
        }
    }

    /**
     * Prints the stack trace only under verbose or forceLog; a null exception is ignored.
     */
    public static void logException(final Exception ex) {
        if (ex == null) {
            return;
        }
        if (DebugLog2.verbose || DebugLog2.forceLog) {
            ex.printStackTrace();
        }
    }

    /**
     * The logcat write obeys the verbose gate, but the message is appended to the buffer whatever
     * the flags are.
     */
    public static void logBuffer(final String tag, final String message) {
        logDebug(tag, message);
        appendLog(message);
    }

    public static synchronized void appendLog(final String s) {
        if (DebugLog2.logBuffer == null) {
            // The buffer is created on first use, seeded with a decoded string, so appended text
            // follows that seed until clearLog drops it.
            DebugLog2.logBuffer = new StringBuffer(StringDecoder.decodeXor(""));
        }
        DebugLog2.logBuffer.append(s);
    }

    public static synchronized void setForceLog(final boolean forceLog) {
        DebugLog2.forceLog = forceLog;
    }
}
