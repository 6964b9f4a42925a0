/*
 * Configures a WebView subclass for the shopping pages. Each constructor runs initOptions, which
 * sets JavaScript, storage, cookie and user-agent options, registers three JavaScript bridges,
 * installs a CustomWebChromeClient and can enable Datadog tracking. Both loadUrl overloads rewrite
 * the URL toward https and record only the first URL and headers loaded; saveState writes these
 * into the Bundle and restoreState reloads from them. Touch and scroll callbacks share
 * mIsUserTouched and a Handler that resets the flag after 100 ms with no touch or scroll, while
 * scroll positions go out to registered listeners. File-chooser and camera calls are forwarded to
 * the chrome client, and subclasses supply the page-finished state and the WebViewClient listener.
 */
package com.velbenor.cjmall.common.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnomex.ecomm.common.debug.webviewmasking.WebViewMaskingHelper;
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.common.analytics.amplitude.util.OnstyleAmplitudeInterface;
import com.velbenor.cjmall.common.analytics.ga.util.GAWebViewInterface;
import com.velbenor.cjmall.common.utils.AppUtil;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.PermissionUtil;
import com.velbenor.cjmall.common.view.webview.component.WebChromeClientListener;
import com.velbenor.cjmall.common.view.webview.component.WebViewClientListener;
import com.velbenor.cjmall.domain.appinfo.entitiy.DataDogPreferenceEntity;
import com.velbenor.cjmall.webview.ImageChooserHolder;
import com.velbenor.common.util.OShoppingLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import com.datadog.android.webview.WebViewTracking;

/**
 * Base WebView
 */
public abstract class BaseWebView extends WebView {
    private static final String TAG = CustomWebView.class.getSimpleName();

    /**
     * Bundle keys under which saveState stores the first URL and its headers as a JSON string;
     * restoreState reads them back.
     */
    private static final String KEY_INITIAL_URL = "initial_url";
    private static final String KEY_ADDITIONAL_HEADERS = "additionalHeaders";

    /**
     * Kept from the constructor because initOptions and loadUrl need a Context; it is assigned
     * after super() and before initOptions.
     */
    private Context mContext;
    private WebViewInterface mWebViewInterface;
    private GAWebViewInterface gaWebViewInterface;
    private OnstyleAmplitudeInterface onstyleAmplitudeInterface;
    /**
     * Chrome client created in initOptions; the file-chooser, camera and load-listener methods all
     * delegate to it.
     */
    private CustomWebChromeClient mClient;
    private ArrayList<OnScrollChangedListener> mScrollListeners;

    /**
     * Set to true on a touch down or move, and stays true until the timer in startScrollCheckTimer
     * clears it 100 ms after the last touch or scroll.
     */
    private boolean mIsUserTouched = false;
    private Handler mTouchCheckTimer;
    private OnFirebasePerformanceListener mPerformanceListener;

    /**
     * First URL loaded by this view, set once by setInitUrl and persisted by saveState; it stays
     * null until a non-empty URL is loaded through one of the loadUrl overloads.
     */
    private String initialUrl = null;
    private Map<String, String> initAdditionalHeaders = null;

