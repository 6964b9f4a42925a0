// Stand-in for the beacon SDK's scan monitor: no beacon scanner here, so monitoring never runs.
package com.kt.beacon;

import android.content.Context;

public class GIGAServiceMonitor {
    public static void startMonitoring(Context context) {}
    public static void stopMonitoring(Context context) {}
    public static boolean isMonitoring(Context context) { return false; }
    public static void startGpsMonitoring(Context context) {}
    public static void stopGpsMonitoring(Context context) {}
    public static void requestLocationUpdate(Context context) {}
}
