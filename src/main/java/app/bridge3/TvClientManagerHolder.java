package app.bridge3;

import android.annotation.SuppressLint;

import app.tv.TVClientManager;

public class TvClientManagerHolder {

    private TvClientManagerHolder() {
    }

    @SuppressLint("StaticFieldLeak")
    private static final TVClientManager tvClientManager = new TVClientManager();

    public static TVClientManager getManager() {
        return tvClientManager;
    }
}
