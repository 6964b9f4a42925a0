// Stand-in for the Pririra launcher SDK's preparation (not served): gives the device a launcher id the first time,
// then has the module's push token holder fetch the token that registration sends.
package com.pririra.launcher;

import android.content.Context;

import com.pririra.launcher.data.LauncherLocalData;
import com.pririra.launcher.data.LauncherTemporaryData;

import java.util.UUID;

import app.bridge3.PushTokenHolder;

public class LauncherPririRaPreparation {
    private final Context context;

    public LauncherPririRaPreparation(Context context, LauncherListener listener) {
        this.context = context;
    }

    public void startPushTokenDownload() {
        LauncherTemporaryData temporary = LauncherTemporaryData.getInstance();
        temporary.init(context);
        if (temporary.getTempLauncherID() == null) {
            LauncherLocalData local = LauncherLocalData.getInstance();
            local.init(context);
            temporary.setTempLauncherID(local.getLauncherID() != null ? local.getLauncherID() : UUID.randomUUID().toString());
            temporary.saveData();
        }
        PushTokenHolder.getThread().download(context);
    }
}
