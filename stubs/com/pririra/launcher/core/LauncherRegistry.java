// Stand-in for the Pririra launcher SDK's registry (not served): keeps the app's result listener.
package com.pririra.launcher.core;

import com.pririra.launcher.LauncherListener;

public class LauncherRegistry {
    private static LauncherListener listener;

    public static LauncherListener getListener() {
        return listener;
    }

    public static void setListener(LauncherListener resultListener) {
        listener = resultListener;
    }
}
