/*
 * Shows an order page for one item in a transparent, hardware-layered web view that starts hidden.
 * Callers pass a parameter map to show. It first turns away users flagged as bad, then builds the
 * order URL from the item and channel codes and appends the remaining entries. The private
 * WebViewClient flushes cookies and forwards page start and finish events to an optional listener.
 * It also keeps the loading flag that isFinishLoading reports. Going GONE, calling hide and
 * detaching from the window all end in the base clear.
 */
package com.velbenor.cjmall.common.view.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velbenor.cjmall.common.manager.StackWebViewManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.view.webview.component.WebViewClientListener;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.manager.LoginManager;

import java.util.HashMap;

/**
 * 주문 웹뷰
 */
public class OrderWebView extends BaseWebView {

    /**
     * Map keys read by show. The item and channel codes are used to build the base URL, and any
     * other entries go through as extra parameters.
     */
    public static final String ITEMCD = "itemCode";                            //채널 상품번호
    public static final String CHANNELCD = "channelCode";                      //채널 코드
    public static final String TCMDCLICKCD = "prefixClickCode";                //클릭코드
    public static final String RPIC = "rPIC";
    public static final String VOD_ID = "vodCd";                               //VOD 아이디
    public static final String VOD_NAME = "vodNm";                             //VOD 명칭
    public static final String PROGRAM_CODE = "itvPgmCd";                      //프로그램 코드
    public static final String PROGRAM_NAME = "itvPgmNm";                      //프로그램 명칭
    /**
     * show adds this entry itself from its isItemMainPage argument, as the text "true" or "false".
     */
    public static final String ALWAYSLAYER = "isItemMainPage";                 //상품 메인 페이지 여부

    public static final String GA = "productlist";
    private WebViewClientListener mClientListener;
    /**
     * Starts true before any load. onPageStarted sets it false and onPageFinished sets it back, so
     * it is false only while a page is loading.
     */
    private boolean mIsFinishLoading = true;

    public OrderWebView(Context context) {
        super(context);
        // Both constructors end here. mClient is already assigned by then, because field
        // initializers run right after the super constructor returns.
        initOptions();
    }

    public OrderWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initOptions();
    }

    /**
     * 초기화
     */
    private void initOptions() {
        // 배경색을 투명하게 변경한다.
        setBackgroundColor(0x00000000);
        // 초기에는 숨겨놓는다.
        setVisibility(View.GONE);
        // 하드웨어 가속 레이어를 사용한다.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Init Web Client.
        setWebViewClient(mClient);
    }

    /**
     * The only client installed, by initOptions. Its callbacks are the only code that writes
     * mIsFinishLoading.
     */
    private WebViewClient mClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Cookies are written to persistent storage before the listener is told that the page
            // has finished.
            CookieManager.getInstance().flush();

            if (mClientListener != null) {
                mClientListener.onPageFinished();
            }

            mIsFinishLoading = true;
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            if (mClientListener != null) {
                mClientListener.onPageStarted(url);
            }

            mIsFinishLoading = false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    /**
     * 주문 페이지 표시
     *
     * @param data
     * @param isItemMainPage
     */
    public void show(HashMap<String, String> data, boolean isItemMainPage) {

        //접근 이상 사용자 처리
        if (LoginSharedPreference.getBadUserInfo(getContext())) {
            LoginManager.showBadUserOrderAlert(getContext());
            // Setting GONE also triggers clear through the setVisibility override.
            setVisibility(View.GONE);
            return;
        }

        // Empty or incomplete input returns without touching visibility, so a hidden view stays
        // hidden.
        if (data == null || data.size() == 0) {
            return;
        }

        if (!data.containsKey(ITEMCD) || !data.containsKey(CHANNELCD)) {
            return;
        }

        setVisibility(View.VISIBLE);

        String url = WebUrlManager.getOrderWebUrl(UrlHostConstants.getProductDetailHost(),
                data.get(ITEMCD), data.get(CHANNELCD));
        // The caller's map is changed in place. For example, {itemCode=A, channelCode=B, rPIC=C}
        // with true becomes {rPIC=C, isItemMainPage=true}, and that map is appended to the URL
        // built from A and B. The same map then lacks both codes, so a second show with it returns
        // early.
        data.remove(ITEMCD);
        data.remove(CHANNELCD);
        data.put(ALWAYSLAYER, String.valueOf(isItemMainPage));
        url = CommonUtil.appendParameters(url, data);

        String appUrl = LiveLogUtil.getAppPath(getContext());
        // With a non-empty app path the load carries referer headers built from it. Otherwise a
        // plain load is made.
        if (!TextUtils.isEmpty(appUrl)) {
            loadUrl(url, StackWebViewManager.getRefererHeaders(getContext(), appUrl));
        } else {
            loadUrl(url);
        }
    }

    @Override
    public boolean isFinishLoading() {
        return mIsFinishLoading;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear runs only after the base detach handling has finished.
        super.clear();
    }

    @Override
    public void setOnWebViewClientListener(WebViewClientListener listener) {
        mClientListener = listener;
    }

    /**
     * 가시성 관련 처리
     *
     * @param visibility
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only GONE clears the page. VISIBLE and INVISIBLE leave the loaded content in place.
        if (visibility == GONE) {
            super.clear();
        }
    }

    /**
     * 뷰 Hide
     */
    public void hide() {
        // Clears first. setVisibility(GONE) then calls clear a second time through the override.
        super.clear();
        setVisibility(View.GONE);
    }
}
