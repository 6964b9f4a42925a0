/*
 * Reports the device's Android SDK level and whether it is at or above a given level.
 */
package com.dream.magic.lib_fingerauth.util;

import android.os.Build;

public class CommonUtil {
    public static int getAPIVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isAboveTargetApiVersion(int i) {
        return i <= getAPIVersion();
    }
}
