/*
 * Shows the adult-verification web page in a full-screen BaseActivity and reports back when
 * verification ends. onCreate inflates the binding and gets the navigation manager, then calls
 * init and then loadUrl. That order matters because init stores the "adultReturnUrl" extra that
 * loadUrl reads. Page titles from the web view are moved onto the main thread before they reach
 * the GNB header. When setReturnUrl is called, it returns the stored URL as the activity result,
 * posts an "action_adult_authentication" event on the event bus, and closes the screen.
 */
package com.velbenor.cjmall.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.common.manager.NavigationManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.view.GotoTopButtonView;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.cjmall.common.view.webview.WebViewInterface;
import com.velbenor.cjmall.eventbus.EventBusManager;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.ActivityAdultAuthenticationBinding;

import rx.Completable;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Action0;

/**
 * 성인 인증 화면
 */
public class AdultAuthenticationActivity extends BaseActivity {
    private static final String TAG = AdultAuthenticationActivity.class.getSimpleName();

    private ActivityAdultAuthenticationBinding mBinding;
    private NavigationManager mNavigationManager;


    /**
     * Return URL from the launching intent's "adultReturnUrl" extra, set in init and null when the
     * extra is absent. loadUrl uses it to pick the page, and setReturnUrl sends it back unchanged
     * under "authReturnUrl".
     */
    private String mReturnUrl;
    private String mWebReturnUrl;


    /**
     * 초기화
     */
    private void init() {
        // mNavigationManager is set in onCreate before init runs, so the null check only covers a
        // base class that supplies no manager.
        if (mNavigationManager != null) {
            mNavigationManager.disableGotoTopButton();
        }

        mReturnUrl = getIntent().getStringExtra("adultReturnUrl");

        if (getWebViewInterface() != null) {
            getWebViewInterface().setPageTitleListener(new WebViewInterface.OnSetPageTitleListener() {
                @Override
                public void setPageTitle(final String title) {
                    // The title callback's thread is not controlled here, so an empty Completable
                    // subscribed on the main-thread scheduler carries setHeaderTitle onto the UI
                    // thread.
                    Completable.complete()
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action0() {
                                @Override
                                public void call() {
                                    setHeaderTitle(title);
                                }
                            });
                }
            });
        }
    }

    /**
     * Url 설정
     */
    private void loadUrl() {
        // The default page is built from the current base host plus the adult-authentication path.
        // It is used whenever the return URL is missing or unusable.
        String baseHost = UrlHostConstants.getBaseHost();
        String url = WebUrlManager.getWebUrl(baseHost, WebUrlConstants.WEB_URL_ADULT_AUTHENTICATION);

        /**
         * 이전 화면에서 returnUrl 이 넘어올 경우
         * intent 로 넘어온 url 을 로드한다.
         */
        if (!TextUtils.isEmpty(mReturnUrl)) {
            Uri uri = Uri.parse(mReturnUrl);
            // The passed URL is loaded only if it carries a non-empty returnUrl query parameter.
            // For example, a URL ending in "?returnUrl=abc" is loaded as given, while one ending
            // in "?returnUrl=" or with no query falls back to the default page.
            if (uri.getQueryParameter("returnUrl") != null && !uri.getQueryParameter("returnUrl").isEmpty()) {
                mBinding.webView.loadUrl(mReturnUrl);
            } else {
                mBinding.webView.loadUrl(url);
            }
        } else {
            mBinding.webView.loadUrl(url);
        }
    }

    public WebViewInterface getWebViewInterface() {
        return mBinding.webView.getWebViewInterface();
    }

    /**
     * Gnb 타이틀 설정
     * @param title
     */
    private void setHeaderTitle(String title) {
        if (mNavigationManager != null) {
            mNavigationManager.setGnbTitle(title);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAdultAuthenticationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mNavigationManager = getNavigationManager();

        init();
        loadUrl();
    }

    @Override
    public int getGnbType() {
        return 5;
    }

    @Override
    public String getGnbTitle() {
        return null;
    }

    @Override
    public int getBottomMenuType() {
        return -1;
    }



    @Override
    public BaseWebView getWebView() {
        return mBinding.webView;
    }

    @Override
    protected GotoTopButtonView.OnGoToTopButtonClickListener getGotoTopButtonClickListener() {
        return null;
    }

    /**
     * 성인 인증 완료
     * @param returnUrl
     */
    public void setReturnUrl(String returnUrl) {
        // Any exception while building the result or posting the event is only logged. In that
        // case finish may not be reached and the screen stays open.
        try {
            Intent intent = new Intent();
            // The stored launch value is what goes back, so the caller gets the same URL it passed
            // in under the key "authReturnUrl".
            intent.putExtra("authReturnUrl", mReturnUrl);
            setResult(RESULT_OK, intent);

            Intent event = new Intent("action_adult_authentication");
            EventBusManager.getInstance().postEvent(event);

            finish();
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setReturnUrl() Exception", e);
        }
    }

    @Override protected com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel generateViewModel() { return null; }
}
