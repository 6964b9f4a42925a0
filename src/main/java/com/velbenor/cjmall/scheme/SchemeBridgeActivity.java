/*
 * Routes incoming deep-link intents (custom-scheme URLs, one-link web URLs and push notifications)
 * to the right screen once app info and home menu data have loaded. onCreate handles
 * picture-in-picture and one-link checks, then fetches app info. On success, nextStepCallAppInfo
 * loads the hamburger menu and the home menu, and when the home menu stream ends, assortScheme
 * picks the Braze-push, push or scheme path. Each path fills an Intent with schemeFunnel,
 * schemeLandingType, schemeLandingValue and optional schemeLandingUtm extras, then opens the init
 * or main screen depending on whether a task is running. campaignMap carries UTM values from
 * splitQuery to the next intent built, and onInvalidateCalled lets onResume retry a failed
 * app-info load.
 */
package com.velbenor.cjmall.scheme;

import okhttp3.ResponseBody;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

import com.ralnomex.ecomm.common.marketing.UtmParser;
import com.ralnomex.ecomm.common.util.Utils;
import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.appInfo.manager.AppInfoManager;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.activity.PopupWebViewActivity;
import com.velbenor.cjmall.common.analytics.amplitude.AmplitudeManager;
import com.velbenor.cjmall.common.analytics.ga.sender.GALogRouter;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference;
import com.velbenor.cjmall.common.util.CommonDiUtil;
import com.velbenor.cjmall.common.utils.AppUtil;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.utils.PermissionUtil;
import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuBrandListParameter;
import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuMainParameter;
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuBrandListUseCase;
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuMainUseCase;
import com.velbenor.cjmall.domain.manager.di.ActivityEntryPoint;
import com.velbenor.cjmall.init.manager.MainMenuManager;
import com.velbenor.cjmall.init.model.HomeMenuItem;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.common.lib.statistics.libsHelper.AppsFlyerHelper;
import com.velbenor.common.pip.PipUtil;
import com.velbenor.common.pip.systempip.SystemPipHelper;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.push.manager.PushManager;
import com.velbenor.push.util.PushUtil;
import com.google.gson.Gson;

import retrofit2.Response;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

// 스킴 url을 받는 activity
// 파라미터는 getIntent().getDataString() 로 전달 받음
// activity 로 분기 한 후 intent 로 다시 넘긴다.
// 결국 이 액티비티는 들어오는 intent 를
// 판별하고 key 에 따라 알맞는 액티비티의 intent 를 change 해서 넘기는 역할을 합니다.
@AndroidEntryPoint
public class SchemeBridgeActivity extends Hilt_SchemeBridgeActivity {

    private static final String TAG = SchemeBridgeActivity.class.getSimpleName();

    /**
     * Scheme prefixes are matched with startsWith and stripped in moveToMain to leave the host
     * used by its switch.
     */
    private static final String CJMALL_APP = "cjmallapp";
    private static final String CJONSTYLE_APP = "cjonstyleapp";
    private static final String HTTPS = "https";

    /**
     * Two exact URLs, compared ignoring case in processScheme, that skip landing parsing and go
     * straight to the init screen with the raw intent.
     */
    private static final String EXCEPTION_SCHEME_URL_1 = "cjmallapp::///web%7https://item.shop.example/m/item/31910122?infl_cd=I3948";
    private static final String EXCEPTION_SCHEME_URL_2 = "cjmallapp://web%7https://item.shop.example/m/item/31910122?infl_cd=I3948";

    /**
     * Set to true only when the home menu stream completes without error; it is passed to every
     * gotoInitActivityWithIntentAndFinish call.
     */
    private boolean isLoadedHomeTab = false;

    /**
     * Created without use cases; registerUseCase must run before loadHamburgerMenuAPI so the view
     * model has something to call.
     */
    private SchemeBridgeViewModel viewModel = new SchemeBridgeViewModel();

    /**
     * True after the last app-info request reported onInvalidate; onResume retries the request
     * only while this is true.
     */
    private boolean onInvalidateCalled = false;

    /**
     * UTM values gathered by splitQuery under short keys (cs, cm, ck, cc, cn); attached to the
     * next landing intent as schemeLandingUtm and then set back to null so they go out once.
     */
    private Bundle campaignMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OShoppingLog.DEBUG_LOG(TAG, "onCreate()");

