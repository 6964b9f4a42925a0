// Stand-in for the Pririra launcher SDK's push token download (not served): asks Firebase Messaging for the app's
// token; the module's PushTokenCompleteListener keeps a new one and tells the handler, which starts the launcher's
// registration (2000: no token registered yet) or its acknowledgement (1000).
package com.pririra.launcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.firebase.messaging.FirebaseMessaging;
import com.pririra.launcher.data.LauncherLocalData;

import E0.LauncherNetworkInterface;

import app.bridge3.PushTokenCompleteListener;

public class PushTokenThread {
    private Context context;
    private String storedToken;
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            LauncherNetworkInterface request = LauncherNetworkInterface.getInstance();
            request.initialize(context, msg.what == 2000 ? LauncherServiceType.REGISTRATION : LauncherServiceType.ACK);
            request.execute();
        }
    };

    public void download(Context context) {
        this.context = context.getApplicationContext();
        LauncherLocalData localData = LauncherLocalData.getInstance();
        localData.init(this.context);
        storedToken = localData.getPNSToken();
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new PushTokenCompleteListener(this));
    }

    public static String getStoredToken(PushTokenThread thread) {
        return thread.storedToken;
    }

    public static Context getContext(PushTokenThread thread) {
        return thread.context;
    }

    public static Handler getHandler(PushTokenThread thread) {
        return thread.handler;
    }
}
