/*
 * Decides how an in-app WebView reacts to page lifecycle events, load errors, SSL errors and
 * navigation requests. onPageStarted and onPageFinished adjust the GNB, header, footer and back
 * button through the hosting activity's NavigationManager, forward each event to an optional
 * WebViewClientListener, and toggle the loading flag that isFinishLoading reports.
 * shouldOverrideUrlLoading first lets the listener claim a URL, then routes it by path, query and
 * scheme: to native login, adult-auth, push-list, popup or order-layer screens, to external apps
 * through intents with app-store or alert fallbacks, or back to the WebView itself. On an
 * adult-auth screen it also schedules a delayed copy of adult cookies into preferences. SSL errors
 * are cancelled outside debug mode; in debug mode a one-time dialog answer is stored and reused.
 */
package com.velbenor.cjmall.common.view.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velbenor.AppResources;
import com.velbenor.cjmall.adult.AdultAuthActivity;
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.manager.LandingManager;
import com.velbenor.cjmall.common.manager.NavigationManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.AlertDialogUtil;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.dialog.AlertDialogFragment;
import com.velbenor.cjmall.common.view.webview.component.WebViewClientListener;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.activity.LoginActivity;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.media.feed.base.FeedActivity;
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants;
import com.velbenor.cjmall.mlc.presentation.activity.detail.MLCDetailActivity;
import com.velbenor.cjmall.push.activity.MyPushListActivity;
import com.velbenor.cjmall.voddetail.manager.PipManager;
import com.velbenor.common.util.OShoppingLog;

import java.net.URISyntaxException;
import java.util.List;

/**
 * 웹뷰 WebViewClient
 */
public class CustomWebViewClient extends WebViewClient {
    public static final String TAG = CustomWebViewClient.class.getSimpleName();

    /**
     * Compared with the parsed URI's scheme to recognise "intent:" URLs in the allow-list loop and
     * in the sync-intent branch.
     */
    private static final String INTENT_NAME = "intent";

    /**
     * Used to start activities, read preferences and resources, and cast to specific activity
     * types in several routing branches.
     */
    private Context mContext;

    /**
     * Stays null when the context is not a BaseActivity; every use is null-checked, so header,
     * footer and GNB updates become no-ops in that case.
     */
    private NavigationManager mNavigationManager;

    /**
     * Starts true so isFinishLoading reports "finished" before the first load; onPageStarted
     * clears it and onPageFinished sets it again.
     */
    private boolean mIsFinishLoading = true;

    /**
     * Null until setOnWebViewClientListener is called; every callback checks it before forwarding.
     */
    private WebViewClientListener mClientListener;

    /**
     * The navigation manager is read once here, so a manager replaced later on the activity is not
     * picked up.
     */
    public CustomWebViewClient(Context ctx) {
        mContext = ctx;

        if (ctx instanceof BaseActivity) {
            mNavigationManager = ((BaseActivity) ctx).getNavigationManager();
        }
    }

