// Stand-in for the Braze SDK (com.braze:android-sdk-base).
package com.braze.support;

public class BrazeLogger {
    public static void setLogLevel(int logLevel) {
    }
}
