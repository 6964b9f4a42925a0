/*
 * Concrete BaseWebView that installs a CustomWebViewClient after the base setup and answers both
 * abstract methods through that client; it also holds a popup flag that callers set and read.
 */
package com.velbenor.cjmall.common.view.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.velbenor.cjmall.common.view.webview.component.WebViewClientListener;

/**
 * Custom WebView
 *
 */

public class CustomWebView extends BaseWebView {
    private static final String TAG = "CustomWebView";

    private Context mContext;
    private CustomWebViewClient mCustomWebViewClient;
    private Boolean isPopupWebView = false;

    /**
     * Because this method is private, it does not override the base initOptions; it runs after
     * super() has finished the base setup, so the WebViewClient is set last.
     */
    private void initOptions() {
        mCustomWebViewClient = new CustomWebViewClient(mContext);
        setWebViewClient(mCustomWebViewClient);
    }

    public CustomWebView(Context context) {
        super(context);
        mContext = context;
        initOptions();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initOptions();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initOptions();
    }


    @Override
    public boolean isFinishLoading() {

        // Reports loading as finished when no client exists yet.
        return mCustomWebViewClient == null ? true : mCustomWebViewClient.isFinishLoading();
    }

    public boolean isPopupWebView() {
        return isPopupWebView;
    }

    @Override
    public void setOnWebViewClientListener(WebViewClientListener listener) {
        mCustomWebViewClient.setOnWebViewClientListener(listener);
    }

    public void setPopupWebView(boolean isPopupWebView) {
        this.isPopupWebView = isPopupWebView;
    }
}
