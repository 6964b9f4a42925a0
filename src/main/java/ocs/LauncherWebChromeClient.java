package ocs;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pririra.launcher.view.LauncherWebView;

public class LauncherWebChromeClient extends WebChromeClient {
	private final LauncherWebView activity;

	public LauncherWebChromeClient(LauncherWebView activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		LauncherWebView.setProgressBarVisibleOf(activity, newProgress < 100);
		LauncherWebView.updateProgressOf(activity, newProgress);
	}
}
