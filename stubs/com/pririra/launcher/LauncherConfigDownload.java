// Stand-in for the Pririra launcher SDK's configuration download (not served): fetches the configuration at PATH
// of the Pririra server (PririraConstants) in the background, keeps it (LauncherServiceConfigData), then tells
// HANDLER: 5000 when it came, 6000 when not.
package com.pririra.launcher;

import android.content.Context;
import android.os.Handler;

import com.pririra.launcher.data.LauncherServiceConfigData;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class LauncherConfigDownload extends Thread {
    private final Context context;
    private final String path;
    private final Handler handler;

    public LauncherConfigDownload(Context context, String path, Handler handler, boolean force) {
        this.context = context.getApplicationContext();
        this.path = path;
        this.handler = handler;
    }

    @Override
    public void run() {
        int what = 6000;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(PririraConstants.PRIRIRA_PRODUCTION_SERVER + path).openConnection();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                LauncherServiceConfigData config = LauncherServiceConfigData.getInstance();
                config.init(context);
                config.saveData(new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)));
                what = 5000;
            }
            connection.disconnect();
        } catch (Exception ignored) {
        }
        handler.sendEmptyMessage(what);
    }
}
