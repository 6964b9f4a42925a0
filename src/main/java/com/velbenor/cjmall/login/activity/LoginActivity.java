/*
 * Shows the login web page in a web view and turns what that page reports into activity results
 * and app-wide login state. onCreate reads the start URL and optional extras into fields, then
 * initView either restores saved web view state or loads the URL. The public methods reDirectUrl
 * and setLoginData take JSON strings. setLoginData saves the user's identity to preferences and
 * analytics, then requestLoginCheckData fetches login details and posts a login event on the event
 * bus. Back presses step through web history first and only then return a cancel result.
 */
package com.velbenor.cjmall.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.analytics.amplitude.sender.AmplitudeRouter;
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil;
import com.velbenor.cjmall.common.analytics.ga.sender.BrazeSender;
import com.velbenor.cjmall.common.manager.NavigationManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.GotoTopButtonView;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.cjmall.common.view.webview.WebViewInterface;
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel;
import com.velbenor.cjmall.eventbus.EventBusManager;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.manager.LoginManager;
import com.velbenor.cjmall.login.model.LoginItemData;
import com.velbenor.cjmall.login.model.LoginReturnItemData;
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager;
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase;
import com.velbenor.cjmall.purpledot.sharedpreference.PPDSharedPreference;
import com.velbenor.common.util.OShoppingLog;
import com.google.gson.Gson;

import app.databinding.ActivityLoginBinding;

import java.net.URLDecoder;
import java.util.Collections;

import analytics.UserAnalyticsManager;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Action0;

import rx.Completable;

public class LoginActivity extends BaseActivity {

    private static final String TAG = "LoginActivity";
    //  Common
    private Context mContext;
    private NavigationManager mNavigationManager;

    //  View
    private ActivityLoginBinding mBinding;
    /**
     * Page loaded on a fresh start: the "loginURL" extra when present, otherwise the default login
     * path on the base host.
     */
    private String mUrl;
    private String mNativeReturnUrl;    // native return url
    private String mReferer;  // 리퍼러웹뷰 URL
    /**
     * Set only from the "pgmLogin" extra and false otherwise; the success event carries it as
     * "pgmLogin".
     */
    private boolean mIsPGMLogin;
    /**
     * Set only from the "noRefresh" extra; the success event carries it as "noRefresh".
     */
    private boolean mPreventRefreshHomeTab;

    @Override
    protected GotoTopButtonView.OnGoToTopButtonClickListener getGotoTopButtonClickListener() {
        return null;
    }

    @Override
    protected BaseActivityViewModel generateViewModel() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enter animation for this screen while the previous one holds still; finish() applies the
        // matching exit.
        overridePendingTransition(AppResources.anim.anim_upload_enter, AppResources.anim.hold);
        mContext = this;
        mNavigationManager = getNavigationManager();

        mBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        Intent intent = getIntent();

        // Each extra is read only when present, so missing ones leave the field at null or false.
        // initView relies on mUrl being set before it runs.
        if (intent.hasExtra("loginURL")) {
            mUrl = getIntent().getStringExtra("loginURL");
        } else {
            mUrl = WebUrlManager.getWebUrl(UrlHostConstants.getBaseHost(), WebUrlConstants.WEB_URL_LOGIN);
        }

        if (intent.hasExtra("nativeReturnURL")) {        //  nativeReturnURL이 있는 경우 추가
            mNativeReturnUrl = getIntent().getStringExtra("nativeReturnURL");
        }

        if (intent.hasExtra("webViewRefererUrl")) {
            mReferer = getIntent().getStringExtra("webViewRefererUrl");
        }

        if (intent.hasExtra("pgmLogin")) {  //  PGM 로그인 여부
            mIsPGMLogin = getIntent().getBooleanExtra("pgmLogin", false);
        }

        if (intent.hasExtra("noRefresh")) { // 홈 리프레쉬 방지
            mPreventRefreshHomeTab = intent.getBooleanExtra("noRefresh", false);
        }

        initView(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        overridePendingTransition(AppResources.anim.hold, AppResources.anim.anim_upload_exit);
        super.onDestroy();
    }

    /**
     * Back first walks the web view's own history. Once that is empty, the activity returns
     * RESULT_OK with "is_login_cancel" set to true, so callers must check that extra rather than
     * the result code to detect a cancel.
     */
    @Override
    public void onBackPressed() {
        try {
            if (mBinding.loginWebView != null && mBinding.loginWebView.canGoBack()) {
                mBinding.loginWebView.goBack();
            } else {
                Intent intent = new Intent();
                intent.putExtra("is_login_cancel", true);
                setResult(RESULT_OK, intent);

                finish();
            }
        } catch (Exception e) {
            // Any exception during back handling is only logged, so the screen stays open.
            OShoppingLog.e(TAG, "onBackPressed : " + e);
        }
    }