    @SuppressLint("JavascriptInterface")
    private void initOptions() {
        // javascript 사용
        getSettings().setJavaScriptEnabled(true);

        // javascript 멀티 윈도우 사용
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // file access 사용여부
        getSettings().setAllowFileAccess(true);

        // wide viewport 여부
        getSettings().setUseWideViewPort(true);

        // dom storage 사용여부
        getSettings().setDomStorageEnabled(true);

        // 미디어 자동 재생 허용
        getSettings().setMediaPlaybackRequiresUserGesture(false);

        // webview debugging 설정
        WebView.setWebContentsDebuggingEnabled(DebugUtil.getEasterEggEnable(mContext));

        // text size 퍼센트 설정 (100 : 기본)
        getSettings().setTextZoom(100);

        // 혼합 컨텐츠 호환 모드 사용
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // cookie manager 설정
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(this, true);

        // UserAgent 추가
        String baseUA = getSettings().getUserAgentString();
        String addUA = AppUtil.getUserAgent();
        getSettings().setUserAgentString(baseUA + " " + addUA);

        OShoppingLog.DEBUG_LOG(TAG, "custom user-agent :" + addUA);
        OShoppingLog.DEBUG_LOG(TAG, "user-agent :" + getSettings().getUserAgentString());

        // Status Script 인터페이스 설정
        mWebViewInterface = new WebViewInterface(mContext, this);
        // Each bridge is visible to page scripts as a global object under the given name, e.g.
        // window.cjosapi, so the names must match what the web pages call.
        addJavascriptInterface(mWebViewInterface, "cjosapi");

        // GA 정보를 보내기 위한 Script 인터페이스 설정
        gaWebViewInterface = new GAWebViewInterface(mContext);
        addJavascriptInterface(gaWebViewInterface, "GAScriptAndroid");

        // Amplitude 정보를 보내기 위한 Script 인터페이스 설정
        onstyleAmplitudeInterface = new OnstyleAmplitudeInterface();
        addJavascriptInterface(onstyleAmplitudeInterface, "onstyleAmplitude");

        // 기본 캐시 사용
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // 멀티 윈도우 설정
        getSettings().setSupportMultipleWindows(true);

        // 포커스 설정
        requestFocus();
        setFocusable(true);
        setFocusableInTouchMode(true);

        // Chrome 설정
        mClient = new CustomWebChromeClient(mContext);
        setWebChromeClient(mClient);

        // Scrollbar 스타일 설정
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // 드로잉 캐쉬 품질 설정
        setDrawingCacheQuality(DRAWING_CACHE_QUALITY_LOW);

        // 가로 스크롤 막기
        setHorizontalScrollBarEnabled(false);

        // 트래킹 주소 설정
        DataDogPreferenceEntity dataDogPreferenceEntity = AppInfoSharedPreference.getDataDog(mContext);

        // Tracking is enabled only when the stored preference is exactly "Y"; a null entity or any
        // other value leaves Datadog WebView tracking off.
        if (dataDogPreferenceEntity != null && TextUtils.equals(dataDogPreferenceEntity.getEnable(), "Y")) {
            ArrayList<String> tracingHosts = new ArrayList<String>();
            // A null or empty host list falls back to a single default host, so tracking never
            // starts with an empty list.
            if ((dataDogPreferenceEntity.getWebViewTrackingHosts() != null)
                    && !dataDogPreferenceEntity.getWebViewTrackingHosts().isEmpty()) {
                tracingHosts.addAll(dataDogPreferenceEntity.getWebViewTrackingHosts());
            } else {
                tracingHosts.add("cjonstyle.com");
            }

            WebViewTracking.enable(this, tracingHosts);
        }

        if (DebugUtil.getUseWebviewMasking(mContext)) {
            // The helper is given only a weak reference, so holding it does not keep this view
            // alive; the created object is not stored here.
            new WebViewMaskingHelper(new WeakReference<>(this));
        }
    }


    private boolean isCheckedValid(String url) {
        if (PermissionUtil.verifyDomainPermissions(mContext, url)) {
            return true;
        } else {
            OShoppingLog.e(TAG, "허용되지 않은 도메인 입니다.");
            return false;
        }
    }

    /**
     * 스크롤 변경 리스너 실행
     * @param l
     * @param t
     * @param oldl
     * @param oldt
     */
    private void runScrollListeners(int l, int t, int oldl, int oldt) {
        // Null before the first addOnScrollListener call, and null again after the view is
        // detached.
        if (mScrollListeners == null) {
            return;
        }

        for (OnScrollChangedListener listener : mScrollListeners) {
            listener.onChanged(l, t, oldl, oldt);
        }
    }

