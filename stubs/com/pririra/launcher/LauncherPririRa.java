// Stand-in for the Pririra launcher SDK's entry point (not served): holds the context, runs services through the
// launcher link and hands results to the app's listener.
package com.pririra.launcher;

import android.content.Context;
import android.content.Intent;

import com.pririra.launcher.core.LauncherRegistry;

public class LauncherPririRa {
    private static final LauncherPririRa INSTANCE = new LauncherPririRa();
    private Context context;
    private LauncherServiceListener serviceListener;
    private boolean registration;

    public static LauncherPririRa getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void startService(Intent intent) {
        new LauncherLinker(context).runPririraService(intent);
    }

    /** Whether the running request registers the launcher (an ACK that also registers). */
    public void setLauncherRegistration(boolean registration) {
        this.registration = registration;
    }

    public LauncherListener getDebugListener() {
        return LauncherRegistry.getListener();
    }

    public LauncherServiceListener getServiceListener() {
        return serviceListener;
    }

    public void sendResult(int resultCode, String message) {
        if (LauncherRegistry.getListener() != null) LauncherRegistry.getListener().recvLauncherResult(resultCode, message);
    }
}
