/*
 * Intercepts WebView navigation and keeps the WebView cookie store in step with app state.
 * shouldOverrideUrlLoading sorts each URL by prefix or substring. Mail, phone, SMS, payment, store
 * and streaming links go to external activities, in several branches falling back to a market
 * listing or an alert when nothing handles them, while ordinary web URLs are left for the WebView
 * to load. onPageStarted shows the progress bar, rewrites the default app cookies through
 * addDefaultCookies and records the URL that the tel: branch later checks. onPageFinished hides
 * the bar and sets the host activity's title from the page title. The static cookie helpers share
 * one lazily created CookieSyncManager and a static cookies string.
 */
package com.velbenor.cjmall.common.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.activity.BaseSlideMenuActivity;
import com.velbenor.cjmall.common.activity.CJMallWebViewActivity;
import com.velbenor.cjmall.common.dialog.SimpleAlertDialog;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.PermissionUtil;
import com.velbenor.common.sharedpreference.SharedPreference;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.login.activity.CJmallAdultCertificationWebViewActivity;
import com.velbenor.cjmall.login.activity.CJmallAdultLoginWebViewActivity;
import com.velbenor.cjmall.login.activity.CJmallLoginWebViewActivity;
import com.velbenor.cjmall.login.sharedPreference.LoginSharedPreference;
import com.velbenor.cjmall.search.activity.SearchWebViewActivity;
import com.velbenor.common.lib.statistics.libsHelper.FaceBookAppTrackerHelper;
import com.velbenor.commons.libsHelper.MobileAppTrackerHelper;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.commons.utils.CookieStringUtil;
import com.velbenor.commons.utils.UnitUtil;

import java.util.HashMap;

@SuppressLint("NewApi")
public class CjWebViewClient extends WebViewClient {
    public static final String TAG = "CjWebViewClient";

    public static final String DATA_COOKIES = "COOKIES";
    public static final String DATA_COOKIES_PDA_ID = "pdaid";
    public static final String DATA_COOKIES_AUTO_LOGIN = "autoLogin";
    public static final int PAGE_FINISHED = 0;
    public static final int PAGE_STARTED = 1;
    public static final int PAGE_VISIBLE = 2;

    /**
     * Host context. Its runtime class (web-view, search, slide-menu, login or adult-certification
     * activity) decides how navigation, tracking and titles are handled below.
     */
    private Context mContext = null;
    private ProgressBar mProgressBar = null;
    /**
     * URL of the page most recently started, written in onPageStarted. The tel: branch compares
     * against it and skips dialing when the number already appears in this URL.
     */
    private String visitURL = "";

    /**
     * Shared by all instances and created on first use by whichever static helper runs first. Each
     * helper checks for null before calling CookieSyncManager.getInstance(), because getInstance()
     * requires createInstance() to have run.
     */
    private static CookieSyncManager _cookieSyncManager = null;
    /**
     * Holds the last value read by getCookies or getCookieLogTracker. Both overwrite this one
     * static field, so every caller shares it.
     */
    private static String cookies = "";

    /**
     * 프로그래스바 지정
     * 
     * @param progress
     */
    public void setProgressbar(ProgressBar progress) {
        mProgressBar = progress;
    }

    /**
     * 셋팅된 프로그래스바 반환
     * 
     * @return
     */
    public ProgressBar getProgressbar() {
        return mProgressBar;
    }

    public CjWebViewClient(BaseActivity aCJmallWebViewActivity) {

    }

    public CjWebViewClient(Context context, boolean isUseDialog) {
        mContext = context;
    }

    public CjWebViewClient(Context context) {
        mContext = context;
    }

