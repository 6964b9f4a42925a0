// Stand-in for the Datadog SDK (com.datadoghq:dd-sdk-android-webview): no events leave the web view.
package com.datadog.android.webview;

import android.webkit.WebView;

import java.util.List;

public class WebViewTracking {
    public static void enable(WebView webView, List<String> allowedHosts) {
    }
}
