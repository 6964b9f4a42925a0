package app.bridge3;

import android.webkit.WebView;

import app.webview.WVClient;

public class WebViewGuardedLoadTask implements Runnable {
    @Override
    public void run() {
        WebView webView = WVClient.getWebView();

        if (webView == null)
            return;

        webView.loadUrl(StringDecoder.decode(""));
    }
}
