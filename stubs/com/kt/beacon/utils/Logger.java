// Stand-in for the beacon SDK's logger, writing to android.util.Log.
package com.kt.beacon.utils;

import android.util.Log;

public class Logger {
    private static final String TAG = "GIGABeacon";
    public static void verbose(String msg) { Log.v(TAG, msg); }
    public static void debug(String msg) { Log.d(TAG, msg); }
    public static void info(String msg) { Log.i(TAG, msg); }
    public static void warn(String msg) { Log.w(TAG, msg); }
    public static void error(String msg) { Log.e(TAG, msg); }
}
