package app.bridge3;

import android.webkit.WebView;

import app.webview.WVClient;

public class WebViewLoadTask4 implements Runnable {
    @Override
    public void run() {
        WebView webView = WVClient.getWebView();
        if (webView != null) {
            webView.loadUrl(StringDecoder.decode(""));
        }
    }
}
