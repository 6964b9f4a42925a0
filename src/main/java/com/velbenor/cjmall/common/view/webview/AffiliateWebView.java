package com.velbenor.cjmall.common.view.webview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Web view of the affiliate (new tab) screen
 *
 */
public class AffiliateWebView extends CustomWebView {

    public AffiliateWebView(Context context) {
        super(context);
    }

    public AffiliateWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AffiliateWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
