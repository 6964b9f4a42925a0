package app.bridge3;

import android.webkit.WebView;

import app.webview.WVClient;

import app.env.util.StringUtils;

public class UrlLoadTask2 implements Runnable {
    public final String url;

    public UrlLoadTask2(String param) {
        this.url = param;
    }

    /**
     * Loads one of two pages into the current WebView, chosen by the given value.
     * Nothing is loaded when there is no WebView or the value is empty.
     */
    @Override
    public void run() {
        WebView wv = WVClient.getCurrentWebView();
        if (wv == null) {
            return;
        }
        if (!StringUtils.isEmpty(url)) {
            if (url.equals(StringDecoder.decodeXor(""))) {
                wv.loadUrl(StringDecoder.decodeXor(""));
                return;
            }
            wv.loadUrl(StringDecoder.decodeXor(""));
        }
    }
}
