// Stand-in for the Pririra launcher SDK core (not served): claims a push that carries a page of the Pririra server
// (PririraConstants) and opens the launcher screen on it (a receiver's intent through FCCIntentService); registers the
// device once the server's configuration came, by fetching its push token (LauncherPririRaPreparation).
package com.pririra.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pririra.launcher.core.LauncherRegistry;

import ocs.StringUtil;

public class LauncherLinker {
    private final Context context;

    public LauncherLinker(Context context) {
        this.context = context;
    }

    public LauncherLinker(Context context, LauncherListener listener) {
        this(context);
        if (listener != null) LauncherRegistry.setListener(listener);
    }

    public void setDebugMode() {
    }

    public void runService(Intent intent) {
        context.startService(new Intent(intent).setClass(context, FCCIntentService.class));
    }

    public void requestFCCRegistration(String mdn) {
        new LauncherPririRaPreparation(context, null).startPushTokenDownload();
    }

    public boolean isCloudMessageForFCC(Intent intent) {
        return pageOf(intent) != null;
    }

    public void runPririraService(Intent intent) {
        String page = pageOf(intent);
        if (page != null) {
            // the screen's url extra, named as the screen reads it (hidden, like all the module's strings)
            context.startActivity(new Intent().setClassName(context, "com.pririra.launcher.view.LauncherWebView")
                    .putExtra(StringUtil.decryptString(""), page)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void initPririraSDK(String serviceId, String host) {
        LauncherPririRa.getInstance().init(context);
        new LauncherConfigDownload(context, "", new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 5000) requestFCCRegistration(null);
            }
        }, false).start();
    }

    private static String pageOf(Intent intent) {
        if (intent.getExtras() == null) return null;
        for (String key : intent.getExtras().keySet()) {
            Object value = intent.getExtras().get(key);
            if (value instanceof String && (((String) value).startsWith(PririraConstants.PRIRIRA_PRODUCTION_SERVER + "/")
                    || ((String) value).startsWith(PririraConstants.PRIRIRA_DEVELOPMENT_SERVER + "/"))) {
                return (String) value;
            }
        }
        return null;
    }
}
