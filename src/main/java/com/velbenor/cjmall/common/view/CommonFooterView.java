/*
 * Fixed-height footer that shows a common footer web page in a full-size CustomWebView. A flag,
 * taken from the constructor or the noticeEnabled XML attribute, chooses both the page path and
 * the height: 329dp with the notice, 210dp without it. WebView callbacks track load errors: an
 * error hides the WebView, and a new navigation shows it again. If the last load failed, attaching
 * to a window loads the same URL again.
 */
package com.velbenor.cjmall.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.view.webview.CustomWebView;
import com.velbenor.cjmall.common.view.webview.component.WebViewClientListener;

/**
 * 전시 기본 공통 푸터
 */
public class CommonFooterView extends FrameLayout {

    private static final String TAG = CommonFooterView.class.getSimpleName();

    /**
     * The URL is kept so onAttachedToWindow can retry it.
     */
    private String mCurrentUrl;
    /**
     * Set by onError and cleared when a navigation or page start begins. It decides the visibility
     * when the page finishes.
     */
    private boolean isErrorOccurred = false;
    private boolean mIsShowNotice;

    private Context mContext;
    private CustomWebView mWebView;

    public CommonFooterView(Context context, boolean isShowNotice) {
        super(context);

        mContext = context;
        mIsShowNotice = isShowNotice;

        init();
    }

    public CommonFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        // noticeEnabled defaults to false when the attribute is absent. The TypedArray is recycled
        // right after it is read.
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.CommonFooterView);
        mIsShowNotice = ta.getBoolean(AppResources.styleable.CommonFooterView_noticeEnabled, false);
        ta.recycle();

        init();
    }

    /**
     * Both constructors assign mIsShowNotice before init runs, because setViewHeight and
     * initWebView read it.
     */
    private void init() {
        setBackgroundColor(ContextCompat.getColor(mContext, AppResources.color.color2_1));
        setViewHeight();
        setVerticalScrollBarEnabled(false);

        initWebView();
    }

    private void initWebView() {
        String urlHost = UrlHostConstants.getDisplayHost();
        if(mIsShowNotice) {
            // The URL is built from the display host plus one of two fixed paths.
            mCurrentUrl = urlHost + WebUrlConstants.WEB_URL_COMMON_FOOTER_CONTAIN_NOTICE;
        } else {
            mCurrentUrl = urlHost + WebUrlConstants.WEB_URL_COMMON_FOOTER;
        }

        mWebView = new CustomWebView(mContext);
        mWebView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mWebView.setOnWebViewClientListener(new WebViewClientListener() {
            @Override
            public boolean shouldOverrideUrlLoading(@Nullable WebView view, @Nullable String url) {
                // Returning false lets the WebView load the URL itself instead of this code
                // handling it.
                isErrorOccurred = false;
                setWebViewVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public void onPageStarted(@Nullable String url) {
                isErrorOccurred = false;
                setWebViewVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished() {
                // The error flag keeps the view hidden when a failed load still ends with
                // onPageFinished.
                if(isErrorOccurred) {
                    setWebViewVisibility(View.GONE);
                } else {
                    setWebViewVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(@Nullable String url) {
                isErrorOccurred = true;
                setWebViewVisibility(View.GONE);
            }
        });


        mWebView.loadUrl(mCurrentUrl);
        addView(mWebView);
    }

    /**
     * 공지 노출 여부에 따른 높이 정의
     */
    private void setViewHeight() {
        int height;
        if(mIsShowNotice) {
            height = (int) getResources().getDimension(AppResources.dimen.size_329dp);
        } else {
            height = (int) getResources().getDimension(AppResources.dimen.size_210dp);
        }
        // These FrameLayout params are replaced by whatever params a parent gives when it adds
        // this view.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    /**
     * WebView의 Visibility를 설정한다.
     */
    private void setWebViewVisibility(int visibility) {
        if(mWebView != null) {
            mWebView.setVisibility(visibility);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // 오류가 발생한 상태라면 attach 될 때 URL을 다시 로딩한다.
        if(isErrorOccurred && mCurrentUrl != null) {
            mWebView.loadUrl(mCurrentUrl);
        }
    }
}
