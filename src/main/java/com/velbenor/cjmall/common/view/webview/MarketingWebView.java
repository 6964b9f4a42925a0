/*
 * A plain WebView with JavaScript, mixed content and third-party cookies enabled and the app's
 * user agent appended; its loadUrl never loads the given page itself. Instead it copies the given
 * URL's query parameters onto a fixed /m/pvSendEmpty URL on the display host and loads that.
 * MarketingWebClient only logs navigation events and, after each page finishes, the cookies.
 */
package com.velbenor.cjmall.common.view.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.utils.AppUtil;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.common.util.OShoppingLog;

import java.util.HashMap;
import java.util.Set;

/**
 * Marketing WebView
 *
 */
public class MarketingWebView extends WebView {

    private static final String TAG = MarketingWebView.class.getSimpleName();

    private Context mContext;

    private void initOptions() {

        String baseUserAgnet = getSettings().getUserAgentString();
        String customUserAgent = AppUtil.getUserAgent();
        getSettings().setUserAgentString(baseUserAgnet + " " + customUserAgent);

        OShoppingLog.DEBUG_LOG(TAG, "custom user-agent :" + customUserAgent);
        OShoppingLog.DEBUG_LOG(TAG, "user-agent :" + getSettings().getUserAgentString());

        getSettings().setJavaScriptEnabled(true);

        // 혼합 컨텐츠 사용 허가
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // cookie manager 설정
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(this, true);
    }

    private void initView() {
        setWebViewClient(new MarketingWebClient());
    }

    public MarketingWebView(Context context) {
        super(context);
        mContext = context;
        initOptions();
        initView();
    }

    /**
     * Override load URL
     *
     * @param url
     */
    @Override
    public void loadUrl (String url) {
        OShoppingLog.DEBUG_LOG(TAG, "url >>>>>>> " + url);
        try {
            // Only the query survives: for a URL ending in ?a=1&b=2, the host and path are dropped
            // and the empty page loads with a=1 and b=2; with no query, the empty page loads
            // without parameters.
            Set<String> keySet = Uri.parse(url).getQueryParameterNames();
            // Because a HashMap collects the parameters, their order may differ from the original
            // URL.
            HashMap<String, String> params = new HashMap<>();
            for (String key : keySet) {
                params.put(key, CommonUtil.getQueryParameter(url, key));
            }

            url = WebUrlManager.getWebUrl(UrlHostConstants.getDisplayHost(), "/m/pvSendEmpty");
            url = CommonUtil.appendParameters(url, params);

            OShoppingLog.DEBUG_LOG(TAG, "emptyUrl >>>>>>> " + url);
            super.loadUrl(url);
        }
        catch (Exception e) {
            OShoppingLog.e(TAG, "loadUrl()");
        }
    }

    private class MarketingWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            OShoppingLog.DEBUG_LOG(TAG, "shouldOverrideUrlLoading() url >>>> " + url);
            // Returns the default, so the WebView follows each link itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            OShoppingLog.DEBUG_LOG(TAG, "onPageStarted() url >>>> " + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            OShoppingLog.DEBUG_LOG(TAG, "onPageFinished() url >>>> " + url);
            OShoppingLog.DEBUG_LOG(TAG, "onPageFinished() cookie >>>> " + CookieUtil.getCookies(mContext));
        }
    }
}
