package app.bridge3;

import E0.LauncherNfcFeedbackHandler;

import android.content.Intent;
import android.os.Build;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.core.EventBus;
import app.event.BroadcastEvent;
import app.webview.WVClient;
import app.env.util.DebugLog2;

public class LauncherStartTask implements Runnable {
    public final String url;

    public LauncherStartTask(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        WebView webView = WVClient.getWebView();
        if (webView == null) return;
        webView.loadUrl(StringLookup.decodeXor("") + url + StringLookup.decodeXor(""));
        LauncherNfcFeedbackHandler feedbackHandler = new LauncherNfcFeedbackHandler(WVClient.getContext(), WVClient.getPayloadData());
        feedbackHandler.setFeedback(StringLookup.decodeXor(""), StringLookup.decodeXor(""), StringLookup.decodeXor(""), "", StringLookup.decodeXor(""), StringLookup.decodeXor(""), "", "");
        feedbackHandler.show();

        try {
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                BroadcastEvent event = new BroadcastEvent();
                event.type = StringLookup.decodeXor("");
                EventBus.getInstance().post(event);
            } else
                LocalBroadcastManager.getInstance(WVClient.getContext()).sendBroadcast(new Intent(StringLookup.decodeXor("")));
        } catch (Exception e) {
            DebugLog2.logException(e);
        }
    }
}