    /**
     * The first call wins: later loads never replace initialUrl, and headers are recorded only
     * together with that first URL, so a first load through loadUrl(String) leaves
     * initAdditionalHeaders null for good.
     */
    private void setInitUrl(String initUrl, Map<String, String> additionalHeaders) {
        if (initialUrl == null) {
            initialUrl = initUrl;
            if (additionalHeaders != null) {
                initAdditionalHeaders = additionalHeaders;
            }
        }
    }

    public BaseWebView(Context context) {
        super(context);
        this.mContext = context;
        initOptions();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initOptions();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initOptions();
    }

    /**
     * Null listeners are ignored; duplicates are not checked, so a listener added twice fires
     * twice per scroll.
     */
    public void addOnScrollListener(OnScrollChangedListener onScrollChangedListener) {
        if (onScrollChangedListener == null) {
            return;
        }

        if (mScrollListeners == null) {
            mScrollListeners = new ArrayList<OnScrollChangedListener>();
        }

        mScrollListeners.add(onScrollChangedListener);
    }

    public void clear() {
        // Calls super directly, so about:blank skips the https rewrite and is not recorded by
        // setInitUrl.
        super.loadUrl("about:blank");
        clearHistory();
    }

    public void clearFilePathCallback() {
        mClient.clearFilePathCallback();
    }

    public String convertToHttps(String url) {
        if (URLUtil.isHttpUrl(url)) {
            url = url.replaceFirst("^http://", "https://");
        }

        return url;
    }

    public boolean getIsGalleryMultiple() {
        return mClient.getIsGalleryMultiple();
    }

    /** 웹에이랑 통신하는 브릿지(인터페이스) 가져오기!! */
    public WebViewInterface getWebViewInterface() {
        return mWebViewInterface;
    }

    public boolean isUserTouched() {
        return mIsUserTouched;
    }

    /**
     * Override load URL
     *
     * @param url
     */
    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void loadUrl(String url) {
        // A null or empty URL is ignored without loading anything.
        if (!TextUtils.isEmpty(url)) {
            // http > https 로 변경
            url = CommonUtil.appendHttp(url);
            url = convertToHttps(url);

            // opentarget 계열 쿼리 제거
            url = CommonUtil.removeQueryParameters(url, "opentarget");

            OShoppingLog.DEBUG_LOG(TAG, "loadUrl() url >> " + url);

            // This step runs last, so the URL that setInitUrl records is the fully rewritten one.
            url = DebugUtil.setSearchDayParameter(mContext, url);
            setInitUrl(url, null);
            super.loadUrl(url);
        }
    }

    public abstract boolean isFinishLoading();

    public abstract void setOnWebViewClientListener(WebViewClientListener listener);

    /**
     * 뷰 분리 시 스크롤 리스너 해제
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the list releases the listeners; a later addOnScrollListener call starts a
        // fresh list.
        mScrollListeners = null;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // 스크롤 변경 리스너 실행
        runScrollListeners(l, t, oldl, oldt);

        // Scrolling restarts the 100 ms timer without setting the flag, so a fling that follows a
        // touch keeps the flag true until the motion stops.
        startScrollCheckTimer();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // ACTION_UP is not handled here; the flag is cleared by the timer instead.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                mIsUserTouched = true;
                startScrollCheckTimer();
                break;
        }

        return super.onTouchEvent(ev);
    }

    @Nullable
    @Override
    public WebBackForwardList restoreState(@NonNull Bundle inState) {
        String url = inState.getString(KEY_INITIAL_URL);
        Map<String, String> headers = null;
        String headersString = inState.getString(KEY_ADDITIONAL_HEADERS);
        // Without a saved URL nothing is reloaded, and only the platform restore runs.
        if (url != null) {
            try {
                Gson gson = new Gson();
                Type type = new TypeToken<Map<String, String>>() {
                }.getType();

                // A missing headers string, or the JSON "null" written when no headers were saved,
                // both yield null here, so the plain loadUrl is used; a parse error also falls
                // back to it.
                headers = gson.fromJson(headersString, type);
                if (headers != null) {
                    loadUrl(url, headers);
                } else {
                    loadUrl(url);
                }
            } catch (Exception e) {
                loadUrl(url);
            }
        }

        // The reload above is issued before the platform restores its own state from the same
        // Bundle.
        return super.restoreState(inState);
    }

    @Nullable
    @Override
    public WebBackForwardList saveState(@NonNull Bundle outState) {
        // The platform saveState is not called; the Bundle receives only the two keys below, and
        // the returned list is a copy of the current history.
        WebBackForwardList webBackForwardList = copyBackForwardList();
        // 초기 URL 및 헤더 저장
        outState.putString(KEY_INITIAL_URL, initialUrl);
        Gson gson = new Gson();
        // Gson writes the string "null" when no headers were recorded.
        outState.putString(KEY_ADDITIONAL_HEADERS, gson.toJson(initAdditionalHeaders));
        return webBackForwardList;
    }

    /**
     * 성능값 전달
     *
     * @param data
     */
    public void sendPerformance(String data) {
        // Expects setPerformanceListener to have been called first; the data string is passed
        // through unchanged.
        mPerformanceListener.onResponsePerformance(data);
    }

