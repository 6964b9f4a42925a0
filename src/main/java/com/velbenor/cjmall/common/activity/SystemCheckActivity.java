/*
 * Shows a system-check page in a WebView. The URL comes from the intent's url extra, both at
 * creation and when a new intent arrives. loadUrl falls back to a fixed page when the extra is
 * missing or empty. On Android 15 and later, the container also gets inset padding for
 * edge-to-edge drawing.
 */
package com.velbenor.cjmall.common.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ralnomex.ecomm.common.util.Utils;
import com.velbenor.AppResources;

/**
 * 시스템 점검 화면을 로드하는 액티비티
 */
public class SystemCheckActivity extends FragmentActivity {

    private static final String SYSTEM_CHECK_URL = "http://image.mall.example/index_work.html";

    private WebView mWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_system_check);

        mWebView = (WebView) findViewById(AppResources.id.system_webview);

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");

        loadUrl(url);

        setInsetEdgeToEdge();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String url = intent.getStringExtra("url");

        loadUrl(url);
    }

    /**
     * URL을 로드
     */
    private void loadUrl(String url) {

        // If the layout has no system WebView, there is nothing to load into.
        if (mWebView == null) {
            return;
        }

        String currentUrl = mWebView.getUrl();
        // A repeat intent with the URL already shown does not reload the page. A null url never
        // equals the current URL, so it loads the fixed page instead.
        if (!(TextUtils.isEmpty(currentUrl)) && currentUrl.equals(url)){
            return;
        }

        mWebView.loadUrl(TextUtils.isEmpty(url) ? SYSTEM_CHECK_URL : url);
    }

    private void setInsetEdgeToEdge() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewGroup container = findViewById(AppResources.id.container);
            Utils.setBottomPaddingAndOtherMargins(container);
        }
    }
}