    @Override
    public void finish() {
        super.finish();

        // Runs after super.finish() so the slide-down animation applies to this screen's closing.
        overridePendingTransition(AppResources.anim.hold, AppResources.anim.slide_down_disappear_medium);
    }

    @Override
    public int getBottomMenuType() {
        return -1;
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
    public BaseWebView getWebView() {
        return mBinding.loginWebView;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // The web view's state is saved into the same bundle before super, so initView can restore
        // its history on recreation.
        if (mBinding.loginWebView != null) {
            mBinding.loginWebView.saveState(outState);
        }

        super.onSaveInstanceState(outState);
    }

    private void initView(@Nullable Bundle savedInstanceState) {
        if (mNavigationManager != null) {
            mNavigationManager.disableGotoTopButton();
        }

        if (getWebViewInterface() != null) {
            // setPageTitle hops to the Android main thread through an empty Completable before it
            // updates the header. This makes it safe to call the listener from any thread.
            getWebViewInterface().setPageTitleListener(new WebViewInterface.OnSetPageTitleListener() {
                @Override
                public void setPageTitle(String title) {
                    Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action0() {
                        @Override
                        public void call() {
                            setHeaderTitle(title);
                        }
                    });
                }
            });
        }

        // On recreation the restored history replaces a fresh load of mUrl, so the user stays on
        // the page they were viewing.
        if (savedInstanceState != null) {
            mBinding.loginWebView.restoreState(savedInstanceState);
        } else {
            mBinding.loginWebView.loadUrl(mUrl);
        }
    }

    private void setHeaderTitle(String title) {
        if (mNavigationManager != null) {
            mNavigationManager.setGnbTitle(title);
        }
    }

    public WebViewInterface getWebViewInterface() {
        return mBinding.loginWebView.getWebViewInterface();
    }

    /**
     * Parses the JSON into LoginReturnItemData. If the result or its data is null, nothing happens
     * and the screen stays open. Otherwise it always returns RESULT_OK and finishes, even when
     * both fields are empty and the intent has no extras. For example, returnUrl "%2Fcart" becomes
     * "/cart" under "returnUrl", and returnCallback "done()" becomes "javascript:done()" under
     * "callbackMethod". Parse and decode errors are only logged.
     */
    public void reDirectUrl(String inObject) {

        try {
            Gson gson = new Gson();
            LoginReturnItemData returnObj = gson.fromJson(inObject, LoginReturnItemData.class);

            if (returnObj != null && returnObj.data != null) {

                Intent intent = new Intent();

                LoginReturnItemData.Data loginItemData = returnObj.data;

                if (!TextUtils.isEmpty(loginItemData.returnUrl) || !TextUtils.isEmpty(loginItemData.returnCallback)) {

                    if (!TextUtils.isEmpty(loginItemData.returnUrl)) {
                        // The URL arrives percent-encoded and is decoded as UTF-8 before the
                        // caller sees it.
                        loginItemData.returnUrl = URLDecoder.decode(loginItemData.returnUrl, "utf-8");
                        intent.putExtra("returnUrl", loginItemData.returnUrl);
                    }

                    if (!TextUtils.isEmpty(loginItemData.returnCallback)) {
                        intent.putExtra("callbackMethod", "javascript:" + loginItemData.returnCallback);
                    }
                }

                setResult(RESULT_OK, intent);
                finish();
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "reDirectUrl : " + e);
        }
    }

    /**
     * Order matters here. The identity is stored first, so the detail check that follows already
     * sees the logged-in state. Then a RESULT_OK result marked "success" is set. The screen closes
     * only when closeLoginView is true; otherwise the page stays and the result is kept for a
     * later finish. A null parse result throws inside the try and is only logged.
     */
    public void setLoginData(String inObject) {
        try {
            Gson gson = new Gson();
            LoginItemData loginItemData = gson.fromJson(inObject, LoginItemData.class);

            LoginItemData.Data data = loginItemData.data;
            if (data != null && data.result != null) {
                LoginItemData.Result result = data.result;

                setLoginInfo(result);

                requestLoginCheckData();

                Intent intent = new Intent();

                if (!TextUtils.isEmpty(result.returnUrl) || !TextUtils.isEmpty(result.callbackMethod)) {

                    if (!TextUtils.isEmpty(result.returnUrl)) {
                        // Decoded the same way as in reDirectUrl; the callback name gets the
                        // "javascript:" prefix so the caller can load it as a script URL.
                        result.returnUrl = URLDecoder.decode(result.returnUrl, "utf-8");
                        intent.putExtra("returnUrl", result.returnUrl);
                    }

                    if (!TextUtils.isEmpty(result.callbackMethod)) {
                        intent.putExtra("callbackMethod", "javascript:" + result.callbackMethod);
                    }
                }

                // The native return URL goes back to the caller as "FINISH_URL", separate from any
                // web return URL.
                if (!TextUtils.isEmpty(mNativeReturnUrl)) {
                    intent.putExtra("FINISH_URL", mNativeReturnUrl);
                }

                intent.putExtra("action_user_state", "success");

                setResult(RESULT_OK, intent);

                if (result.closeLoginView) {
                    finish();
                }
            }

        } catch (Exception e) {
            OShoppingLog.e(TAG, "setLoginData() Exception", e);
        }
    }

