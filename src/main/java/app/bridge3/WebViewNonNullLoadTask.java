package app.bridge3;

import android.webkit.WebView;

import app.caption.WCClient;

// WebView에 URL을 로드하는 Runnable 클래스
public class WebViewNonNullLoadTask implements Runnable {

    @Override
    public void run() {
        // WebView 가져오기
        WebView webView = WCClient.getWebView();

        // WebView가 null이 아닌 경우에만 URL 로드
        if (webView != null) {
            webView.loadUrl(StringDecoder.decode(""));
        }
    }
}