    /**
     * intent scheme 처리
     */
    private boolean callIntentScheme(String url, WebView view){
        try {
            // URI_INTENT_SCHEME parsing turns an "intent:...#Intent;...;end" string into an
            // Intent, including extras such as browser_fallback_url read below.
            Intent intent = Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the explicit component and selector leaves only implicit resolution, so
            // together with the BROWSABLE category the parsed URL cannot name a specific activity
            // directly.
            intent.setComponent(null);
            intent.setSelector(null);

            // A null result means no installed activity accepts the intent, which switches to the
            // fallback URL path.
            if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                mContext.startActivity(intent);
                return true;
            } else {
                // With no fallback URL the method ends with false, so the caller continues with
                // its own scheme checks.
                String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                if (!TextUtils.isEmpty(fallbackUrl)) {
                    view.loadUrl(fallbackUrl);
                    return true;
                }
            }
        } catch (URISyntaxException e) {
            // Parse and launch failures are only logged; the method then returns false like the
            // unresolved case.
            OShoppingLog.e(TAG, "shouldOverrideUrlLoading() URISyntaxException", e);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "shouldOverrideUrlLoading() Exception", e);
        }

        return false;
    }

    /**
     * 페이지 로딩 여부 반환
     */
    public boolean isFinishLoading() {
        // Reads false only between onPageStarted and the matching onPageFinished.
        return mIsFinishLoading;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        OShoppingLog.DEBUG_LOG(TAG, "onPageFinished() url : " + url);
        OShoppingLog.DEBUG_LOG(TAG, "onPageFinished() view.getTitle() : " + view.getTitle());

        boolean isPopupWeb = false;

        if (view instanceof CustomWebView) {
            isPopupWeb = ((CustomWebView) view).isPopupWebView();
        }

        // Header and footer rules apply only to screens other than MainActivity whose GNB type is
        // not 5 and whose WebView is not a popup; the cast assumes the context is a BaseActivity.
        if (!(mContext instanceof MainActivity)
                && ((BaseActivity) mContext).getGnbType() != 5
                && !isPopupWeb) {

            String curUrl = view.getUrl();

            // Only a callback for the URL the WebView currently reports may change the header or
            // footer, so callbacks for other URLs, such as intermediate redirects, leave them
            // alone.
            if (TextUtils.equals(curUrl, url)) {
                if (mNavigationManager != null) {
                    mNavigationManager.checkHideHeaderFooterOnPageFinish(url);
                    mNavigationManager.checkHideFooterOnPageFinish(url);
                }
            }
        }

        // Writes the cookies collected during this load to persistent storage once the page is
        // done.
        CookieManager.getInstance().flush();

        // Set before notifying the listener so that a listener calling isFinishLoading sees the
        // finished state.
        mIsFinishLoading = true;

        //웹뷰 클라이언트 리스너 관련
        if (mClientListener != null) {
            mClientListener.onPageFinished();
        }

        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        OShoppingLog.DEBUG_LOG(TAG, "[onPageStarted] url : " + url);
        OShoppingLog.DEBUG_LOG(TAG, "[onPageStarted] title : " + view.getTitle());

        boolean isPopupWeb = false;

        if (view instanceof CustomWebView) {
            isPopupWeb = ((CustomWebView) view).isPopupWebView();
        }

        if (!(mContext instanceof MainActivity)
                && ((BaseActivity) mContext).getGnbType() != 5
                && !isPopupWeb) {

            // GNB type 10 is re-applied as is; any other type is reset to 1 on every page start of
            // a qualifying screen.
            if ( ((BaseActivity) mContext).getGnbType() == 10 ) {
                setGnb(10);
            } else {
                setGnb(1);
            }

            String curUrl = view.getUrl();

            // Same current-URL filter as in onPageFinished; here it also updates the back button
            // list and the recently viewed item.
            if (TextUtils.equals(curUrl, url)) {
                if (mNavigationManager != null) {
                    mNavigationManager.checkHideHeaderFooterOnPageStart(url);
                    mNavigationManager.checkHideFooterOnPageStart(url);
                    mNavigationManager.checkBackButtonHeaderList(url);
                    mNavigationManager.updateRecentViewItem();
                }
            }
        }

        // PIP 화면 표시 여부 설정
        PipManager.checkPipBlacklistWebView(mContext, url);

        //웹뷰 클라이언트 리스너 관련
        if (mClientListener != null) {
            // The listener is notified before the loading flag is cleared below.
            mClientListener.onPageStarted(url);
        }

        mIsFinishLoading = false;
        super.onPageStarted(view, url, favicon);
    }

    /**
     * 메인 프레임 로딩 에러를 리스너에 에러 코드와 함께 전달한다.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (mClientListener != null) {
            // A message like "onReceivedError, StatusCode:-2" is built from the WebViewClient
            // error code, such as ERROR_HOST_LOOKUP.
            StringBuffer msgBuffer = new StringBuffer();

            msgBuffer.append("onReceivedError").append(", StatusCode:");
            msgBuffer.append(String.valueOf(error.getErrorCode()));

            // Only main-frame failures reach the listener; failed images, scripts or iframes are
            // ignored here.
            if (request.isForMainFrame()) {
                mClientListener.onError(msgBuffer.toString());
            }
        }

        super.onReceivedError(view, request, error);
    }

    /**
     * Http error 발생시 호출
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (mClientListener != null) {
            // A 404 response yields the message "onReceivedHttpError, StatusCode:404".
            StringBuffer msgBuffer = new StringBuffer();

            msgBuffer.append("onReceivedHttpError").append(", StatusCode:");
            msgBuffer.append(String.valueOf(errorResponse.getStatusCode()));

            // As with network errors, sub-resource HTTP errors are not reported to the listener.
            if (request.isForMainFrame()) {
                mClientListener.onError(msgBuffer.toString());
            }
        }

        super.onReceivedHttpError(view, request, errorResponse);
    }

    /**
     * SSL 오류 처리
     * 디버그 모드가 아니면 로딩을 중단하고,
     * 디버그 모드이면 사용자에게 SSL 오류를 알려 진행 여부를 선택하게 한다.
     */
    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {

        if (mClientListener != null) {
            // The listener is told about every SSL error before any decision, including errors
            // that later proceed.
            mClientListener.onError("onReceivedSslError");
        }

        if (mContext == null) {
            return;
        }

        //SSL 디버깅 설정을 가져온다.
        boolean isUseDebug = DebugUtil.getUseDebugMode(mContext);
        // Outside debug mode every SSL error cancels the load and no preference is read or
        // written.
        if (!isUseDebug)    //SSL 오류가 있는 페이지는 로딩하지 않는다.
        {
            handler.cancel();
            return;
        }
        //디버그 모드: 처음 한 번은 다이얼로그로 알리고, 이후에는 저장된 선택을 따른다.
        boolean isDialogProceed = CommonSharedPreference.getSSLDialogProceed(mContext);
        // The dialog flag is written before the dialog opens, so every later SSL error, including
        // one arriving while this dialog is still open, takes the else branch and applies the
        // stored SSLProceed value.
        if (!isDialogProceed) {
            StringBuffer msg = new StringBuffer();

            // The primary error selects the dialog text; codes other than the five listed get the
            // default message.
            int primaryError = error.getPrimaryError();
            switch (primaryError) {
                case android.net.http.SslError.SSL_EXPIRED: {
                    msg.append(mContext.getResources().getString(AppResources.string.webview_ssl_error_expired_message));
                    break;
                }
                case android.net.http.SslError.SSL_IDMISMATCH: {
                    msg.append(mContext.getResources().getString(AppResources.string.webview_ssl_error_id_mismatch_message));
                    break;
                }
                case android.net.http.SslError.SSL_UNTRUSTED: {
                    msg.append(mContext.getResources().getString(AppResources.string.webview_ssl_error_untrusted_message));
                    break;
                }
                case android.net.http.SslError.SSL_NOTYETVALID: {
                    msg.append(mContext.getResources().getString(AppResources.string.webview_ssl_error_not_yet_valid_message));
                    break;
                }
                case android.net.http.SslError.SSL_DATE_INVALID: {
                    msg.append(mContext.getResources().getString(AppResources.string.webview_ssl_error_date_invalid_message));
                    break;
                }
                default: {
                    msg.append(mContext.getResources().getString(AppResources.string.webview_ssl_error_default_message));
                    break;
                }
            }
            CommonSharedPreference.setSSLDialogProceed(mContext, true);

            AlertDialogUtil.openConfirmAlertDialog(mContext
                    , msg.toString()
                    , new AlertDialogFragment.OnConfirmClickListener() {
                        @Override
                        public void OnConfirmClick() {
                            // Proceeding resumes the blocked load, the page is reloaded, and the
                            // positive answer is stored for later errors.
                            handler.proceed();
                            view.reload();
                            CommonSharedPreference.setSSLProceed(mContext, true);
                        }
                    }
                    , new AlertDialogFragment.OnCancelClickListener() {
                        @Override
                        public void OnCancelClick() {
                            // Cancelling stops the load and stores a negative answer, so later
                            // errors are cancelled without a dialog.
                            handler.cancel();
                            CommonSharedPreference.setSSLProceed(mContext, false);
                        }
                    }
            );

        } else {
            // The stored answer from the first dialog is applied without asking again.
            boolean isProceed = CommonSharedPreference.getSSLProceed(mContext);
            if (isProceed) {
                handler.proceed();
            } else {
                handler.cancel();
            }
        }
    }

    /**
     * 웹뷰 클라이언트 리스너 설정
     */
    public void setOnWebViewClientListener(WebViewClientListener listener) {
        // Replaces any previous listener; passing null stops all forwarding.
        mClientListener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        OShoppingLog.DEBUG_LOG(TAG, "[shouldOverrideUrlLoading] url : " + url);
        OShoppingLog.DEBUG_LOG(TAG, "[shouldOverrideUrlLoading] title : " + view.getTitle());

        if (mClientListener != null) {
            // The listener gets the first chance: true ends handling here, false lets the routing
            // below run.
            boolean result = mClientListener.shouldOverrideUrlLoading(view, url);
            if (result) {
                return true;
            }
        }

        if (TextUtils.isEmpty(url)) {
            // An empty URL is consumed, so the WebView loads nothing.
            return true;
        }

        // 테스트를 위해 날짜를 조작하기 위한 파라미터 추가
        url = DebugUtil.setSearchDayParameter(mContext, url);

        // The URI is parsed once here; later branches keep using it for host and scheme even after
        // the url string is rewritten.
        Uri uri = Uri.parse(url);

        //성인 인증 처리
        setAdultCookie(uri);

        // Path routing needs a path; opaque URIs such as "mailto:a@b" have none and go straight to
        // the scheme checks.
        if (!TextUtils.isEmpty(uri.getPath())) {

            String path = uri.getPath();
            OShoppingLog.DEBUG_LOG(TAG, "[shouldOverrideUrlLoading] path : " + path);
            OShoppingLog.DEBUG_LOG(TAG, "[shouldOverrideUrlLoading] scheme : " + uri.getScheme());

            /*
                로그인 화면인경우, intent를 호출한다.
                이미 로그인 화면에서 login url로 로드를 시도하는 경우에는
                return false
                */
            if (path.startsWith(WebUrlConstants.WEB_URL_LOGIN)
                    || path.startsWith(WebUrlConstants.WEB_URL_LOGIN_COMMON)) {
                // Inside the login or adult-auth screen the WebView loads the login page itself
                // instead of opening another login screen.
                if (mContext instanceof LoginActivity
                        || mContext instanceof AdultAuthActivity) {
                    return false;
                } else {
                    // Only adultAuthenticationStatus equal to "true", case-insensitively, opens
                    // the adult login with request code 2000; any other value or none opens the
                    // plain login with 1000.
                    if (uri.getQueryParameter("adultAuthenticationStatus") != null
                            && !uri.getQueryParameter("adultAuthenticationStatus").isEmpty()
                            && uri.getQueryParameter("adultAuthenticationStatus").equalsIgnoreCase("true")) {
                        NavigationUtil.gotoAdultLoginActivity(mContext, url, "", 2000);
                    } else {
                        NavigationUtil.gotoLoginActivity(mContext, url, 1000);
                    }
                    // The target URL is handed to the login screen and the WebView stays on its
                    // current page.
                    return true;
                }
            }

            /*
            성인인증 url인 경우, 성인인증 화면으로 이동한다.
            */
            else if (!(mContext instanceof AdultAuthActivity) &&
                    (path.startsWith(WebUrlConstants.WEB_URL_ADULT_AUTHENTICATION)
                    || path.startsWith(WebUrlConstants.WEB_URL_ADULT_AUTHENTICATION_COMMON))) {
                // The current page URL, not the target URL, is passed to the adult-authentication
                // screen; inside AdultAuthActivity this branch is skipped and the checks below
                // apply.
                NavigationUtil.gotoAdultAuthenticationActivity(mContext, view.getUrl(), "", 3000);
                return true;
            } else {
                // 제휴몰 링크 처리
                String query = uri.getQuery();

                // Query checks are plain substring matches on the raw query, in this order, so a
                // query containing both "webviewtype=affiliate" and "opentarget=new" opens the
                // affiliate screen.
                if (!TextUtils.isEmpty(query) && query.contains("webviewtype=affiliate")) {
                    NavigationUtil.gotoAffiliateWebViewActivity(mContext, url);
                    return true;
                }
                // 팝업 WebView 처리
                else if (!TextUtils.isEmpty(query) && query.contains("opentarget=new")) {
                    // The popup screen receives both the target URL and the page it was opened
                    // from.
                    NavigationUtil.gotoPopupWebViewActivity(mContext, url, view.getUrl());
                    return true;
                }
                // 시스템 브라우저 처리
                else if (!TextUtils.isEmpty(query) && query.contains("opentarget=blank")) {
                    // The URL is adjusted by CommonUtil.appendHttp before it is handed to an
                    // external viewer.
                    url = CommonUtil.appendHttp(url);

                    Intent webviewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    view.getContext().startActivity(webviewIntent);
                    return true;
                }
                // 푸시 등록 리스트
                else if (path.startsWith("/m/notification/registList")) {

                    // Matched by literal path prefix; the push list opens natively instead of
                    // loading the page.
                    NavigationUtil.gotoMyPushListActivity(mContext, MyPushListActivity.Type.REGISTER_PUSH_LIST);
                    return true;
                }
            }

            // MLC 화면 내에서 이동되는 경우의 처리
            if (mContext instanceof MLCDetailActivity
                    || mContext instanceof FeedActivity) {
                // Reached only when none of the branches above returned; the casts below require
                // the MLC and feed activities to implement the order-view interfaces.
                if (path.startsWith(WebUrlConstants.WEB_URL_ORDER_FROM_MAIN)) {
                    // The contains check keeps displayType=LAYER from being appended twice when
                    // the layer loads its own links.
                    if (!url.contains("displayType=LAYER")) {
                        url = WebUrlConstants.addUrlParam(url, "displayType", "LAYER");
                    }

                    // A hidden layer is asked to open with the URL; a visible layer loads it into
                    // this WebView.
                    if (((MLCConstants.OrderView) mContext).isVisibleOrderView() == false) {
                        // 레이어 화면으로 표시
                        ((MLCConstants.OrderViewListener) mContext).orderViewVisibilityChanged(true, url);
                    } else {
                        // 레이어 화면 내에서 새로운 링크를 로드
                        view.loadUrl(url);
                    }
                    return true;
                } else {
                    // 레이어 화면이 표시되지 않았으면 일반 화면으로 이동시킴
                    if (((MLCConstants.OrderView) mContext).isVisibleOrderView() == false) {
                        // With no layer shown, any other link leaves the MLC or feed screen for a
                        // regular web view activity; with the layer shown it falls through to the
                        // scheme checks below.
                        NavigationUtil.gotoWebViewActivity(mContext, url, LiveLogConstants.APP_PATH_SHOCK_LIVE);
                        return true;
                    }
                }
            }
        }

        // Preference-stored host prefixes act as an allow-list: only "intent:" URLs whose host
        // starts with one of them are launched here.
        List<String> validIntentSchemeCommonValList = AppInfoSharedPreference.getValidIntentSchemeUrl(mContext);
        if (validIntentSchemeCommonValList != null) {
            for (String validIntentSchemeUrl : validIntentSchemeCommonValList) {
                Uri parseUri = uri;
                String scheme = parseUri.getScheme();

                boolean isIntentScheme = INTENT_NAME.equals(scheme);
                String hostUrl = parseUri.getHost();

                // The URI is the same on every iteration, so a null host skips every entry.
                if (hostUrl == null) {
                    continue;
                }

                // Prefix match on the host: an entry "abc" accepts both "abc.def" and "abcd".
                boolean isValid = hostUrl.startsWith(validIntentSchemeUrl);
                if (isIntentScheme && isValid) {
                    // A failed launch continues with the next entry and, after the loop, with the
                    // scheme checks below.
                    boolean isSuccess = callIntentScheme(url, view);

                    if (isSuccess) {
                        return true;
                    }
                }
            }
        }

        // For "intent:" URLs CommonUtil.getCustomUrl can supply a replacement URL and a package id
        // that the failure branches use for a market link.
        boolean isCustomSchme = false;
        String customUrl = "";
        if (url.startsWith("intent:")) {
            String[] custom = CommonUtil.getCustomUrl(url);

            // The rewrite is applied only for exactly two parts with a non-empty first part;
            // otherwise url stays as is and the flag stays false.
            if (custom != null && custom.length == 2) {
                if (custom[0].length() > 0) {
                    url = custom[0];
                    customUrl = custom[1];
                    isCustomSchme = true;
                }
            }
        }

        // mail
        if (url.startsWith("mailto:")) {
            // A failed mail launch returns false, so the WebView itself tries to load the URL.
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                return true;
            } catch (Exception e) {
                OShoppingLog.e(TAG, "shouldOverrideUrlLoading 1 : " + e.getMessage());
                return false;
            }

        } else if (url.startsWith("tel:")) {
            // Dial failures are logged but still consumed, so the WebView never tries to load a
            // tel: URL.
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                return true;
            } catch (Exception e) {
                OShoppingLog.e(TAG, "shouldOverrideUrlLoading: " + e.getMessage());
                return true;
            }
        } else if (url.startsWith("sms:")) {
            // Only ActivityNotFoundException is caught here; the URL is consumed whether or not
            // the launch worked.
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                OShoppingLog.e(TAG, "shouldOverrideUrlLoading: " + e.getMessage());
            }
            return true;
        } else if (url.startsWith("supertoss://")){
            // When tossIntentScheme returns false, the chain ends and the default handler at the
            // bottom decides.
            boolean isSuccess = tossIntentScheme(url, isCustomSchme, customUrl, view);

            if (isSuccess) {
                return true;
            }
        } else if (url.contains("kakaolink://") || url.contains("storylink://")) {
            // The link markers are matched anywhere in the URL, not only as a prefix.
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } catch (Exception e) {
                // On launch failure, a custom-scheme URL with a package opens that package's
                // market page and one without shows the no-app alert; other URLs return false.
                if (isCustomSchme) {
                    // 미설치시 Package명이 있으면 Google Market 이동, 없으면 App설치 alert로 보낸다.
                    if (!customUrl.isEmpty()) {
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + customUrl)));
                    } else {
                        AlertDialogUtil.openConfirmAlertDialog(mContext
                                , mContext.getResources().getString(AppResources.string.dialog_no_app)
                                , null);
                    }
                    return true;
                }
                return false;
            }
        } else if (url.contains(mContext.getString(AppResources.string.kakao_sync_intent))) {
            // The scheme comes from the URI parsed before any rewrite, so this checks the URL as
            // it first arrived.
            if (INTENT_NAME.equals(uri.getScheme())) {
                boolean isSuccess = callIntentScheme(url, view);

                if (isSuccess) {
                    return true;
                }
            }
        } else if (url.contains("http://market.android.com")
                || url.contains("vguard")
                || url.contains("smshinhanansimclick://")
                || url.contains("smshinhancardusim://")
                || url.contains("smhyundaiansimclick://")
                || url.contains("market://")
                || url.contains("v3mobile")
                || url.endsWith(".apk")
                || url.endsWith("ansimclick")
                || url.contains("shinhan-sr-ansimclick://")
                || url.contains("http://m.ahnlab.com/kr/site/download")
                || url.contains("visasktsecurity://")
                || url.contains("droidxantivirus")
                || url.contains("hanaansim")
                || url.contains("lottesmartpay://")
                || url.contains("antivirusweb")
                || url.contains("citicardapp")
                || url.contains("citispay")
                || url.startsWith("lotteappcard://")) {
            // URLs carrying any listed market, payment-app or security-app marker go to an
            // external app; on failure the custom-scheme package fallback applies, otherwise the
            // payment alert.
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } catch (Exception e) {
                if (isCustomSchme) {
                    if (customUrl.length() > 0) {
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + customUrl)));
                    } else {
                        AlertDialogUtil.openConfirmAlertDialog(mContext
                                , mContext.getResources().getString(AppResources.string.dialog_payment)
                                , null);
                    }
                    return true;
                }
                return false;
            }
        } else if (url.contains("/playlist.m3u8") || url.contains("rtsp://")) {
            try {
                // Streaming playlists and rtsp URLs go to an external player; if none accepts them
                // the WebView tries to load them.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                view.getContext().startActivity(intent);
                return true;
            } catch (Exception e) {
                OShoppingLog.e(TAG, "openDb() exception : " + e.getMessage());
                return false;
            }
        } else if (url.contains("ispmobile:")) {
            try {
                // If the payment app cannot be launched, its fixed market page is opened instead;
                // the URL is consumed either way.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                view.getContext().startActivity(intent);
            } catch (Exception e) {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=kvp.jjy.MispAndroid320")));
            }
            return true;
        } else if (url.contains("lguthepay:")) {
            // LG U+ 신용카드
            try {
                // Same pattern as above with a different fixed market package.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                view.getContext().startActivity(intent);
            } catch (Exception e) {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lguplus.paynow")));
            }
            return true;
        } else if (url.toLowerCase().contains("oclockapp://")) {
            try {
                // Matched case-insensitively; the fallback opens a fixed market page with NEW_TASK
                // and CLEAR_TOP flags through mContext.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                mContext.startActivity(intent);
            } catch (Exception e) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setData(Uri.parse("market://details?id=com.cjoclock"));
                mContext.startActivity(intent);
            }
            return true;

        } else if (url.contains("/m/customercenter")) {
            try {
                // The branch is chosen by the page the user is on, not the target: common footer
                // and MLC or feed pages open a new web view activity, others defer to
                // LandingManager.
                Uri uriCurrentUrl = Uri.parse(view.getUrl());

                if (uriCurrentUrl.getPath().startsWith(WebUrlConstants.WEB_URL_COMMON_FOOTER)
                        || uriCurrentUrl.getPath().startsWith(WebUrlConstants.WEB_URL_COMMON_FOOTER_CONTAIN_NOTICE)) {

                    // 공통 푸터 화면에서 고객센터 클릭시
                    if (!TextUtils.isEmpty(url)) {
                        NavigationUtil.gotoWebViewActivity(mContext, url);
                        return true;
                    } else {
                        return false;
                    }
                } else if (uriCurrentUrl.getPath().startsWith(WebUrlConstants.WEB_URL_MLC_LIVE)
                        || uriCurrentUrl.getPath().startsWith(WebUrlConstants.WEB_URL_MLC_VOD)
                        || uriCurrentUrl.getPath().startsWith(WebUrlConstants.WEB_URL_MLC_CLOSE)
                        || uriCurrentUrl.getPath().startsWith(WebUrlConstants.WEB_URL_FEED_SHORTS_LEGACY)
                        || uriCurrentUrl.getPath().startsWith(WebUrlConstants.WEB_URL_FEED_SHORTS)) {

                    // MLC 상세화면에서 고객센터 클릭시
                    NavigationUtil.gotoWebViewActivity(mContext, url);
                    return true;
                } else {
                    // 일반적인 화면에서 고객센터 클릭시
                    return LandingManager.checkLandingWebViewActivity(mContext, url, view.getUrl(), true);
                }
            } catch (Exception e) {
                // Any exception is logged and the method returns false, so the WebView loads the
                // URL.
                OShoppingLog.e(TAG, "gotoCustomercenter", e);
            }
            return false;
        } else if (!url.toLowerCase().startsWith("http://") &&
                !url.toLowerCase().startsWith("https://") &&
                !url.toLowerCase().equals("about:blank") &&
                !url.startsWith("javascript:")) {
            // Any remaining scheme other than http, https, about:blank and javascript: goes to the
            // system; failures are still consumed, opening the market page only for a
            // custom-scheme URL with a package.
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } catch (Exception e) {
                if (isCustomSchme) {
                    if (customUrl.length() > 0) {
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + customUrl)));
                    }
                }
                return true;
            }
        } else if (url.toLowerCase().startsWith("http://")
                || (url.toLowerCase().startsWith("https://")
                && !uri.getHost().contains("insu.cjonstyle.com"))) {
            //insu.cjonstyle.com은 제외

            // 네이티브 랜딩으로 처리되면 true로 리턴한다.
            if (LandingManager.checkLandingNative(mContext, url, view.getUrl())) {
                // http URLs always enter this branch, https ones unless the host contains the
                // excluded domain; native landing is tried first.
                return true;
            }

            // SSL 리다이렉트인 경우 WebView에서 그대로 로드한다.
            if (LandingManager.checkRedirectSSL(view.getUrl(), url)) {
                // Returning false lets the WebView follow the redirect itself.
                return false;
            }

            // 랜딩 페이지로 WebView 생성하여 보여주는 경우 처리
            if (LandingManager.checkLandingWebViewActivity(mContext, url, view.getUrl(), true)) {
                // When LandingManager opens the URL in a new web view activity, this view does not
                // load it.
                return true;
            }

            // PDF 처리: 뷰어 앱이 없으면 Google 문서 뷰어로 연다.
            if (url.contains(".pdf")) {
                // ".pdf" is a substring test, so it also matches in a query string.
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setDataAndType(Uri.parse(url), "application/pdf");
                try {
                    view.getContext().startActivity(pdfIntent);
                } catch (ActivityNotFoundException e) {
                    // Both catch branches do the same: the URL-encoded address is loaded in a
                    // hosted document viewer inside this WebView.
                    view.loadUrl("https://docs.google.com/viewer?url=" + Uri.encode(url));
                } catch (Exception exception) {
                    view.loadUrl("https://docs.google.com/viewer?url=" + Uri.encode(url));
                }
                return true;
            }
            // Any other http or https URL is loaded by this WebView.
            return false;
        }

        // Reached for https URLs to the excluded host, about:blank, javascript: and intent
        // branches that did not return; the base class returns false.
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * GNB 타입 설정
     */
    private void setGnb(int gnbType) {
        // Without a navigation manager the GNB request is dropped.
        if (mNavigationManager != null) {
            mNavigationManager.setGnb(gnbType);
        }
    }

    /**
     * 토스 인텐트 처리
     */
    private boolean tossIntentScheme(String url, Boolean isCustomScheme, String customUrl, WebView view){
        try{
            // Unlike callIntentScheme there is no resolveActivity check; an unhandled intent
            // surfaces as an exception from startActivity.
            Intent toss = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            toss.addCategory(Intent.CATEGORY_BROWSABLE);
            toss.setComponent(null);
            toss.setSelector(null);
            view.getContext().startActivity(toss);
            return true;
        } catch(Exception e) {
            // On failure the custom-scheme fallbacks mirror the link branch: market page with a
            // package, otherwise the no-app alert.
            if (isCustomScheme) {
                if (!customUrl.isEmpty()) {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + customUrl)));
                } else {
                    AlertDialogUtil.openConfirmAlertDialog(mContext
                            , mContext.getResources().getString(AppResources.string.dialog_no_app)
                            , null);
                }
                return true;
            }
        }

        // False only when launching failed for a URL without a custom scheme.
        return false;
    }

    /**
     * 성인인증쿠키 설정
     */
    private void setAdultCookie(Uri uri) {
        // Called for every intercepted URL, but acts only when the host activity is
        // AdultAuthActivity.
        try {
            //성인인증 Activity일 때만 처리
            if (mContext instanceof AdultAuthActivity) {

                //인증 타입이 성인인증 검증인 경우
                boolean isAuthVerify = false;
                String authType = null;

                if (uri != null) {
                    authType = uri.getQueryParameter("authType");
                }

                // authType must equal "AUTH_VERIFY" exactly; the host test below also requires the
                // base host to end with the URL's host, so base "m.a.com" accepts host "a.com" or
                // "m.a.com".
                if ("AUTH_VERIFY".equals(authType)) {
                    isAuthVerify = true;
                }

                //인증 완료 후 쿠키 세팅을 위해 주요 페이지 호출 후 쿠키 체크여부를 알려주면 쿠키를 체크해서 세팅한다.
                if (uri != null
                        && uri.getHost() != null
                        && UrlHostConstants.getBaseHost().endsWith(uri.getHost())

                        && ("/m/personal_authentication/kcb_proceeding".equals(uri.getPath())
                        || "/m/page/account/kcbProceeding".equals(uri.getPath()))

                        && isAuthVerify) {

                    //1초 후 쿠키를 읽어 저장한다.
                    final Handler handler = new Handler(Looper.getMainLooper());
                    // URL interception runs before the target page is fetched, so the cookie read
                    // is postponed by 1000 ms on the main thread to let that page set its cookies.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //쿠키 설정
                            saveAdultCookie();
                        }
                    }, 1 * 1000);
                }
            }
        } catch(Exception e) {
            // 오류는 무시한다.
        }
    }

    // 성인인증 쿠키를 읽어와서 preference에 쓴다.
    private void saveAdultCookie() {
        // The adult flag stored in login preferences comes straight from the current cookies.
        LoginSharedPreference.setAdultYn(mContext, CookieUtil.isAdultYn());

        // If the age cookie cannot be read, 0 is stored, as the string "0".
        int userAge = 0;

        try {
            userAge = CookieUtil.getUserAge();
        } catch (Exception e) {
            e.printStackTrace();
        }

        LoginSharedPreference.setUserAge(mContext, String.valueOf(userAge));
    }

    // 하단 메뉴 비활성화
    private void hideBottomMenu() {
        // Without a navigation manager nothing is disabled.
        if (mNavigationManager != null) {
            mNavigationManager.disableBottomMenu();
        }
    }
}
