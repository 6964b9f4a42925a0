package app.bridge3;

import android.webkit.WebView;

import app.webview.WVClient;

import app.env.util.StringUtils;

public class WebViewLoadTask2 implements Runnable {

    public final String url;

    public WebViewLoadTask2(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        WebView webView = WVClient.getWebView();
        if (webView == null) {
            return;
        }

        if (!StringUtils.isEmpty(url)) {
            if (url.equals(StringDecoder.decodeXor(""))) {
                webView.loadUrl(StringDecoder.decodeXor(""));
            } else {
                webView.loadUrl(StringDecoder.decodeXor(""));
            }
        }
    }
}
