package app.bridge3;

import android.webkit.WebView;

import app.caption.WCClient;

public class WcBlankLoadTask implements Runnable {
    @Override
    public void run() {
        WebView webView = WCClient.getWebView();
        if (webView == null) {
            return;
        }
        webView.loadUrl(StringDecoder.decodeXor(""));
    }
}