    private void requestLoginCheckData() {
        // Starts the login detail check and reacts to its outcome with the callbacks below.
        // onStart does nothing.
        LoginManager.getLoginDetailCheckData(mContext, new LoginManager.OnCompleteListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                // Success posts an "action_user_login" event marked "success" through the event
                // bus, carrying the PGM, no-refresh and FINISH_URL flags when they are set.
                Intent intent = new Intent("action_user_login");
                intent.putExtra("action_user_state", "success");

                if (mIsPGMLogin) {
                    intent.putExtra("pgmLogin", true);
                }
                if (mPreventRefreshHomeTab) {
                    intent.putExtra("noRefresh", true);
                }

                if (!TextUtils.isEmpty(mNativeReturnUrl)) {
                    intent.putExtra("FINISH_URL", mNativeReturnUrl);
                }

                EventBusManager.getInstance().postEvent(intent);

                // Recent items are updated after both success and failure, so this runs whatever
                // the outcome of the check.
                ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.UPDATE_RECENT_ITEM, null);

                // Only when a native return URL exists does the app open it in a web view with the
                // referer and close this screen. In that case the event intent replaces whatever
                // result setLoginData set, if this runs after it.
                if (!TextUtils.isEmpty(mNativeReturnUrl)) {
                    OShoppingLog.DEBUG_LOG(TAG, "requestLoginCheckData() returnUrl : " + mNativeReturnUrl);
                    OShoppingLog.DEBUG_LOG(TAG, "requestLoginCheckData() referer : " + mReferer);
                    NavigationUtil.gotoWebViewActivity(mContext, mNativeReturnUrl, mReferer);

                    setResult(RESULT_OK, intent);

                    finish();
                }
            }

            @Override
            public void onFailed() {
                // Failure posts the same event name marked "failed" and carries none of the extra
                // flags.
                Intent intent = new Intent("action_user_login");
                intent.putExtra("action_user_state", "failed");

                EventBusManager.getInstance().postEvent(intent);

                ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.UPDATE_RECENT_ITEM, null);

                // Same navigation and closing as on success, but setResult is not called, so any
                // result set earlier stays in place.
                if (!TextUtils.isEmpty(mNativeReturnUrl)) {
                    OShoppingLog.DEBUG_LOG(TAG, "requestLoginCheckData() returnUrl : " + mNativeReturnUrl);
                    OShoppingLog.DEBUG_LOG(TAG, "requestLoginCheckData() referer : " + mReferer);
                    NavigationUtil.gotoWebViewActivity(mContext, mNativeReturnUrl, mReferer);

                    finish();
                }
            }
        });
    }

    /**
     * 로그인 정보 저장
     */
    private void setLoginInfo(LoginItemData.Result result) {
        // Four identity values go to the login preferences, taken as-is from the parsed result.
        LoginSharedPreference.setIsLogin(mContext, result.isLoggedIn);
        LoginSharedPreference.setIsStaff(mContext, result.isEmployee);
        LoginSharedPreference.setUserCustNO(mContext, result.custNo);
        LoginSharedPreference.setUserID(mContext, result.id);

        // The analytics, Braze and Amplitude user identities are all keyed by the customer number,
        // and the analytics call passes an empty property map.
        UserAnalyticsManager.getInstance().setUser(result.custNo, null, null, Collections.emptyMap());

        BrazeSender.Companion.changeUser(result.custNo);
        AmplitudeRouter.setUserProperty(AmplitudeUtil.getUserIdentifyMap());

        // Every successful login writes null here and an empty string below, so these two stored
        // values start over for the account that just signed in.
        CommonSharedPreference.setMem01ADownloadedBenefitDate(mContext, null);

        PPDSharedPreference.Companion.setFollowingNewContentLastUpdateTime("");
    }
}