        // Activity.isInPictureInPictureMode exists only from API 24, hence the version guard;
        // either the helper's state or this activity being in PiP triggers the exit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            boolean isInPip = SystemPipHelper.Companion.getInstance().isInPictureInPictureMode() || isInPictureInPictureMode();
            if (isInPip) {
                // exitSystemPIP ends by finishing and removing all of the app's tasks, this one
                // included.
                exitSystemPIP();
            }
        }

        // Goes through setSafeOrientation so the portrait request is skipped where Android 8.0
        // would reject it for a translucent activity.
        setSafeOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setupStatusBarColor();

        registerUseCase();

        CJmallApplication.getInstance().setSchemeBridgeManageActivityMap();

        // Push intents skip the one-link checks, so a push that also carries a one-link URL is
        // never finished early here.
        if (!isPushScheme()) {
            if (checkTemplateOneLink() || checkStateWaitOneLink()) {
                OShoppingLog.DEBUG_LOG(TAG, "원링크 주소 또는 커스텀 링크 주소");
                // If another app activity is already on top, this bridge finishes at once instead
                // of routing the one-link itself.
                if (isHasTopActivity()) {
                    OShoppingLog.DEBUG_LOG(TAG, "상위 액티비티가 있기에 해당 SchemeBridgeActivity 지움.");
                    finish();
                    return;

                } else {
                    // Registers an empty callback, so the one-link event triggers nothing from
                    // this activity.
                    AppsFlyerHelper.Companion.setOneLinkListener(() -> {
                    });
                }
            }
        }

        //공통단 호출
        AppInfoManager appInfoManager = new AppInfoManager(this);
        // Routing starts only from onNext; onInvalidate just paints the window white and sets the
        // flag, leaving the retry to onResume.
        appInfoManager.getAppInfoData(false, new AppInfoManager.AppInfoListener() {
            @Override
            public void onNext() {
                onInvalidateCalled = false;
                nextStepCallAppInfo();
            }

            @Override
            public void onInvalidate() {
                onInvalidateCalled = true;
                Window window = SchemeBridgeActivity.this.getWindow();
                View view = window.getDecorView();
                view.setBackgroundColor(Color.WHITE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        OShoppingLog.DEBUG_LOG(TAG, "onNewIntent()");

        // setIntent is needed so that every later getIntent call in the routing methods reads this
        // new intent rather than the one that created the activity.
        setIntent(intent);

        // An intent already marked with the OneLink extra is routed immediately without reloading
        // app info; the extra is removed afterwards so a repeated onNewIntent with the same intent
        // does not route it again.
        if (hasCallOneLink()) {
            processScheme();
            OShoppingLog.DEBUG_LOG(TAG, "remove one link intent");
            getIntent().removeExtra("OneLink");
            return;
        }

        // Otherwise app info is requested again; onNext only clears the flag, while onInvalidate
        // whitens the window and sets the flag so onResume can retry.
        AppInfoManager appInfoManager = new AppInfoManager(this);
        appInfoManager.getAppInfoData(false, new AppInfoManager.AppInfoListener() {
            @Override
            public void onNext() {
                onInvalidateCalled = false;
            }

            @Override
            public void onInvalidate() {
                Window window = SchemeBridgeActivity.this.getWindow();
                View view = window.getDecorView();
                view.setBackgroundColor(Color.WHITE);
                onInvalidateCalled = true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only a return from background with a failed earlier load triggers a retry; a successful
        // retry runs the full nextStepCallAppInfo routing chain.
        if (CJmallApplication.getInstance().isReturnedForground(this)) {
            if (onInvalidateCalled) {
                //공통단 호출
                AppInfoManager appInfoManager = new AppInfoManager(this);
                appInfoManager.getAppInfoData(false, new AppInfoManager.AppInfoListener() {
                    @Override
                    public void onNext() {
                        onInvalidateCalled = false;
                        nextStepCallAppInfo();
                    }

                    @Override
                    public void onInvalidate() {
                        Window window = SchemeBridgeActivity.this.getWindow();
                        View view = window.getDecorView();
                        view.setBackgroundColor(Color.WHITE);
                        onInvalidateCalled = true;
                    }
                });
            }
        }
    }

    private boolean isHasTopActivity() {
        // Any non-null top activity counts, whatever its type.
        if (CJmallApplication.getInstance().getTopActivity() != null) {
            return true;
        }
        return false;
    }

    // intent 에 extra 로 들어온 파라미터가 PushId 면 Push 용 activity
    private boolean isPushScheme() {
        return getIntent().hasExtra("PushId");
    }

    private boolean hasCallOneLink() {
        // Absent extra reads as false.
        return getIntent().getBooleanExtra("OneLink", false);
    }

    private boolean checkTemplateOneLink() {
        Intent intent = getIntent();
        if (intent == null) return false;

        String dataString = intent.getDataString();
        if (TextUtils.isEmpty(dataString)) return false;

        String[] hostArray = getResources().getStringArray(R.array.host_one_link_domain);
        ArrayList<String> hostList = new ArrayList<>();
        hostList.addAll(Arrays.asList(hostArray));


        if(dataString.startsWith(HTTPS + "://")) {
            dataString = dataString.replace(HTTPS + "://", "");

        } else if(dataString.startsWith("http://")) {
            dataString = dataString.replace("http://", "");
        }

        boolean isValidHost = false;

        for (String host : hostList) {
            // Empty entries are skipped because every string starts with the empty string, so one
            // blank entry would otherwise match any URL.
            if (TextUtils.isEmpty(host)) continue;

            if (dataString.startsWith(host)) {
                OShoppingLog.DEBUG_LOG(TAG, dataString + "는 원링크 주소 입니다.");
                isValidHost = true;
                break;
            }
        }
        if (isValidHost) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true when the data URL contains "deep_link_value=" anywhere, typically as a query
     * parameter, whatever its host.
     */
    private boolean checkStateWaitOneLink() {
        Intent intent = getIntent();
        if (intent == null) return false;

        String dataString = intent.getDataString();
        if (TextUtils.isEmpty(dataString)) return false;

        if (dataString.contains("deep_link_value=")) {
            return true;
        }
        return false;
    }
    /**
     * Sets dark status bar icons on a solid status bar coloured from color2_1.
     */
    private void setupStatusBarColor() {
        //상태바 아이콘(글씨) 색을 변경해야 하는 경우에는 아래 함수를 호출해야 함.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //FLAG_TRANSLUCENT_STATUS => 상태바 뒤에 깔린 뷰가 안가려짐
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        //FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS : 시스템바 백그라운드를 변경할수 있음
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        //상태바 bg 색 변경
        @ColorInt int statusbarColor = getResources().getColor(R.color.color2_1, getTheme());
        Utils.setStatusBarColor(getWindow(), statusbarColor);
    }

    /**
     * Pulls both hamburger menu use cases from the Hilt activity entry point and hands them to the
     * view model.
     */
    private void registerUseCase() {
        ActivityEntryPoint activityEntryPoint = CommonDiUtil.INSTANCE.getActivityEntryPoint(this);
        HamburgerMenuMainUseCase hamburgerMenuMainUseCase = activityEntryPoint.getHamburgerMenuMain();
        HamburgerMenuBrandListUseCase hamburgerMenuBrandListUseCase = activityEntryPoint.getHamburgerBrandList();
        viewModel.updateUseCase(hamburgerMenuMainUseCase, hamburgerMenuBrandListUseCase);
    }

    /**
     * Starts two view-model loads, one for the hamburger main menu and one for the brand list, and
     * does not wait for either. Any exception is caught and printed, so a failure here never stops
     * the routing that follows in nextStepCallAppInfo.
     */
    public void loadHamburgerMenuAPI() {
        try {
            // 실행 중인 태스크가 없으면 호출하지 않도록 한다.
            int statues = AppUtil.getCjmallTaskStatus(this, SchemeBridgeActivity.class.getName());
            // A status of -1 from getCjmallTaskStatus means no running task, and in that case
            // nothing is loaded.
            if (statues == -1) return;

            boolean isStaff = LoginSharedPreference.isStaff(this);
            // The debug map's searchDay and preview values are used only when they are Strings;
            // anything else leaves them null.
            HashMap<String, Object> debugMap = DebugUtil.setSearchDayParams(this);
            String searchDay = null;
            if (debugMap.get("searchDay") instanceof String) {
                    searchDay = (String)debugMap.get("searchDay");
            }

            String preview = null;
            if (debugMap.get("preview") instanceof String) {
                preview = (String)debugMap.get("preview");
            }

            // Both parameters carry the main use case's TAG; the brand list request passes true
            // and 0 in its middle arguments.
            HamburgerMenuMainParameter hamburgerMenuMainParameter = new HamburgerMenuMainParameter(AppUtil.getUserAgent(), isStaff, HamburgerMenuMainUseCase.Companion.getTAG(), preview, searchDay, null);
            viewModel.loadHamburgerMenuMainData(hamburgerMenuMainParameter);

            HamburgerMenuBrandListParameter hamburgerMenuBrandListParameter = new HamburgerMenuBrandListParameter(AppUtil.getUserAgent(), isStaff, true, null, 0, HamburgerMenuMainUseCase.Companion.getTAG(), null);
            viewModel.loadHamburgerMenuBrandListData(hamburgerMenuBrandListParameter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fires the hamburger menu loads first, then subscribes to the home menu stream. onNext stores
     * the response in MainSharedPreference. Both onCompleted and onError go on to assortScheme, so
     * routing happens whether or not the home menu loads; only onCompleted sets isLoadedHomeTab.
     */
    private void nextStepCallAppInfo() {
        loadHamburgerMenuAPI();

        MainMenuManager mainMenuManager = new MainMenuManager(this);
        mainMenuManager.getHomeMenuItemObservable().subscribe(new Subscriber<String>() {

            @Override
            public void onCompleted() {
                OShoppingLog.DEBUG_LOG(TAG, "getDisplayCompositeItem() onCompleted()");
                isLoadedHomeTab = true;
                assortScheme();
                // Re-runs onNewIntent with the current intent. If the OneLink extra is still set,
                // the scheme is processed again; otherwise app info is requested once more.
                onNewIntent(getIntent());
            }

            @Override
            public void onError(Throwable e) {
                OShoppingLog.e(TAG, "getDisplayCompositeItem() onError()", e);
                // A failed load clears the stored home menu string so stale data is not reused.
                MainSharedPreference.setHomeMenuItemString(SchemeBridgeActivity.this, "");
                assortScheme();
                onNewIntent(getIntent());
            }

            @Override
            public void onNext(String response) {
                OShoppingLog.DEBUG_LOG(TAG, "getDisplayCompositeItem() response : " + response);

                // An empty response stores "". A parsed item whose result is null stores the raw
                // response text. Any other response is re-serialized from the parsed object, so
                // only fields known to HomeMenuItem are kept.
                if (TextUtils.isEmpty(response)) {
                    MainSharedPreference.setHomeMenuItemString(SchemeBridgeActivity.this, "");
                } else {
                    HomeMenuItem homeMenuItem = new Gson().fromJson(response, HomeMenuItem.class);
                    if (homeMenuItem.result == null) {
                        MainSharedPreference.setHomeMenuItemString(SchemeBridgeActivity.this, response);
                    } else {
                        String jsonStr = new Gson().toJson(homeMenuItem);
                        MainSharedPreference.setHomeMenuItemString(SchemeBridgeActivity.this, jsonStr);
                    }
                }
            }
        });
    }

    /**
     * Braze push is checked before PushId, so a Braze intent that also carries PushId takes the
     * Braze path.
     */
    private void assortScheme() {
        if (isBrazePush()) {
            processBrazePushScheme();

        } else if (isPushScheme()) {
            processPushScheme();

        } else {
            processScheme();
        }
    }

    private boolean isBrazePush() {
        String which = getIntent().getStringExtra("source");
        // Null-safe exact match on the "source" extra.
        if (which != null && which.equals("Appboy")) {
            return true;
        }
        return false;
    }

    /**
     * Handles a Braze push whose landing URL is in the "uri" extra. A URI starting with an app
     * scheme is sent to processScheme, which reads the intent's data string rather than this
     * extra. Other URIs are URL-decoded once; a decode failure finishes the activity, and a
     * decoded URL on a disallowed domain goes to moveToMain with no intent. Without a "uri" extra,
     * the web landing value stays "".
     */
    private void processBrazePushScheme() {
        String decodedUri = "";
        if (getIntent().hasExtra("uri")) {
            String uri = getIntent().getStringExtra("uri");
            if (uri != null && (uri.startsWith(CJMALL_APP) || uri.startsWith(CJONSTYLE_APP))) {
                processScheme();
                return;
            }

            try {
                decodedUri = URLDecoder.decode(uri, "utf-8");
            } catch (Exception e) {
                finish();
                return;
            }

            if (!TextUtils.isEmpty(decodedUri) && !isCheckedValid(decodedUri)) {
                moveToMain("", null);
                return;
            }
        }

        Intent intent = new Intent();
        intent.putExtra("schemeFunnel", "APPPUSH");
        intent.putExtra("schemeLandingType", "web");
        intent.putExtra("schemeLandingValue", decodedUri);

        // -1 means no running task, so the app starts from the init screen; otherwise the intent
        // goes to the already running main screen.
        int status = AppUtil.getCjmallTaskStatus(this, SchemeBridgeActivity.class.getName());
        if (status == -1) {
            OShoppingLog.DEBUG_LOG(TAG, "Task Status None");
            NavigationUtil.gotoInitActivityWithIntentAndFinish(this, intent, isLoadedHomeTab);
        } else {
            OShoppingLog.DEBUG_LOG(TAG, "Task Status :  Forground or Backgroud");
            NavigationUtil.gotoMainActivityWithIntentAndFinish(this, intent, true);
        }
    }

    /**
     * Reads the intent's data string and stops quietly if the intent, the data string or the URL
     * is missing or empty. The two exact exception URLs go straight to init. App-scheme URLs,
     * one-link host URLs and intents with the OneLink extra have their UTM values extracted and go
     * to processCJOnStyle; everything else goes to processPayment.
     */
    private void processScheme() {
        OShoppingLog.DEBUG_LOG(TAG, "processScheme start");

        Intent intent = getIntent();
        if (intent == null) {
            OShoppingLog.DEBUG_LOG(TAG, "getIntent() is null");
            return;
        }

        if (intent.getDataString() == null) {
            OShoppingLog.DEBUG_LOG(TAG, "getIntent().getDataString() is null");
            return;
        }

        // 이중으로 스킴이 되어있는 url 이 있어 여기서는 decoding 을 하지 않음
        // processPayment() 쪽에서 decoding 을 하여 진행시킨다.
        String url = "";

        if (intent.getDataString() != null) {
            url = intent.getDataString();
        }

        OShoppingLog.DEBUG_LOG(TAG, "get url : " + url);

        if (TextUtils.isEmpty(url)) {
            OShoppingLog.DEBUG_LOG(TAG, "url is empty");
            return;
        }

        if (url.equalsIgnoreCase(EXCEPTION_SCHEME_URL_1) || url.equalsIgnoreCase(EXCEPTION_SCHEME_URL_2)) {
            NavigationUtil.gotoInitActivityWithIntentAndFinish(this, intent, isLoadedHomeTab);
            return;

        }

        if (url.startsWith("cjmallapp") || url.startsWith("cjonstyleapp") || checkTemplateOneLink() || hasCallOneLink()) {
            Uri uri = intent.getData();

            if (uri != null) {
                // UTM parsing is attempted only on hierarchical URIs, because opaque URIs have no
                // query part to read.
                if (uri.isHierarchical()) {
                    try {
                        // Fills campaignMap, which processCJOnStyle then attaches to the landing
                        // intent.
                        splitQuery(uri, "deeplink");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
            processCJOnStyle(url);
        } else {
            processPayment(url);
        }
    }

    /**
     * Turns a scheme URL into landing type and value extras. A URL already containing "web?" is
     * treated as processed and used as is; any other URL is URL-decoded once. One-link intents use
     * addLandingTypeAndValueFromScheme and the rest use getLandingTypeAndValueFromScheme. Any
     * exception falls back to moveToMain with the original URL and no intent.
     */
    private void processCJOnStyle(String originUrl) {
        try {
            String url = "";
            //이미처리된 주소
            if (originUrl.contains("web?")) {
                url = originUrl;
            } else {
                url = URLDecoder.decode(originUrl, "utf-8");
            }

            OShoppingLog.DEBUG_LOG(TAG, "originUrl : " + originUrl);
            OShoppingLog.DEBUG_LOG(TAG, "decodeUrl : " + url);

            HashMap<String, String> map = new HashMap<>();
            if (hasCallOneLink()) {
                map = NavigationUtil.addLandingTypeAndValueFromScheme(url);
            } else {
                map = NavigationUtil.getLandingTypeAndValueFromScheme(url);
            }

            Intent intent = new Intent();
            intent.putExtra("schemeFunnel", "기타");

            String landingType = map.get("schemeLandingType");
            String landingValue = map.get("schemeLandingValue");

            // A web landing whose domain fails the check is dropped, and the user is sent to the
            // main screen with no intent.
            if (TextUtils.equals(landingType, "web") && !isCheckedValid(landingValue)){
                moveToMain("", null);
                return;
            }

            intent.putExtra("schemeLandingType", map.get("schemeLandingType"));
            intent.putExtra("schemeLandingValue", map.get("schemeLandingValue"));

            // UTM values are attached once and then cleared, so the next intent built does not
            // repeat them.
            if (campaignMap != null && campaignMap.size() > 0) {
                intent.putExtra("schemeLandingUtm", campaignMap);
                campaignMap = null;
            }

            OShoppingLog.DEBUG_LOG(TAG, "processCJmall url " + url);

            moveToMain(url, intent);

        } catch (UnsupportedEncodingException e) {
            OShoppingLog.e(TAG, "processCJmall() UnsupportedEncodingException()", e);
            moveToMain(originUrl, null);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "processCJmall() Exception()", e);
            moveToMain(originUrl, null);
        }

    }

    private void moveToMain(String url, Intent intent) {
        String host = url.replace(CJMALL_APP + "://", "").replace(CJONSTYLE_APP + "://", "");
        int status = AppUtil.getCjmallTaskStatus(this, SchemeBridgeActivity.class.getName());

        if (status == -1) {
            NavigationUtil.gotoInitActivityWithIntentAndFinish(this, intent, isLoadedHomeTab);
            OShoppingLog.DEBUG_LOG(TAG, "not runningTask start Init");
            OShoppingLog.DEBUG_LOG(TAG, "ot runningTask start Init");

        } else {
            OShoppingLog.DEBUG_LOG(TAG, "moveToMain");
            OShoppingLog.DEBUG_LOG(TAG, "moveToMain");

            if (!url.startsWith(CJMALL_APP + "://") && !url.startsWith(CJONSTYLE_APP + "://") && !hasCallOneLink()) {
                NavigationUtil.gotoMainActivityWithIntentAndFinish(this, intent, true);
                OShoppingLog.DEBUG_LOG(TAG, "already runningTask start MainActivity");
                OShoppingLog.DEBUG_LOG(TAG, "already runningTask start MainActivity");

            } else {
                // OneLink extra 를 제거해서 이 intent 가 다시 원링크로 처리되지 않도록 함
                OShoppingLog.DEBUG_LOG(TAG, "remove one link intent");
                // Removing the extra keeps a later onNewIntent with this same intent from routing
                // it as a one-link again.
                getIntent().removeExtra("OneLink");

                NavigationUtil.sendCloseAffiliateWebViewActivity(this);

                // When ResumeHandler reports that it handled the host, the bridge only finishes
                // and the switch is skipped.
                if (ResumeHandler.INSTANCE.handleResume(this, host)) {
                    finish();
                    return;
                }

                // Hosts must match exactly, so a host such as "setting?x=1" falls to the default
                // branch and opens main with the intent.
                switch (host) {
                    case "resume":
                        NavigationUtil.gotoResumeActivity(this);
                        finish();
                        break;
                    case "allpushallow":
                        NavigationUtil.gotoPushAllowBlankActivity(this, "type_all_push");
                        finish();
                        break;
                    case "pushallow":
                        NavigationUtil.gotoPushAllowBlankActivity(this, "type_normal_push");
                        finish();
                        break;
                    case "nightpushallow":
                        NavigationUtil.gotoPushAllowBlankActivity(this, "type_night_push");
                        finish();
                        break;
                    case "setting":
                        NavigationUtil.gotoSettingActivity(this);
                        finish();
                        break;
                    default:
                        NavigationUtil.gotoMainActivityWithIntentAndFinish(this, intent, true);
                        break;
                }
            }
        }
    }

    /**
     * Returns the domain check from PermissionUtil and logs an error when the URL's domain is not
     * allowed.
     */
    private boolean isCheckedValid(String url) {
        boolean isValidaDomain = PermissionUtil.verifyDomainSkipPermissions(this, url);

        if (!isValidaDomain) {
            OShoppingLog.e(TAG, "허용되지 않은 도메인 입니다.");
            return false;
        }
        return true;
    }

    private void processPayment(String scheme) {
        try {
            OShoppingLog.DEBUG_LOG(TAG, "processPayment scheme : " + scheme);
            if (scheme.startsWith("cjoshopping://")) {

                NavigationUtil.sendCloseAffiliateWebViewActivity(this);

                if (scheme.startsWith("cjoshopping://popupWebview=")) {
                    gotoPopupWebview(Uri.decode(scheme.replace("cjoshopping://popupWebview=", "")));

                } else if (scheme.startsWith("cjoshopping://popupWebview%3D")) {
                    gotoPopupWebview(Uri.decode(scheme.replace("cjoshopping://popupWebview%3D", "")));

                } else {
                    String webUrl = scheme.replace("cjoshopping", HTTPS);
                    if(!isCheckedValid(webUrl)){
                        finish();
                        return;
                    }
                    NavigationUtil.gotoWebViewActivityProcessPayment(this, webUrl);
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "processPayment", e);
        }

    }

    /**
     * Reads five push extras, each defaulting to "" when absent. It then reports the push as
     * opened and builds an APPPUSH landing intent whose type comes from the push type. Routing is
     * the same as in the Braze path: init screen with no running task, main screen otherwise.
     */
    private void processPushScheme() {
        OShoppingLog.DEBUG_LOG(TAG, "processPushScheme start");

        String pushLandingUrl = "";
        String pushMessage = "";
        String pushType = "";
        String pushGid = "";
        String pushId = "";

        if (getIntent().hasExtra("PushLandingUrl")) {
            pushLandingUrl = getIntent().getStringExtra("PushLandingUrl");
        }
        if (getIntent().hasExtra("PushMessage")) {
            pushMessage = getIntent().getStringExtra("PushMessage");
        }

        if (getIntent().hasExtra("PushType")) {
            pushType = getIntent().getStringExtra("PushType");
        }

        if (getIntent().hasExtra("PushGid")) {
            pushGid = getIntent().getStringExtra("PushGid");
        }

        if (getIntent().hasExtra("PushId")) {
            pushId = getIntent().getStringExtra("PushId");
        }

        OShoppingLog.DEBUG_LOG(TAG, "processPushScheme push value " + pushLandingUrl);
        OShoppingLog.DEBUG_LOG(TAG, "processPushScheme push message " + pushMessage);
        OShoppingLog.DEBUG_LOG(TAG, "processPushScheme push type " + pushType);
        OShoppingLog.DEBUG_LOG(TAG, "processPushScheme push gid " + pushGid);
        OShoppingLog.DEBUG_LOG(TAG, "processPushScheme push pushId " + pushId);

        PushManager pushManager = new PushManager(this);
        // The open report is sent without waiting; its result is only logged and does not hold up
        // navigation.
        pushManager.openPush(pushId, new Subscriber<Response<ResponseBody>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Response<ResponseBody> response) {
                OShoppingLog.DEBUG_LOG(TAG, "openPush() onNext()");
            }
        });

        String urlType = PushUtil.getLandingTypeFromPushType(pushType);

        Intent intent = new Intent();
        intent.putExtra("schemeFunnel", "APPPUSH");
        intent.putExtra("schemeLandingType", urlType);

        //push url 예외처리
        String newUrl = ConvertUtil.convertExpandShortUrl(pushLandingUrl);
        if (!TextUtils.isEmpty(newUrl)) {
            Uri uri = Uri.parse(newUrl);

            if (uri != null) {
                if (uri.isHierarchical()) {
                    try {
                        splitQuery(uri, "deeplink");
                        pushLandingUrl = newUrl;
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Only web landings with a non-empty URL are domain-checked; a failing one goes to main
        // with no intent.
        if (TextUtils.equals(urlType, "web") && !TextUtils.isEmpty(pushLandingUrl) && !isCheckedValid(pushLandingUrl)) {
            moveToMain("", null);
            return;
        }

        intent.putExtra("schemeLandingValue", pushLandingUrl);

        if (campaignMap != null && campaignMap.size() > 0) {
            intent.putExtra("schemeLandingUtm", campaignMap);
            campaignMap = null;
        }

        int status = AppUtil.getCjmallTaskStatus(this, SchemeBridgeActivity.class.getName());
        if (status == -1) {
            OShoppingLog.DEBUG_LOG(TAG, "Task Status None");
            NavigationUtil.gotoInitActivityWithIntentAndFinish(this, intent, isLoadedHomeTab);

        } else {
            OShoppingLog.DEBUG_LOG(TAG, "Task Status :  Forground or Backgroud");
            NavigationUtil.gotoMainActivityWithIntentAndFinish(this, intent, true);
        }
    }

    /**
     * @param url
     * 최상위 activity 가 PopupWebViewActivity 이면 url 을 다시 로드하고, 아니면 PopupWebViewActivity 호출
     */
    private void gotoPopupWebview(String url) {
        // The URL is domain-checked first, and every branch finishes the bridge.
        if(!isCheckedValid(url)){
            finish();
            return;
        }

        Activity activity = CJmallApplication.getInstance().getTopActivity();
        if (activity instanceof PopupWebViewActivity) {
            ((PopupWebViewActivity)activity).loadUrl(url);
            finish();
        } else {
            NavigationUtil.gotoPopupWebViewActivity(this,url);
            finish();
        }
    }

    /**
     * Reads UTM values from the URI, stores the campaign through WebUrlConstants, and maps each of
     * the five UTM keys found to a short key in a Bundle and a long name in a map. For example,
     * utm_source=abc gives "cs"→"abc" and "source"→"abc". campaignMap is replaced only when at
     * least one key was found, so an earlier unused value survives a URI with none. The two
     * collections are filled together, so they are empty or non-empty together.
     */
    public void splitQuery(Uri uri, String key) throws UnsupportedEncodingException {
        Map<String, String> utmParams = UtmParser.parse(uri);

        WebUrlConstants.saveUtmCampaignIfNeeded(this, utmParams);

        String utmSource;
        String utmMedium;
        String utmCampaign;
        String utmTerm;
        String utmContent;

        Bundle params = new Bundle();
        Map<String, String> utmFabricCampaignParam = new HashMap<>();

        if (utmParams.containsKey(WebUrlConstants.UTM_SOURCE)) {
            utmSource = utmParams.get(WebUrlConstants.UTM_SOURCE);
            params.putString("cs", utmSource);
            utmFabricCampaignParam.put("source",utmSource);
        }

        if (utmParams.containsKey(WebUrlConstants.UTM_MEDIUM)) {
            utmMedium = utmParams.get(WebUrlConstants.UTM_MEDIUM);
            params.putString("cm", utmMedium);
            utmFabricCampaignParam.put("medium",utmMedium);
        }

        if (utmParams.containsKey(WebUrlConstants.UTM_TERM)) {
            utmTerm = utmParams.get(WebUrlConstants.UTM_TERM);
            params.putString("ck", utmTerm);
            utmFabricCampaignParam.put("term",utmTerm);
        }

        if (utmParams.containsKey(WebUrlConstants.UTM_CONTENT)) {
            utmContent = utmParams.get(WebUrlConstants.UTM_CONTENT);
            params.putString("cc", utmContent);
            utmFabricCampaignParam.put("content",utmContent);
        }

        if (utmParams.containsKey(WebUrlConstants.UTM_CAMPAIGN)) {
            utmCampaign = utmParams.get(WebUrlConstants.UTM_CAMPAIGN);
            params.putString("cn", utmCampaign);
            utmFabricCampaignParam.put("campaign",utmCampaign);
        }

        if (!params.isEmpty()) {
            campaignMap = params;
        }

        if (!utmFabricCampaignParam.isEmpty()) {
            // When any UTM value exists, it is sent as a campaign_details analytics event and set
            // as the campaign user properties.
            GALogRouter.send("campaign_details", utmFabricCampaignParam, false);
            AmplitudeManager.getInstance().setCampaign(params);
            AmplitudeManager.getInstance().sendCampaignUserProperties();
        }
    }

    /**
     * Tears down PiP state only when the target PiP activity is a BaseActivity, unregistering its
     * removal receiver; it then finishes all of the app's tasks in either case.
     */
    private void exitSystemPIP() {
        SystemPipHelper pipHelper = SystemPipHelper.Companion.getInstance();
        Activity targetPipActivity = pipHelper.getTargetPipActivity();
        if (targetPipActivity instanceof BaseActivity) {
            pipHelper.updatePipMode(false);
            pipHelper.setTargetPipActivity(null);
            CJmallApplication.getInstance().clearPip();
            PipUtil.removePip(true, true);
            ((BaseActivity) targetPipActivity).unregisterRemovePipReceiver();
        }
        finishAllTask();
    }

    private void finishAllTask() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTaskList = am.getAppTasks();
        int appListSize = appTaskList.size();
        // Goes from the last task to the first, finishing and removing each one.
        for (int i = appListSize - 1; i >= 0; i--) {
            ActivityManager.AppTask appTask = appTaskList.get(i);
            appTask.finishAndRemoveTask();
        }
    }

    /**
     * On API 26, a translucent activity that requests a fixed orientation makes the platform
     * throw, so that case is skipped; on other versions any exception from the request is caught
     * and logged.
     */
    public void setSafeOrientation(int orientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && CommonUtil.isTranslucentActivity(this)) {
            //Do nothing
        } else {
            try {
                setRequestedOrientation(orientation);
            } catch (Exception e) {
                OShoppingLog.e(TAG, "setSafeOrientation", e);
            }
        }
    }
}
