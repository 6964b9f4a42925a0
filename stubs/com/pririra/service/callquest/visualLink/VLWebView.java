// Stand-in for the Pririra SDK's Visual Link page (not served): an activity whose web view opens the page its intent
// names, with a download progress bar; a page that does not finish loading in time closes it.
package com.pririra.service.callquest.visualLink;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.bridge3.UrlWebViewClient;
import app.bridge3.VLFileHandler;
import app.bridge3.ViewTimeoutTimer;

public class VLWebView extends Activity {
    private ProgressBar progressBar;
    private boolean loadPending = true;
    private String downloadUrl;
    private ViewTimeoutTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new UrlWebViewClient(this));
        VLFileHandler files = new VLFileHandler(this);
        webView.setDownloadListener((url, userAgent, disposition, mimeType, length) -> files.handleFile(url));
        layout.addView(progressBar);
        layout.addView(webView);
        setContentView(layout);
        timer = new ViewTimeoutTimer(this, 30000, 1000);
        timer.start();
        if (getIntent().getData() != null) webView.loadUrl(getIntent().getData().toString());
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    public static ProgressBar getProgressBar(VLWebView view) { return view.progressBar; }
    public static boolean isLoadPending(VLWebView view) { return view.loadPending; }
    public static void setLoadPending(VLWebView view, boolean pending) { view.loadPending = pending; }
    public static String getTestResult(VLWebView view) { return view.getIntent().getDataString(); }
    public static String getReportData(VLWebView view) { return view.getPackageName(); }
    public static String getReportExtra(VLWebView view) { return view.getLocalClassName(); }
    public static String getDownloadUrl(VLWebView view) { return view.downloadUrl; }
    public static void setDownloadUrl(VLWebView view, String url) { view.downloadUrl = url; }

    public static void handleTimeout(VLWebView view) {
        if (view.loadPending) view.finish();
    }
}
