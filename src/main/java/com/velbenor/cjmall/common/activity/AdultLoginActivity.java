/*
 * Hosts the adult login web page and turns the page's JSON replies into an activity result.
 * onCreate sets the context and navigation manager, then init reads the "adultReturnUrl" and
 * "adultHarmGrade" extras and routes page titles to the header, and loadUrl chooses between the
 * passed URL and the default login page. redirectUrl only forwards a decoded return URL and/or a
 * javascript callback. setLoginData also saves the login state, updates analytics and Braze users,
 * and starts a login-detail check whose outcome is posted as an "action_adult_login" event. Both
 * methods finish the screen only when the JSON yields something to return; otherwise it stays
 * open.
 */
package com.velbenor.cjmall.common.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.common.ga.sender.BrazeSender;
import com.velbenor.cjmall.common.manager.NavigationManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.view.GotoTopButtonView;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.cjmall.common.view.webview.WebViewInterface;
import com.velbenor.cjmall.eventbus.EventBusManager;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.manager.LoginManager;
import com.velbenor.cjmall.login.model.LoginItemData;
import com.velbenor.cjmall.login.model.LoginReturnItemData;
import com.velbenor.common.util.OShoppingLog;
import com.google.gson.Gson;

import app.databinding.ActivityAdultLoginBinding;

import java.net.URLDecoder;
import java.util.Collections;

import rx.Completable;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Action0;

/**
 * 성인 로그인 웹뷰 화면
 */
public class AdultLoginActivity extends BaseActivity {

    private static final String TAG = AdultLoginActivity.class.getSimpleName();

    private ActivityAdultLoginBinding mBinding;   // 성인 로그인 화면

    /**
     * Always this activity, assigned in onCreate before init. It is the context for the preference
     * writes and the LoginManager request.
     */
    private Context mContext;
    private NavigationManager mNavigationManager;

    /**
     * Launch-time return URL. It chooses the page in loadUrl and is the fallback "adultReturnUrl"
     * in setLoginData when the server supplies none.
     */
    private String mReturnUrl;
    /**
     * Launch-time harm grade, echoed back in setLoginData's result only when it is non-empty.
     */
    private String mHarmGrade;


