package app.bridge3;

import android.webkit.WebView;

import app.caption.WCClient;

/**
 * 기능 : WebView loading 메시지 동작
 * 주요 설명 : WebView loading 메시지 호출로 WebView 내부 동작 실행
 */
public class WebViewLoader implements Runnable {

	@Override
	public void run() {
		WebView webView = WCClient.getWebView();
		if(webView == null) {
			return;
		} else if(WCClient.isActive()){
			webView.loadUrl(i_2.M(""));
		} else{
			webView.loadUrl(i_2.M(""));
		}
	}
}
