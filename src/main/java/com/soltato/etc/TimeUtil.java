/*
 * Declares timing start and end hooks, one end variant taking a total flag; every method body is
 * empty, so calls have no effect.
 */
package com.soltato.etc;

public class TimeUtil {
    private static String tag = "FIDOLog [TIME]";
    private static long startTime;
    private static long endTime;
    private static long elapsedTime;
    private static long totalTime;
    private static boolean enabled;

    public static void timeStart(String string) {
    }

    public static void timeEnd(String string) {
    }

    public static void timeEnd(String string, boolean total) {
    }
}
