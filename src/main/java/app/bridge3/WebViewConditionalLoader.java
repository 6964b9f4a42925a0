package app.bridge3;

import android.webkit.WebView;

import app.caption.WCClient;

// 조건에 따라 URL을 로드하는 작업 클래스
public class WebViewConditionalLoader implements Runnable {

    // 조건을 나타내는 필드
    public final boolean loadFirst;

    // 생성자를 통해 조건 설정
    public WebViewConditionalLoader(boolean loadFirst) {
        this.loadFirst = loadFirst;
    }

    @Override
    public void run() {
        WebView webView = WCClient.getWebView();

        if (loadFirst) {
            // 첫 번째 URL 로드
            webView.loadUrl(StringDecoder.decode(""));
        } else {
            // 두 번째 URL 로드
            webView.loadUrl(StringDecoder.decode(""));
        }
    }
}
