package app.bridge3;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.caption.ConfigHolder;
import app.caption.WCClient;

public class WcClientHandler extends Handler {

    public WcClientHandler() {
    }

    @RequiresApi(api = 24)
    @Override
    public void handleMessage(@NonNull Message msg) {
        ConfigHolder config = (ConfigHolder) msg.obj;

        switch (msg.what) {
            case 2:
                WCClient.applyConfig(config);
                return;
            case 3:
                WCClient.clearConfig();
                return;
            case 4:
                WCClient.updateConfig(config);
                return;
            case 5:
                WCClient.removeConfig(config);
                return;
            case 1004:
                WCClient.setSocketConnected(true);
                return;
            case 1005:
                WCClient.setSocketConnected(false);
                return;
            default:
                return;
        }
    }
}
