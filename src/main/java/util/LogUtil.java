package util;

import app.env.util.DebugLog2;

/**
 * The popup's log, written to the module's log.
 */
public class LogUtil {

    public static void debug(String tag, String message) {
        DebugLog2.logDebug(tag, message);
    }

    public static void info(String tag, String message) {
        DebugLog2.logInfo(tag, message);
    }

    public static void error(Exception e) {
        DebugLog2.logException(e);
    }
}
