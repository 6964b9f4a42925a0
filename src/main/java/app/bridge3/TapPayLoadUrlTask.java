package app.bridge3;

import com.pririra.launcher.data.LauncherLocalData;
import com.pririra.service.tappay.view.TapPayActivity;

public class TapPayLoadUrlTask implements Runnable {
    public final TapPayActivity activity;
    public final String url;

    public TapPayLoadUrlTask(TapPayActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        if (TapPayActivity.getWebView(activity) == null) return;
        if (TapPayActivity.getAppContext(activity) == null) return;
        if (url == null) return;
        LauncherLocalData localData = LauncherLocalData.getInstance();
        localData.init(TapPayActivity.getAppContext(activity));
        TapPayActivity.getWebView(activity).loadUrl(StringLookup.decodeXor("") + url + StringLookup.decodeXor("") + localData.getLauncherID() + StringLookup.decodeXor("") + activity.getPackageName() + StringLookup.decodeXor(""));
    }
}