    /**
     * 초기화
     */
    private void init() {
        Intent intent = getIntent();
        mReturnUrl = intent.getStringExtra("adultReturnUrl");
        mHarmGrade = intent.getStringExtra("adultHarmGrade");

        if (getWebViewInterface() != null) {
            getWebViewInterface().setPageTitleListener(new WebViewInterface.OnSetPageTitleListener() {
                @Override
                public void setPageTitle(final String title) {
                    // The title may arrive off the UI thread, so subscribing an empty Completable
                    // on the main-thread scheduler runs setHeaderTitle there.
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

        if (mNavigationManager != null) {
            mNavigationManager.disableGotoTopButton();
        }
    }

    /**
     * Url 설정
     */
    private void loadUrl() {
        String baseHost = UrlHostConstants.getBaseHost();
        String url = WebUrlManager.getWebUrl(baseHost, WebUrlConstants.WEB_URL_ADULT_LOGIN);
        OShoppingLog.e(TAG, "mReturnUrl : " + mReturnUrl);
        /**
         * 이전 화면에서 returnUrl 이 넘어올 경우
         * intent 로 넘어온 url 을 로드한다.
         */
        if (!TextUtils.isEmpty(mReturnUrl)) {
            Uri uri = Uri.parse(mReturnUrl);
            // Same rule as the authentication screen: the passed URL is loaded only if it has a
            // non-empty returnUrl query parameter. For example, "?returnUrl=abc" loads the passed
            // URL, while "?returnUrl=" or no query loads the default login page.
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
     * 로그인 체크 데이터를 가져온다.
     */
    private void requestLoginCheckData() {
        // The outcome is not part of this activity's result. Listeners learn it only through the
        // event bus, as an "action_adult_login" intent whose "action_user_state" extra is
        // "success" or "failed". onStart does nothing.
        LoginManager.getLoginDetailCheckData(mContext, new LoginManager.OnCompleteListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                // 성공 처리
                Intent intent = new Intent("action_adult_login");
                intent.putExtra("action_user_state", "success");
                EventBusManager.getInstance().postEvent(intent);
            }

            @Override
            public void onFailed() {
                Intent intent = new Intent("action_adult_login");
                intent.putExtra("action_user_state", "failed");
                EventBusManager.getInstance().postEvent(intent);
            }
        });
    }

    /**
     * 로그인 정보 저장
     *
     * @param resultItem
     */
    private void setLoginInfo(LoginItemData.Result resultItem) {
        // Copies the server's login flag, employee flag, customer number and ID into login
        // preferences, keys the analytics user and the Braze user by the same customer number, and
        // clears the stored MEM01A benefit-download date by writing null.
        LoginSharedPreference.setIsLogin(mContext, resultItem.isLoggedIn);
        LoginSharedPreference.setIsStaff(mContext, resultItem.isEmployee);
        LoginSharedPreference.setUserCustNO(mContext, resultItem.custNo);
        LoginSharedPreference.setUserID(mContext, resultItem.id);


        analytics.UserAnalyticsManager.getInstance().setUser(resultItem.custNo, null, null, Collections.emptyMap());
        BrazeSender.Companion.changeUser(resultItem.custNo);

        CommonSharedPreference.setMem01ADownloadedBenefitDate(mContext, null);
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OShoppingLog.DEBUG_LOG(TAG, "onCreate()");

        mContext = this;
        mNavigationManager = getNavigationManager();

        mBinding = ActivityAdultLoginBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        init();
        loadUrl();
    }

    @Override
    protected GotoTopButtonView.OnGoToTopButtonClickListener getGotoTopButtonClickListener() {
        return null;
    }

    /**
     * 로그인 처리 후 리턴 처리
     * @param returnUrl
     */
    public void redirectUrl(String returnUrl) {
        try {
            // The argument is a JSON body, not a plain URL, despite the parameter name.
            Gson gson = new Gson();

            // Gson returns null for null or empty input, which leaves the screen open with no
            // result. Malformed JSON throws and is only logged below.
            LoginReturnItemData loginReturnItemData = gson.fromJson(returnUrl, LoginReturnItemData.class);
            LoginReturnItemData.Data data;

            if(loginReturnItemData != null) {
                data = loginReturnItemData.data;

                // At least one of returnUrl or returnCallback must be non-empty; otherwise no
                // result is set and the activity does not finish.
                if(data != null && (!TextUtils.isEmpty(data.returnUrl) || !TextUtils.isEmpty(data.returnCallback))) {
                    Intent intent = new Intent();

                    if(!TextUtils.isEmpty(data.returnUrl)) {
                        // The server sends the URL percent-encoded. For example,
                        // "%2Fshop%3Fid%3D1" decodes to "/shop?id=1". A malformed escape throws
                        // IllegalArgumentException, which the catch below logs, and no result is
                        // set.
                        data.returnUrl = URLDecoder.decode(data.returnUrl, "utf-8");
                        intent.putExtra("adultReturnUrl", data.returnUrl);
                    }

                    if(!TextUtils.isEmpty(data.returnCallback)) {
                        // The callback name is prefixed with "javascript:" so the extra holds a
                        // ready-to-load javascript URL.
                        intent.putExtra("callbackMethod", "javascript:" + data.returnCallback);
                    }

                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        } catch(Exception e) {
            // Catches JSON and decoding failures. The activity stays open and the caller gets no
            // RESULT_OK.
            OShoppingLog.e(TAG, "redirectUrl : " + e);
        }
    }

    /**
     * 로그인 처리 후 리턴 처리
     * @param loginData
     */
    public void setLoginData(String loginData) {
        try {
            Gson gson = new Gson();
            LoginItemData loginItemData = gson.fromJson(loginData, LoginItemData.class);
            // A null parse result throws here, and the catch logs it. Nothing is saved, and the
            // activity stays open.
            LoginItemData.Data data = loginItemData.data;

            if (data != null) {
                LoginItemData.Result resultItem = data.result;

                if (resultItem != null) {

                    // 로그인 정보 저장
                    setLoginInfo(resultItem);
                    // Login info is saved before the check is requested, and the activity finishes
                    // right after. The check's outcome reaches listeners only through the event
                    // bus.
                    requestLoginCheckData();

                    Intent intent = new Intent();

                    // A server-supplied return URL is URL-decoded and takes priority. Otherwise
                    // the URL from the launching intent, possibly null, is returned under
                    // "adultReturnUrl".
                    if (!TextUtils.isEmpty(resultItem.returnUrl)) {
                        resultItem.returnUrl = URLDecoder.decode(resultItem.returnUrl, "utf-8");
                        intent.putExtra("adultReturnUrl", resultItem.returnUrl);
                    } else {
                        intent.putExtra("adultReturnUrl", mReturnUrl);
                    }

                    if (!TextUtils.isEmpty(resultItem.callbackMethod)) {
                        intent.putExtra("callbackMethod", "javascript:" + resultItem.callbackMethod);
                    }

                    if (!TextUtils.isEmpty(mHarmGrade)) {
                        intent.putExtra("adultHarmGrade", mHarmGrade);
                    }

                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setLoginData() Exception", e);
        }
    }

    @Override protected com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel generateViewModel() { return null; }
}
