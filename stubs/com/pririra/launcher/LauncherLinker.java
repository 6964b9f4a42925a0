// Stand-in for the Pririra launcher SDK core (not served): links nothing, claims no message.
package com.pririra.launcher;

import android.content.Context;
import android.content.Intent;

public class LauncherLinker {
    public interface LauncherResultListener {
        void recvLauncherResult(int resultCode, String message);
    }

    public LauncherLinker(Context context) {
    }

    public LauncherLinker(Context context, LauncherResultListener listener) {
    }

    public boolean isCloudMessageForFCC(Intent intent) {
        return false;
    }

    public void runPririraService(Intent intent) {
    }

    public void initPririraSDK(String serviceId, String host) {
    }
}
