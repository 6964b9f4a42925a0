package app.bridge3;

import android.annotation.SuppressLint;

import app.caption.WCClientManager;

public class WcClientHolder {

    private WcClientHolder() {
    }

    @SuppressLint("StaticFieldLeak")
    private static final WCClientManager clientManager = new WCClientManager();

    public static WCClientManager getClientManager() {
        return clientManager;
    }
}
