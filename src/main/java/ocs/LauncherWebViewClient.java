package ocs;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pririra.launcher.view.LauncherWebView;

public class LauncherWebViewClient extends WebViewClient {
	private final LauncherWebView activity;

	public LauncherWebViewClient(LauncherWebView activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (!LauncherWebView.isEnabled(activity))
			return true;
		view.loadUrl(url);
		return true;
	}
}