    public void sendReceiveFileChooserToAPI(int resultCode, Intent intent, ImageChooserHolder imageChooserHolder) {
        if (mClient != null) {
            // Passing true sends the result to the API path together with the holder; the web-only
            // variants pass false and null.
            mClient.sendReceiveFileChooserToAPIOrWeb(resultCode, intent, true, imageChooserHolder);
        }
    }

    public void sendReceiveFileChooserToWeb(int resultCode, Intent intent) {
        if (mClient != null) {
            mClient.sendReceiveFileChooserToAPIOrWeb(resultCode, intent, false, null);
        }
    }

    public void sendReceiveVideoFileChooserToWeb(int resultCode, Intent intent) {
        if (mClient != null) {
            mClient.sendReceiveVideoFileChooserToWeb(resultCode, intent);
        }
    }

    public void setCameraImagePath(String imagePath) {
        mClient.setCameraImagePath(imagePath);
    }

    public void setCameraVideoUri(Uri uri) {
        mClient.setCameraVideoUri(uri);
    }

    public void setLoadListener(WebChromeClientListener listener) {
        mClient.setLoadListener(listener);
    }

    /**
     * 성능 이벤트
     *
     * @param performanceListener
     */
    public void setPerformanceListener(OnFirebasePerformanceListener performanceListener) {
        mPerformanceListener = performanceListener;
    }

    /**
     * 스크롤 감지 타이머 동작
     */
    public void startScrollCheckTimer() {
        // Created lazily on the thread of the first call and then reused, so
        // removeCallbacksAndMessages can cancel the pending reset.
        if (mTouchCheckTimer == null) {
            mTouchCheckTimer = new Handler();
        }

        mTouchCheckTimer.removeCallbacksAndMessages(null);
        // Each call cancels the pending reset and schedules a new one; for example, a touch at 0
        // ms and a scroll at 60 ms clear the flag at about 160 ms.
        mTouchCheckTimer.postDelayed(() -> mIsUserTouched = false, 100);
    }

    /**
     * 오버라이드를 통해 처리한 web url load
     *
     * @param url       요청 url
     * @param headerMap 헤더
     */
    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void loadUrl(String url, Map<String, String> headerMap) {
        // Both a non-empty URL and a non-null header map are required; otherwise the call does
        // nothing, not even a load without headers.
        if (!TextUtils.isEmpty(url) && headerMap != null) {
            // https 로 변경
            url = CommonUtil.appendHttp(url);
            url = convertToHttps(url);

            url = DebugUtil.setSearchDayParameter(mContext, url);
            setInitUrl(url, headerMap);
            super.loadUrl(url, headerMap);
        }
    }

    public interface OnFirebasePerformanceListener {
        void onResponsePerformance(String data);
    }

    public interface OnScrollChangedListener {
        void onChanged(int l, int t, int oldl, int oldt);
    }
}