    /**
     * 쿠키 정보 반환
     * 
     * @param context
     * @return
     */
    public static String getCookies(Context context) {

        // Syncs before reading so the result includes cookies just written through setCookie, and
        // reads only the API cookie domain that APIResManager supplies.
        if (_cookieSyncManager == null) {
            _cookieSyncManager = CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        CookieSyncManager.getInstance().sync();
        cookies = cookieManager.getCookie(APIResManager
                .getCookiesHostDomain(context));
        // A domain with no cookies comes back as null. Turning that into an empty string lets
        // callers such as addDefaultCookies call contains() on the result directly.
        if (cookies == null) {
            cookies = "";
        }
        OShoppingLog.DEBUG_LOG(TAG, "getCookies : " + cookies);
        return cookies;
    }

    /**
     * 쿠키 정보 셋팅
     * 
     * @param context
     * @param name
     * @param obj
     */
    public static void setCookie(Context context, String name, Object obj) {

        if (_cookieSyncManager == null) {
            _cookieSyncManager = CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        // Builds a single name=value pair by string concatenation, so a Boolean becomes true or
        // false and a null becomes the text null. A caller can append attributes after the value;
        // addDefaultCookies does this with max-age for APP_CD.
        String domainString = name + "=" + obj + ";";
        cookieManager.setCookie(
                APIResManager.getCookiesHostDomain(context), domainString);
        // Syncs after the write so the sync-based cookie store persists it.
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Reads the log-tracker host instead of the API cookie domain. A dev, qa or staging run mode
     * (case-insensitive) selects the development host, and any other mode selects the production
     * host.
     */
    public static String getCookieLogTracker(Context context) {
        if (_cookieSyncManager == null) {
            _cookieSyncManager = CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        CookieSyncManager.getInstance().sync();
        if (CJmallApplication.getInstance().getRunServerMode()
                .equalsIgnoreCase("dev")
                || CJmallApplication.getInstance().getRunServerMode()
                        .equalsIgnoreCase("qa")
                || CJmallApplication.getInstance().getRunServerMode()
                        .equalsIgnoreCase("staging")) {
            // On API level 10 or lower the bare host name is used; above it, the name with a
            // leading dot. setCookieLogTracker makes the same choice when writing.
            if (Build.VERSION.SDK_INT <= 10) {
                cookies = cookieManager.getCookie("dev-logtracker.cjmall.com");
            } else {
                cookies = cookieManager.getCookie(".dev-logtracker.cjmall.com");
            }
        } else {
            if (Build.VERSION.SDK_INT <= 10) {
                cookies = cookieManager.getCookie("logtracker.cjmall.com");
            } else {
                cookies = cookieManager.getCookie(".logtracker.cjmall.com");
            }
        }
        if (cookies == null) {
            cookies = "";
        }
        OShoppingLog.DEBUG_LOG(TAG, "getCookies : " + cookies);
        return cookies;

    }

    /**
     * Writes one name=value pair to the same log-tracker host that getCookieLogTracker reads,
     * chosen by run mode and API level in the same way.
     */
    public static void setCookieLogTracker(Context context, String name,
            Object obj) {
        if (_cookieSyncManager == null) {
            _cookieSyncManager = CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        String domainString = name + "=" + obj + ";";

        if (CJmallApplication.getInstance().getRunServerMode()
                .equalsIgnoreCase("dev")
                || CJmallApplication.getInstance().getRunServerMode()
                        .equalsIgnoreCase("qa")
                || CJmallApplication.getInstance().getRunServerMode()
                        .equalsIgnoreCase("staging")) {
            if (Build.VERSION.SDK_INT <= 10) {
                cookieManager.setCookie("dev-logtracker.cjmall.com",
                        domainString);
            } else {
                cookieManager.setCookie(
                        ".dev-logtracker.cjmall.com", domainString);
            }
        } else {
            if (Build.VERSION.SDK_INT <= 10) {
                cookieManager.setCookie("logtracker.cjmall.com",
                        domainString);
            } else {
                cookieManager.setCookie(
                        ".logtracker.cjmall.com", domainString);
            }
        }

        CookieSyncManager.getInstance().sync();
    }

    /**
     * 쿠키 정보 리셋
     * 
     * @param context
     */
    public static void removeCookies(Context context) {
        if (_cookieSyncManager == null) {
            _cookieSyncManager = CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        // Clears every cookie in the WebView store, including the SOT_FID cookie on the
        // log-tracker host.
        cookieManager.removeAllCookie();

        // Reads SOT_FID back from the log-tracker cookies and writes it only when it is empty. The
        // stored value comes from CommonSharedPreference, so that identifier is put back after
        // every reset.
        if (TextUtils.isEmpty(CookieStringUtil.getCookieValue(
                getCookieLogTracker(context), "SOT_FID"))) {
            setCookieLogTracker(context, "SOT_FID",
                    CommonSharedPreference.getSplunkCookie(context));
        }

    }

    /**
     * urlLoading호출되었을때 shouldOverrideUrlLoading된다
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        OShoppingLog.DEBUG_LOG(TAG, "[shouldOverrideUrlLoading] url : " + url);
        OShoppingLog.DEBUG_LOG(TAG, "[shouldOverrideUrlLoading] title : "
                + view.getTitle());
        // Set only when an intent: URL was split into a plain URL and a package name. Later
        // branches use it to open that package's market page when no activity handles the URL.
        boolean bIntentScheme = false;
        String strPackageName = "";

        if (url.startsWith("intent:")) {
            // Only a two-element result with both parts non-empty replaces url. Any other result,
            // including null, leaves the intent: URL unchanged for the checks below.
            String[] URLInfo = APIResManager.getCustomUrl(url);

            if (URLInfo != null) {

                if (URLInfo.length == 2 && URLInfo[0].length() > 0
                        && URLInfo[1].length() > 0) {
                    url = URLInfo[0];
                    strPackageName = URLInfo[1];

                    bIntentScheme = true;
                }
            }
        }
        // Each branch either starts an external activity and reaches the final return true, so the
        // WebView never loads the URL, or returns early. A return of false lets the WebView load
        // the URL itself, as the mail branch does when no mail app exists.
        if (url.startsWith("mailto:")) {
            try {
                Intent goMail = new Intent(Intent.ACTION_SENDTO,
                        Uri.parse(url));
                view.getContext().startActivity(goMail);
            } catch (Exception e) {
                OShoppingLog.e(TAG, "shouldOverrideUrlLoading 1 : "
                        + e.getMessage());
                return false;
            }
        } else if (url.startsWith("tel:")) {
            // substring(4) drops the tel: prefix; for example, tel:0212345678 gives 0212345678.
            // That number is then searched for in visitURL, and a match skips the dial intent
            // while still consuming the URL.
            String strUrl = url.substring(4);
            // Url 중복 호출시 콜 방지를 위함
            if (!visitURL.contains(strUrl)) {

                try {
                    Intent goCall = new Intent(Intent.ACTION_DIAL,
                            Uri.parse(url));
                    view.getContext().startActivity(goCall);
                } catch (Exception e) {
                    OShoppingLog.e(TAG, "shouldOverrideUrlLoading 2 : "
                            + e.getMessage());
                    // Even when no dialer starts, the URL is consumed, so the WebView never tries
                    // to load a tel: link.
                    return true;
                }
            }
        } else if (url.startsWith("sms:")) {
            // A failure to start an SMS app is only logged, and the method still returns true.
            Intent gosms = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
            try {
                view.getContext().startActivity(gosms);
            } catch (Exception e) {
                OShoppingLog.e(TAG, "shouldOverrideUrlLoading sms : " + e.getMessage());
            }
        } else if (url.contains("kakaolink://")
                || url.contains("storylink://")) {
            // Messenger share links open in whatever app handles ACTION_VIEW. If none does, an
            // intent:-derived URL opens its package's market page, and any other URL returns false
            // for the WebView to try.
            try { // 카카오톡 및 스토리 링크 서비스
                Intent goKakaotalk = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                view.getContext().startActivity(goKakaotalk);
            } catch (Exception e) {
                if (bIntentScheme) {
                    if (strPackageName.length() > 0) {
                        view.getContext()
                                .startActivity(
                                        new Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id="
                                                        + strPackageName)));
                    } else {
                        SimpleAlertDialog.show(mContext,
                                R.string.dialog_common_title,
                                R.string.dialog_no_app);
                    }
                } else {
                    return false;
                }
            }
        } else if (url.contains("http://market.android.com")
                || url.contains("vguard")
                || url.contains("smshinhanansimclick://")
                || url.contains("smshinhancardusim://")
                || url.contains("smhyundaiansimclick://")
                || url.contains("market://") || url.contains("v3mobile")
                || url.endsWith(".apk") || url.endsWith("ansimclick")
                || url.contains("shinhan-sr-ansimclick://")
                || url.contains("http://m.ahnlab.com/kr/site/download")
                || url.contains("visasktsecurity://")
                || url.contains("droidxantivirus")
                || url.contains("hanaansim")
                || url.contains("lottesmartpay://")
                || url.contains("antivirusweb") || url.contains("citicardapp")
                || url.contains("citispay")
                || url.startsWith("lotteappcard://")) { // Vguard
            // 백신

            try {
                // Store, security-app and card-payment URLs are handed to an external app. On
                // failure, an intent:-derived URL opens its package's market page (or the payment
                // alert) and is consumed, while any other URL returns false for the WebView to
                // load.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                view.getContext().startActivity(intent);
            } catch (Exception e) {
                if (bIntentScheme) { // 인텐트 스킴의 url 일때만 패키지명이 있는경우
                    // 플레이스토어 호출
                    if (strPackageName.length() > 0) {
                        view.getContext()
                                .startActivity(
                                        new Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id="
                                                        + strPackageName)));
                    } else {
                        SimpleAlertDialog.show(mContext,
                                R.string.dialog_common_title,
                                R.string.dialog_payment);
                    }
                    return true;
                } else {
                    return false;
                }
            }
        } else if (url.equals("rtsp://cjmall.live.cdn.visioncloud.co.kr/cjmalllive/stream2")
                || url.equals("http://cjmall.live.cdn.visioncloud.co.kr/cjmalllive/stream2/playlist.m3u8")) {
            // Only these two exact live-stream URLs go to the in-app full-screen TV player rather
            // than an external viewer.
            NavigationUtil.gotoTVLiveFullScreenActivity(mContext, url);
        } else if (url.contains("/playlist.m3u8")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "video/*");
                view.getContext().startActivity(intent);
            } catch (Exception e) {
                OShoppingLog.e(TAG, "openDb() exception : " + e.getMessage());
                return false;
            }

        } else if (url.contains("ispmobile:")) {
            // These payment-app schemes open the app directly. If the app is missing, a fixed
            // market listing opens instead.
            try {
                view.getContext().startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {

                view.getContext()
                        .startActivity(
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=kvp.jjy.MispAndroid320")));
            }
        } else if (url.contains("lguthepay:")) {
            try {
                view.getContext().startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {

                view.getContext()
                        .startActivity(
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=com.lguplus.paynow")));
            }
        } else if (url.toLowerCase().contains("oclockactivity://")) {

            // Delegated to the base WebViewClient rather than launched externally.
            return super.shouldOverrideUrlLoading(view, url);
        } else if (url.toLowerCase().contains("rtsp://")) {

            // Uses mContext rather than the view's context to start the viewer, and always
            // consumes the URL.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            mContext.startActivity(i);
            return true;

        } else if (url.toLowerCase().contains("httpblank://")) {

            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url.replace(
                    "blank", "")));
            mContext.startActivity(i);
            return true;

        } else if (url.toLowerCase().contains("oclockapp://")) {

            try {
                // Opens the app through its own scheme. If nothing handles it, the app's market
                // listing opens in a new task with CLEAR_TOP, and the URL is consumed either way.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_DEFAULT);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.setData(Uri.parse(url));
                mContext.startActivity(i);

            } catch (Exception e) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.setData(Uri.parse("market://details?id=com.cjoclock"));
                mContext.startActivity(i);
            }
            return true;
        } else if (url.contains("opentarget=blank")) {

            // opentarget가 blank 인 경우 다른 화면에서 열어라.
            view.getContext().startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }

        else {
            // Outside the login, adult-login and adult-certification screens, each web link is
            // mapped to a landing type and value. A home landing returns to the main activity with
            // both as extras and finishes this screen; other types fall through to the WebView.
            if (url.toLowerCase().startsWith("http://")
                    || url.toLowerCase().startsWith("https://")) {
                if (!((mContext instanceof CJmallLoginWebViewActivity) || (mContext instanceof CJmallAdultLoginWebViewActivity) || (mContext instanceof CJmallAdultCertificationWebViewActivity))) {

                    HashMap<String, String> hash = NavigationUtil.getPushTypeAndValueFromLandingUrl(url);
                    OShoppingLog.d("CJMALL_V5", "[WebView] push activity tracker url  : " + url);
                    // The map must contain SchemeBridgeLandingType for this comparison to run.
                    if (hash.get("SchemeBridgeLandingType").equalsIgnoreCase("home")) {

                        Intent intent = new Intent();
                        intent.putExtra("SchemeBridgeLandingType", hash.get("SchemeBridgeLandingType"));
                        intent.putExtra("SchemeBridgeLandingValue", hash.get("SchemeBridgeLandingValue"));

                        NavigationUtil.gotoMainActivityWithIntentAndFinish(mContext, intent);
                        return true;
                    }
                }
            } else if (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://") || url.toLowerCase().equals("about:blank")
                    || url.startsWith("javascript:")) {
                // 웹뷰에서 그대로 처리
            } else {
                // Any scheme not matched above goes to an external handler. On failure, an
                // intent:-derived package opens its market page, otherwise a no-app alert is
                // shown; the URL is consumed either way.
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } catch (Exception e) {
                    if (bIntentScheme && strPackageName.length() > 0) {
                        // 플레이스토어 호출
                        view.getContext()
                                .startActivity(
                                        new Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id=" + strPackageName)));
                        return true;
                    }
                    SimpleAlertDialog.show(mContext, R.string.dialog_common_title, R.string.dialog_no_app);
                    return true;
                }
            }
            // Web, about:blank and javascript: URLs reach the base implementation here, which lets
            // the WebView load them.
            return super.shouldOverrideUrlLoading(view, url);
        }
        return true;
    }

    /**
     * 페이지 로딩 시작 할 때
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

        // bringToFront moves the bar to the top of its parent's drawing order so the WebView
        // cannot cover it.
        if (mProgressBar != null) {
            mProgressBar.bringToFront();
            mProgressBar.setVisibility(View.VISIBLE);
        }

        if (mContext != null) {
            // The default app cookies are rewritten on every page start, so preference changes
            // such as the advertising opt-in reach the cookie store without restarting the screen.
            addDefaultCookies(mContext);
        }

        OShoppingLog.d(TAG, "[WebView] page start url : " + url);
        // Recorded before the finishing check, so the tel: guard sees the newest page even when
        // the tracking below is skipped.
        visitURL = url;
        super.onPageStarted(view, url, favicon);
        try {
            // Tracking stops for a finishing web-view or search activity. Every other host type
            // always continues to the tracker calls.
            if (mContext instanceof CJMallWebViewActivity) {
                CJMallWebViewActivity actvity = (CJMallWebViewActivity) mContext;
                if (actvity == null || actvity.isFinishing()) {
                    return;
                }
            } else if (mContext instanceof SearchWebViewActivity) {
                SearchWebViewActivity actvity = (SearchWebViewActivity) mContext;
                if (actvity == null || actvity.isFinishing()) {
                    return;
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onPageStarted() exception : " + e.getMessage());
        }

        // mobile app-tracker : webview 파싱 로직
        MobileAppTrackerHelper.checkMATEventURL(url, mContext);

        // Page URLs are passed to the tracker helper only when the survey preference equals 1.
        if (CommonSharedPreference.getSurveyEnable(mContext).equalsIgnoreCase(
                "1")) {
            // facebook app-tracker
            FaceBookAppTrackerHelper.setFaceBookLogdata(mContext, url);
        }

    }

    /**
     * A title counts as a URL when it is an http or https URL or merely contains the site's domain
     * text. Callers then clear the action-bar title instead of showing that text.
     */
    private boolean isUrl(String title) {

        return URLUtil.isHttpsUrl(title) || URLUtil.isHttpUrl(title)
                || title.contains("cjmall.com");
    }

    /**
     * Matches the partner landing page by a fixed URL fragment. Its title is replaced by
     * R.string.title_insu instead of the page title.
     */
    private boolean isInsuMall(String url) {
        return url.contains("link.creditbank.co.kr/m_cjoshopping");
    }

    /**
     * 페이지 로딩이 끝났을 때
     */
    @SuppressLint("NewApi")
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // isShown is true only when the bar and all its ancestors are visible; a bar inside a
        // hidden parent is left as it is.
        if (mProgressBar != null && mProgressBar.isShown()) {
            mProgressBar.setVisibility(View.GONE);
        }

        OShoppingLog.DEBUG_LOG(TAG, "CjWebViewClient::onPageFinished() url : "
                + url);
        OShoppingLog.DEBUG_LOG(TAG, "onPageFinished" + " view.getTitle() : "
                + view.getTitle());

        // webview UI 동기화
        if (mContext instanceof BaseSlideMenuActivity) {
            BaseSlideMenuActivity activity = (BaseSlideMenuActivity) mContext;
            // Any URL containing purchase hides the host's previous button, and every other URL
            // shows it.
            if (url.contains("purchase")) {
                activity.showPrevBtn(false);
            } else {
                activity.showPrevBtn(true);
            }
        }

        try {
            // Title rules run in order. Login-marker titles are only logged. A success title sets
            // the login flag. Any other title updates the host's action bar unless the WebView is
            // on the search main page.
            if (view.getTitle() != null) {

                OShoppingLog.DEBUG_LOG(TAG, "[WebView] page title = " + view.getTitle() + " url " + url);
                if (view.getTitle().startsWith("LoginOK")) {
                    OShoppingLog.d(TAG, "[WebView] LoginOK");
                } else if (view.getTitle().startsWith("CJOneCheck")) {
                    OShoppingLog.d(TAG, "[WebView] CJOne 약관동의 페이지로 이동");
                } else if (view.getTitle().startsWith("인증성공") && PermissionUtil.verifyDomainPermissions(mContext, url)) {
                    LoginSharedPreference.setIsLogin(mContext, true);
                } else {

                    // Checks view.getUrl(), not the url argument, and leaves the title untouched
                    // for the search main page.
                    if (!view.getUrl().contains("/search/search_main.jsp")) {
                        OShoppingLog.DEBUG_LOG(TAG, "web view title : "
                                + view.getTitle());
                        if (mContext instanceof CJMallWebViewActivity) {
                            if (isUrl(view.getTitle())) {
                                // 타이틀이 url인 경우 타이틀 제거
                                // 약관화면(app_cd=GXSP)일때는 타이틀제거를 막아야함
                                if (!view.getTitle().contains(
                                        "150915_faq_provision.jsp?app_cd=GXSP")) {
                                    ((CJMallWebViewActivity) mContext).setActionTitle("");
                                }
                            } else {
                                String t = "";
                                if (isInsuMall(url)) {// 보험몰만 이기 때문에 text를 하드코딩
                                    t = mContext.getString(R.string.title_insu);
                                } else {
                                    t = view.getTitle();
                                }

                                ((CJMallWebViewActivity) mContext).setActionTitle(t);
                            }
                        } else if (mContext instanceof CJmallAdultCertificationWebViewActivity) {
                            if (isUrl(view.getTitle())) {
                                ((CJmallAdultCertificationWebViewActivity) mContext).setActionTitle("");
                            } else {
                                String t = "";
                                if (isInsuMall(url)) {// 보험몰만 이기 때문에 text를 하드코딩
                                    t = mContext.getString(R.string.title_insu);
                                } else {
                                    t = view.getTitle();
                                }
                                ((CJmallAdultCertificationWebViewActivity) mContext).setActionTitle(t);
                            }
                        }
                    }
                }
            } else {
                // With no page title, a web-view host's action bar is cleared; other hosts keep
                // theirs.
                if (mContext instanceof CJMallWebViewActivity) {
					((CJMallWebViewActivity) mContext).setActionTitle("");
                }
            }

            // Persists cookies the page set. It sits inside the try, so an IllegalStateException
            // from a sync manager that was never created is only logged.
            CookieSyncManager.getInstance().sync();

        } catch (Exception e) {
            OShoppingLog.e(TAG, "[WebView] onPageFinished exception"
                    + e.getMessage());
        }

        // 검색메인 페이지 진입 여부 저장
        if (!TextUtils.isEmpty(url)) {
            String path = Uri.parse(url).getPath();
            if ("/m/search/search_main.jsp".equals(path)) {
                ((CJmallApplication) mContext.getApplicationContext())
                        .setIsAfterSearchMain(true);
            }
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        super.onScaleChanged(view, oldScale, newScale);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
            String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

    }

    /**
     * Writes the app metadata cookies to the API cookie domain through setCookie, and
     * onPageStarted calls it before each page load.
     */
    public static void addDefaultCookies(final Context context) {
        int versionCode = 0;
        boolean aBool = false;
        try {
            // If the package lookup fails, versionCode stays 0; the finally block writes the
            // cookies either way.
            versionCode = UnitUtil.getPackageInfo(context.getApplicationContext()).versionCode;
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "addDefaultCookies() exception : " + e.getMessage());
        } finally {
            CjWebViewClient.setCookie(context, "APP_VER", String.valueOf(versionCode));
            // The advertising opt-in decides what the three cookies below hold. When the opt-in is
            // off, the ID, OS and package cookies are written as two quote characters instead of
            // real values.
            aBool = SharedPreference.getBooleanValue(context, "use_google_advertising");
            CjWebViewClient.setCookie(context, "APP_GAID", aBool ? SharedPreference.getStringValue(context, "google_advertising_id") : "\"\"");
            CjWebViewClient.setCookie(context, "APP_OS", aBool ? "android" : "\"\"");
            CjWebViewClient.setCookie(context, "APP_PACKAGENAME", aBool ? context.getPackageName() : "\"\"");
            // APP_MARKETINGAGREE holds the opt-in itself as true or false. The APP_CD block runs
            // only while pref_set_app_cd reads false (true is passed as the default) and the
            // domain has no APP_CD cookie yet. Its value carries ;max-age=3600, so the stored
            // string becomes APP_CD=<code>;max-age=3600; and expires after an hour. After one
            // write the flag is set, so later calls skip it.
            CjWebViewClient.setCookie(context, "APP_MARKETINGAGREE", aBool);

            // 최초 로그실행시 1회 출력 , APP_CD 쿠키값 설정 및 백업값 셋팅
            if (!SharedPreference.getBooleanValue(context, "pref_set_app_cd", true)) {
                // 웹로그가 태워질 url에서 이전에 내려받은 APP_CD 값이 없을 경우 쿠키값을 내려보냄
                if (!getCookies(context).contains("APP_CD")) {
                    // appcd값 쿠키 셋팅
                    CjWebViewClient.setCookie(context, "APP_CD", aBool ? SharedPreference.getStringValue(context, "pref_app_cd") + ";" + "max-age=3600" : "");
                    // 한번 셋팅하면 다시 셋팅하지 않도록 표시
                    SharedPreference.setBooleanValue(context, "pref_set_app_cd", true);
                }
            }
        }
    }
}
