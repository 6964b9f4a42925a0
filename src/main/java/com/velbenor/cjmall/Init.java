/*
 * Runs the launch sequence behind a splash layout, then hands off to the main screen. On the first
 * resume it sets up push, tracking and SDK libraries and makes sure a log-tracking cookie exists,
 * loading a tracker page in a WebView when none is stored. It then starts a strictly sequential
 * chain of asynchronous steps, each started from the previous step's completion callback: app info
 * with notice and update dialogs, main menu, customer landing page, and main popup. The last step
 * builds the main activity intent and posts it through a handler, so the splash stays up for at
 * least two seconds in total. The steps share the start and end timestamps, the pending intent,
 * the app-info retry flag and the guards that stop the chain from starting twice.
 */
package com.velbenor.cjmall;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Toast;

import com.velbenor.R;
import com.velbenor.cjmall.common.dialog.SimpleAlertDialog;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.manager.PacketCacheManager;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.common.sharedPreference.CommonSharedPreference;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.common.webview.CjWebView;
import com.velbenor.cjmall.common.webview.CjWebViewClient;
import com.velbenor.cjmall.login.model.UserData;
import com.velbenor.cjmall.login.sharedPreference.LoginSharedPreference;
import com.velbenor.cjmall.login.task.CJMallLoginCheckTask;
import com.velbenor.cjmall.main.activity.MainActivity;
import com.velbenor.cjmall.main.model.MainGNBPacketData;
import com.velbenor.cjmall.main.model.MainPopUpData;
import com.velbenor.cjmall.main.sharedPreference.MainSharedPreference;
import com.velbenor.cjmall.main.task.MainPopupApiTask;
import com.velbenor.cjmall.setting.task.PushServerApiTask;
import com.velbenor.common.lib.libHelper.FCCLauncherHelper;
import com.velbenor.commons.libsHelper.MobileAppTrackerHelper;
import com.velbenor.commons.logger.OShoppingLog;
import com.velbenor.commons.udid.UDIDManager;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.commons.utils.CookieStringUtil;
import com.velbenor.commons.utils.UnitUtil;
import com.velbenor.network.HttpManager;
import com.velbenor.network.handler.OSDataSetHandler;
import com.velbenor.common.util.NetworkCommonUtils;
import com.facebook.FacebookSdk;
import com.google.android.gcm.GCMRegistrar;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.json.simple.JSONValue;

/**
 * <pre>
 * Splash activity.
 * initializes external libraries
 * checks app version and system notice
 * loads main menu and popup data, then moves to the main activity
 * </pre>
 */
@SuppressLint("HandlerLeak")
public class Init extends Activity {

    private static final String TAG = Init.class.getSimpleName();
    /**
     * Minimum time in milliseconds the splash stays on screen, measured from onCreate;
     * checkRunningTime adds only the shortfall as a handler delay.
     */
    private static final long RUNNING_MILLISECOND_TIME = 2000;

    /**
     * Set to this activity in onCreate; dialogs and tasks that need an Activity rather than the
     * application context use it.
     */
    private Context mContext;

    // 앱 정보 조회 실패 시 한 번 더 요청했는지 여부
    private boolean checkAppInfoNetworkFlag = false;

    // 스플래쉬 화면에서 메인으로 넘어가기 전 2초는 보여주기 위해 시간 구하고, 핸들러에서 딜레이 실행하기 위함.
    private long mStartTime;
    /**
     * Filled by endTimer just before the main intent is scheduled; together with mStartTime it
     * gives the time the startup chain took.
     */
    private long mEndTime;

    /**
     * Intent waiting for the delayed handler message; set by checkRunningTime and read when
     * message 1 arrives.
     */
    private Intent mIntent = null;
    // 시작 체인을 이미 실행했는지 여부
    private boolean mStartupStarted = false;
    /**
     * Created only when no log-tracker cookie is stored; in that case the startup chain is started
     * from its client callbacks instead of from onResume.
     */
    private CjWebView mWeb = null;																		// 로그추적 COOKIE를 담기위해 쓰는변수

    /**
     * Only shows the layout and records the start time; all startup work waits for the first
     * onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        
        // In easter egg mode the server mode is shown, and later the app-info request is skipped
        // and the feature flags are set from local switches.
        if (CJmallApplication.getInstance().getEasterEggEnable()) {
            // 이스터에그 모드 표시
            Toast.makeText(this, "EasterEgg Mode (" + CJmallApplication.getInstance().getRunServerMode() + ")"
                    , Toast.LENGTH_LONG).show();
        }

        setContentView(R.layout.activity_splash);
        
        // 시작시간
        startTimer();
    }

    /**
     * init external libraries.
     */
    private void initLibs() {
        // GCM
    	OShoppingLog.d(TAG, "gcm registration id : " + GCMRegistrar.getRegistrationId(this));

        // UDID
        OShoppingLog.d(TAG, "udid : " + CommonSharedPreference.getUDID(this));

        // FCC Launcher
        this.initFCCLauncher();

        // MAT
        this.initMAT();

         // UDID 정보 업데이트 API 호출
        this.updateServerUDID();
        
        // 고객번호 기준 푸시 정보는 최초 한 번만 업데이트 한다.
        OShoppingLog.DEBUG_LOG(TAG, "isFirstUpdatePushForCustNo is " + CommonSharedPreference.getUpdateCustNoForPush(mContext, false));
        // Push settings keyed on the customer number are sent once: updatePush stores the done
        // flag only when a customer number exists, so a logged-out launch leaves it false and
        // tries again on the next launch.
        if(!CommonSharedPreference.getUpdateCustNoForPush(mContext, false)) {
        	this.updatePush();
        }

        // Facebook initialize
        if(CommonSharedPreference.getSurveyEnable(this).equalsIgnoreCase("1")) {
            // The survey flag read here is the value saved by an earlier launch, because initLibs
            // runs before AppInfoTask stores this launch's response. When it is 1, the Facebook
            // SDK is initialised and the SHA digest of each signing certificate of the named
            // package is logged in Base64.
            try {
                FacebookSdk.sdkInitialize(mContext);
                PackageInfo info = getPackageManager().getPackageInfo("com.velbenor", PackageManager.GET_SIGNATURES);
                for (Signature signature : info.signatures) {
                    // A new digest per signature keeps each logged hash separate from the others.
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    OShoppingLog.DEBUG_LOG("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Lookup and digest failures are only logged; startup continues without the
                // key-hash output.
                OShoppingLog.DEBUG_LOG("FacebookSDK NameNotFoundException : " + e.toString());
            } catch (NoSuchAlgorithmException e) {
                OShoppingLog.DEBUG_LOG("FacebookSDK NoSuchAlgorithmException : " + e.toString());
            }
        }
    }

    /**
     * Start timer
     */
    private void startTimer() {
        // Called once from onCreate, so the two-second minimum also counts layout inflation and
        // every network step up to moveToMainActivity.
        mStartTime = CommonUtil.getCurrentMilliSecondTime();
    }
    
    /**
     * Called from moveToMainActivity right before checkRunningTime, which reads the difference
     * from mStartTime.
     */
    private void endTimer() {
        mEndTime = CommonUtil.getCurrentMilliSecondTime();
    }
    
    private void checkRunningTime(final Intent intent) {
        long runningMilliSecondTime = mEndTime - mStartTime;
        long plusTime = 0;
        // Example: a chain that took 1200 ms gives plusTime 2000 - 1200 = 800, so the main
        // activity starts 800 ms later; a chain that took 2500 ms leaves plusTime at 0 and the
        // message is handled immediately.
        if(RUNNING_MILLISECOND_TIME > runningMilliSecondTime) {
            plusTime = RUNNING_MILLISECOND_TIME - runningMilliSecondTime;
        }
        OShoppingLog.DEBUG_LOG(TAG, "mStartTime : " + mStartTime + "");
        OShoppingLog.DEBUG_LOG(TAG, "mEndTime : " + mEndTime + "");
        OShoppingLog.DEBUG_LOG(TAG, "plusTime : " + plusTime + "");
        
        // Kept in a field because the message carries only its what code; onDestroy removes
        // message 1, so a splash destroyed during the delay never starts the main activity.
        mIntent = intent;
        mHandler.sendEmptyMessageDelayed(1, plusTime);
    }

    /**
     * MAT 초기화
     */
    private void initMAT() {
        try {
            // Any exception from the tracking helper is caught and logged, so it cannot stop the
            // launch sequence.
            MobileAppTrackerHelper.initFromInit(this, this.getIntent());
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "initMAT MobileAppTrackerHelper exception : " + e.getMessage());
        }
    }

    /**
     * launch FCC
     */
    public void initFCCLauncher() {
        FCCLauncherHelper.doLauncherLinker(getApplicationContext());
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on the first resume only. Library setup, the UDID update and the whole startup chain
        // are not repeated when the splash returns to the foreground.
        if (mStartupStarted) {
            return;
        }
        // Set before initLibs and the chain start, so any later resume returns early and nothing
        // is run twice.
        mStartupStarted = true;
        initLibs();
        
        // 로그추적 COOKIE 동기화 부분
        if(TextUtils.isEmpty(CommonSharedPreference.getSplunkCookie(mContext))) {
            // With no stored cookie, the tracker page is loaded so its client can capture the
            // SOT_FID cookie, and the app-info chain waits until that page finishes loading or
            // fails.
            mWeb = new CjWebView(mContext);
            mWeb.setWebViewClient(new CjWebViewClientCustom(mContext));
            
            // The dev, qa and staging server modes, compared case-insensitively, use the
            // development tracker host; every other mode uses the production host.
            if(CJmallApplication.getInstance().getRunServerMode().equalsIgnoreCase("dev") || CJmallApplication.getInstance().getRunServerMode().equalsIgnoreCase("qa") || CJmallApplication.getInstance().getRunServerMode().equalsIgnoreCase("staging")) {
                mWeb.loadUrl("http://dev-logtracker.shop.example/tracker_mobile.jsp");
            } else {
                mWeb.loadUrl("http://logtracker.shop.example/tracker_mobile.jsp");
            }
            
        } else {
            // 로그추적 COOKIE 값체크
            if(TextUtils.isEmpty(CookieStringUtil.getCookieValue(CjWebViewClient.getCookieLogTracker(mContext), "SOT_FID"))) {
                // A cookie saved earlier but missing from the WebView cookie store is written
                // back, so the web pages opened later carry the same tracking id.
                CjWebViewClient.setCookieLogTracker(mContext, "SOT_FID", CommonSharedPreference.getSplunkCookie(mContext));
            }
            
            // 이스터 에그가 실행이 될 경우 서버정보를 수신안받고 하드코딩
            if (CJmallApplication.getInstance().getEasterEggEnable()) {
                // Easter egg mode writes both flash-drive flags as 1 or 0 from local switches and
                // goes straight to the main menu request, skipping app info.
                CommonSharedPreference.setFlashDriveEnable(getApplicationContext(), (CJmallApplication.getInstance().getEasterEggFdriveEnable() ? "1" : "0"));
                CommonSharedPreference.setFlashDriveDetailEnable(getApplicationContext(), (CJmallApplication.getInstance().getEasterEggProductViewFdriveEnable() ? "1" : "0"));

                // 메인메뉴를 가져와야 한다.
                executeMainGNBTask();
                OShoppingLog.DEBUG_LOG(TAG, "Run EasterEgg ");
                
            } else {
                // 앱 정보 조회
                checkAppInfoNetworkFlag = false;
                // The retry flag is cleared first so a failed first request gets exactly one
                // retry; the last argument is 1 here and 2 on the retry.
                executeAppInfoTask(APIResManager.getAppInfoApiUrl(getApplicationContext(), 100019, 1));
            }
        }
    }

    /**
     * Execute app info
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void executeAppInfoTask(final String requestUrl) {
        // Version info
        AppInfoTask appInfoTask = new AppInfoTask(UnitUtil.getPackageInfo(getApplicationContext()).versionName);
        // set request url
        appInfoTask.setRequestUrl(requestUrl);

        // From API 11 up the task runs on the thread pool executor, so it is not queued behind
        // other AsyncTasks on the default serial executor; older releases fall back to execute().
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            appInfoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            appInfoTask.execute();
        }
    }

    /**
     * Update server udid
     */
    private void updateServerUDID() {
        // Sends the device id update with the logged-in customer number, or with an empty string
        // when none is stored.
        UDIDManager udidManager = new UDIDManager(getApplicationContext());
        UserData userData = LoginSharedPreference.getLoginUserData(getApplicationContext());
        udidManager.updateUDID(TextUtils.isEmpty(userData.getCustNo()) ? "" : userData.getCustNo());
    }


    /*
     * 고객번호가 있으면 푸시 서버에 설정을 업데이트 하고, 업데이트 여부를 저장한다.
     */
    private void updatePush() {
        UserData userData = LoginSharedPreference.getLoginUserData(getApplicationContext());
        String custNo = userData.getCustNo();
        // Only a logged-in user triggers the push config call, with the stored push consent value
        // as the argument. The done flag is stored as soon as the task is started, not when it
        // completes, so a failed call is not sent again on a later launch.
        if (!TextUtils.isEmpty(custNo)) {
            OShoppingLog.DEBUG_LOG(TAG, "update push for custNo");

            // 푸시 동의/재동의 처리 진행
            String strRequestUrl = APIResManager.getPushUrl(100004);
            PushServerApiTask pushTask = new PushServerApiTask(mContext, null, strRequestUrl);
            pushTask.setCallPushServerCommand("config");
            pushTask.execute(CommonSharedPreference.getUsePush(mContext));
            CommonSharedPreference.setUpdateCustNoForPush(mContext, true);
        }

    }
    
    /**
     * Customer landing page info 조회 nativeAPI.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void requestCustomerLandingPageInfo() {

        // Builds the landing page request: a JSON object with interface id, device UDID, channel
        // and user type, URL-encoded into the params query value, with the current millisecond
        // time as trs_no.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("interfaceID", "INF_WAS_1001");
        map.put("userID", CommonSharedPreference.getUDID(getApplicationContext()));
        map.put("chID", "MA");
        map.put("userType", "D");

        long currentTime = System.currentTimeMillis();
        String url = "http://rcm-test.shop.example/rcm/shop/landingPage?version=1&trs_no=" + currentTime + "&params=";

        try {
            // If the utf-8 encoding were unavailable, the request would still go out with an empty
            // params value.
            url = url + URLEncoder.encode(new JSONObject(map).toString(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            OShoppingLog.e(TAG, "requestCustomerLandingPageInfo() exception : " + e.getMessage());
        }

        CustomerLandingPageInfoTask task = new CustomerLandingPageInfoTask(url);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute();
        }
    }

    /**
     * Customer landing page info.
     */
    private class CustomerLandingPageInfoTask extends AsyncTask<Integer, Integer, HttpManager.SimpleHttpResponse> {

        // http request url
        private String mRequestUrl = "";

        /**
         * Constructor
         * @param requestUrl
         */
        public CustomerLandingPageInfoTask(final String requestUrl) {
            mRequestUrl = requestUrl;
        }

        /**
         * Status of the last response; it stays 0 when the request threw and the response is null.
         */
        private int httpStatusCode = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Check the network status
            NetworkCommonUtils.checkNetwork(Init.this);
        }

        @Override
        protected HttpManager.SimpleHttpResponse doInBackground(Integer... params) {
            HttpManager.SimpleHttpResponse response = null;

            // Any request failure leaves the response null, which onPostExecute treats as a reason
            // to skip this step and continue.
            try {
                // http connection
                response = HttpManager.getInstance().requestLandingPageGetHttp(mRequestUrl);
            } catch (Exception e) {
                OShoppingLog.e(TAG, "CUSTOMER LANDING PAGE REQUEST >> http request exception = " + e.getMessage());
            }

            return response;
        }

        @Override
        protected void onPostExecute(HttpManager.SimpleHttpResponse response) {
            super.onPostExecute(response);

            // Without a response the stored landing page type is left as it was, and the chain
            // moves on to the popup request.
            if (response == null) {
                requestMainPopupInfo();
                return;
            }

            // http response code
            httpStatusCode = response.getHttpStatusCode();

            // Only a 200 status with RES_CD S001 updates the stored landing page type. Any other
            // status or code, and any parse error, keeps the previous value, and every path still
            // ends in requestMainPopupInfo.
            if (httpStatusCode == 200) {
                try {
                    // A body that does not parse into a map ends in an exception, which the catch
                    // below logs.
                    Map<String, Object> responseMap = (Map<String, Object>) JSONValue.parse(ConvertUtil.convertHttpResponseToString(response));
                    String resCd = ConvertUtil.convertToString(responseMap, "RES_CD");

                    OShoppingLog.DEBUG_LOG(TAG, "CUSTOMER LANDING PAGE REQUEST >> response map = " + responseMap.toString());

                    if ("S001".equalsIgnoreCase(resCd)) {
                        CommonSharedPreference.setCustomerLandingPageType(getApplicationContext(),
                                ConvertUtil.convertToString(responseMap, "landingPage"));
                    }
                } catch (Exception e) {
                    OShoppingLog.e(TAG, "CUSTOMER LANDING PAGE REQUEST >> http response exception = " + e.getMessage());
                }

            }
            requestMainPopupInfo();
        }
    }

    /**
     * Request main popup info.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void requestMainPopupInfo() {
        // The popup request is the last network step; its listener moves to the main activity once
        // the task reports completion.
        String requestUrl = APIResManager.getApiUrl(getApplicationContext(), 110031, 1);

        MainPopupApiTask task = new MainPopupApiTask(this, mMainPopupTaskListener, requestUrl);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute();
        }
    }
    
    /**
     *  팝업 데이터 비교후 갱신해야할 경우 갱신 해줌
     */
    private BaseAsyncTask.OnTaskListener mMainPopupTaskListener = new BaseAsyncTask.OnTaskListener() {
        // Compares the fetched centre popup with the stored one by seq. The stored copy is
        // replaced only when seq differs or nothing is stored, and it is set to null when the
        // response carries no popup info.
        @Override
        public void onFinish(BaseAsyncTask task, Object dataSet, String code, boolean isCache) {
            try {
                // instanceof is false for null, so a null dataSet takes the else branch and clears
                // the stored popup.
                if(dataSet != null && dataSet instanceof MainPopUpData) {
                    MainPopUpData popUpData = (MainPopUpData)dataSet;
                    MainPopUpData.MainPopupInfo dataCenter = null;
                    
                    if(popUpData != null && popUpData.result != null && popUpData.result.mainPopupInfo != null) {
                        // 기존 데이터에 비교 
                        MainPopUpData.MainPopupInfo prevData = MainSharedPreference.getMainCenterPopupData(getApplicationContext());
                        
                        if(prevData != null) {
                            // 데이터 비교하여 저장하기 
                            if(prevData.seq != popUpData.result.mainPopupInfo.seq) {
                                dataCenter = popUpData.result.mainPopupInfo;
                                setPopupData(dataCenter);
                            }
                        } else {
                            if(popUpData != null && popUpData.result != null && popUpData.result.mainPopupInfo != null) {
                                dataCenter = popUpData.result.mainPopupInfo;
                                setPopupData(dataCenter);
                            }
                        }
                        
                    } else {
                        setPopupData(null);            // 기본 값 초기화 
                    }
                    
                } else {
                    setPopupData(null);            // 기본 값 초기화 
                }
            } catch(Exception e) {
                OShoppingLog.DEBUG_LOG(TAG, "== mMainPopupTaskListener::onFinish() Exception : " + e.getMessage());
            }
            
            // Called after the try block, so an exception while saving popup data still lets
            // startup reach the main activity.
            moveToMainActivity();            // 메인 액티비티로 이동 
        }

        @Override
        public void onReady(BaseAsyncTask task) {
            // 해당 이벤트 없음 
        }

        @Override
        public void onCanceled(BaseAsyncTask task) {
            // 해당 이벤트 없음 
        }
    };

    /**
     * The listener passes null to record that no popup came back; the preference helper decides
     * how null is stored.
     */
    private void setPopupData(MainPopUpData.MainPopupInfo dataCenter) {
        // 메인 센터 팝업 데이터 저장
        MainSharedPreference.setMainCenterPopupData(getApplicationContext(), dataCenter);  
    }
    
    /**
     * 메인으로 이동
     */
    private void moveToMainActivity()  {
    
        // 화면 진입 로그 보내기
        UserEventLog.getInstance().sendLog(this.getApplicationContext(), "Main", "", "", "loading", "","","","","","","","","","","","");

        // 통합 로그인 체크
        this.LoginCheck();
        
        // 스킴 브릿지 파라메타 전달
        Intent intent = new Intent(getApplicationContext() , MainActivity.class);
        
        // The login check starts first and is not awaited. If the launch intent came from a scheme
        // link, its type, value and title extras are copied as they are, and a missing value or
        // title becomes a null extra. Otherwise the stored landing page type picks the
        // destination.
        if (getIntent() != null && getIntent().hasExtra("SchemeBridgeLandingType")) {
            intent.putExtra("SchemeBridgeLandingType", getIntent().getStringExtra("SchemeBridgeLandingType"));
            intent.putExtra("SchemeBridgeLandingValue", getIntent().getStringExtra("SchemeBridgeLandingValue"));
            intent.putExtra("SchemeBridgeLandingTitle", getIntent().getStringExtra("SchemeBridgeLandingTitle"));
        } else {
            intent = getCustomerLandingPage(intent);
        }
        
        // Timing stops here, after every network step, so the handler delay covers only what is
        // left of the two seconds.
        endTimer();                        // 정지
        checkRunningTime(intent);        // 시간체크 후 딜레이 실행
        
    }

    /*
     * 통합 로그인 체크
     */
    private void LoginCheck() {
        // Started without waiting for a result; the main activity is scheduled right after it.
        CJMallLoginCheckTask cjMallLoginCheckTask = new CJMallLoginCheckTask(this);
        cjMallLoginCheckTask.execute();
    }

    /**
     * For Splash dealy, Start activity handler
     */
    private Handler mHandler = new Handler() {
        // Message 1 is the only code handled; checkRunningTime posts it and onDestroy removes it.
        // If it arrives while mIntent is null, nothing happens.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 메인 엑티비티 시작
                    if(mIntent != null) {
                        startMainActivity(mIntent);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    
    /**
     * Start Main Activity
     */
    private void startMainActivity(Intent intent) {
        // CLEAR_TOP with SINGLE_TOP reuses a main activity already on the task stack and delivers
        // the intent to its onNewIntent instead of stacking a new copy; finish() then drops the
        // splash so Back does not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        
        startActivity(intent);
        finish();
    }

    /**
     * Get customer landing page
     * @param intent
     * @return
     */
    private Intent getCustomerLandingPage(Intent intent) {

        // The landing type extra is always home; the stored type picks only the value, compared
        // case-insensitively: A gives 01, B gives 02, C gives 04, and anything else, including an
        // empty type, falls back to 01. No title extra is set on this path.
        String type = CommonSharedPreference.getCustomerLandingPageType(getApplicationContext());
        // default 홈
        intent.putExtra("SchemeBridgeLandingType", "home");

        OShoppingLog.DEBUG_LOG(TAG, "custom landing type is " + type);

        if ("A".equalsIgnoreCase(type)) {
            intent.putExtra("SchemeBridgeLandingValue", "01");

        } else if ("B".equalsIgnoreCase(type)) {
            intent.putExtra("SchemeBridgeLandingValue", "02");

        } else if ("C".equalsIgnoreCase(type)) {
            intent.putExtra("SchemeBridgeLandingValue", "04");

        } else {
            // 이 외 Default 홈
            intent.putExtra("SchemeBridgeLandingValue", "01");
        }

        return intent;
    }

    /**
     * Main menu information of the API call.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void executeMainGNBTask() {
        // main menu task
        MainGNBApiTask mMainmenuTask = new MainGNBApiTask(getApplicationContext(), null,
                APIResManager.getApiUrl(getApplicationContext(), 100025, 1));

        // No listener is passed; the next step is started from this task's onPostExecute instead,
        // and the same executor choice by API level applies.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mMainmenuTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            mMainmenuTask.execute();
        }
    }

    /**
     * Main menu task
     */
    private class MainGNBApiTask extends BaseAsyncTask {

        public static final String TAG = "MainGNBApiTask";

        private Context mContext;

        private static final String SUCCESS_RES_CODE = "00";

        /**
         * Constructor
         * @param context
         * @param listener
         */
        public MainGNBApiTask(Context context, OnTaskListener listener, final String requestUrl) {
            // mRequestUrl and mIsCachePacketData, used below, are inherited from BaseAsyncTask and
            // not declared in this class.
            super(context, listener);
            mContext = context;

            // set request url
            mRequestUrl = requestUrl;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Check the network status
            NetworkCommonUtils.checkNetwork(mContext);
        }

        @Override
        protected Object doInBackground(Object... params) {
            MainGNBPacketData dataSet = null;

            // The packet cache belongs to the application object, so its entries outlive this
            // activity and are looked up by the request URL.
            PacketCacheManager packetCacheManager = ((CJmallApplication) mContext.getApplicationContext()).packetCacheManager;

            // 캐쉬 데이터가 있으면
            if (CommonUtil.isCacheData(packetCacheManager, mRequestUrl, 300)) {
                // A cache entry that passes isCacheData with the 300 argument is used without a
                // network request and marked as cache data.
                dataSet = (MainGNBPacketData) packetCacheManager.getCacheData(mRequestUrl);
                mIsCachePacketData = true;

            } else {
                try {
                    OSDataSetHandler dataSetHandler = new OSDataSetHandler();
                    // http connection
                    dataSetHandler.requestGet(mContext, mRequestUrl, null);

                    // 통신 오류인 경우 캐쉬 데이터를 다시한번 확인한다.
                    if (dataSetHandler.getHttpStatusCode() != 200) {
						// A non-200 status falls back to whatever cache entry exists, even one
						// isCacheData rejected above; the result may be null.
						dataSet = (MainGNBPacketData) packetCacheManager.getCacheData(mRequestUrl);
                        return dataSet;
                    }

                    String sResponse = dataSetHandler.getHttpResponse();
                    if (TextUtils.isEmpty(sResponse)) {
                        // An empty body gives no data, without the fallback to the cache.
                        return null;
                    }

                    Gson gson = new Gson();
                    dataSet = gson.fromJson(sResponse, MainGNBPacketData.class);

                    // Only code 1 counts as success: the raw JSON is saved to preferences as the
                    // home menu packet, and the parsed object goes into the cache. Any other code,
                    // and any exception, ends with null.
                    if (dataSet != null && "1".equalsIgnoreCase(dataSet.code)) {
                        MainSharedPreference.setHomeMenuPacket(getApplicationContext(), sResponse);
                        mIsCachePacketData = false;
                        packetCacheManager.setCacheData(mRequestUrl, dataSet);
                        return dataSet;
                    }

                } catch (Exception e) {
                    OShoppingLog.e(TAG, "MainGNBApiTask doInBackground exception : " + e.getMessage());
                }
                // 실패 코드이거나 오류인 경우 데이터 없음
                dataSet = null;
            }

            return dataSet;
        }

        @Override
        protected void onPostExecute(Object result) {

            // The landing page request starts whatever the menu result was, null included, and
            // before the base class handles the result, so a failed menu load never stalls the
            // chain.
            requestCustomerLandingPageInfo();
            
            super.onPostExecute(result);
        }
    }

    /**
     * App Info
     */
    private class AppInfoTask extends AsyncTask<Integer, Integer, Integer> {
        ///////////////////////////////////////////////////////////////////////
        //        V A R I A B L E S
        ///////////////////////////////////////////////////////////////////////
        private static final String RES_CODE = "resCode";
        /**
         * Either value of resCode counts as success.
         */
        private static final String SUCCESS_CODE_1 = "00";
        private static final String SUCCESS_CODE_2 = "1";
        // JSON version
        private static final String JSON_VERSION = "JsonVersion";
        // Android 최소 지원 버전
        private static final String ANDROID_MIN_VERSION = "AndMinVersion";
        // Android 서비스 버전
        private static final String ANDROID_CURRENT_VERSION = "AndCurrVersion";
        // 공지사항 종류
        // 0 : 없음, 1 : 긴급공지, 2 : 선택적공지
        private static final String NOTICE_TYPE = "noticeType";
        /**
         * Notice types: 0 shows nothing, 1 shows a notice that closes the app, and 2 shows a
         * notice after which startup continues.
         */
        private static final String NOTICE_TYPE_NONE = "0";
        private static final String NOTICE_TYPE_END = "1";
        private static final String NOTICE_TYPE_CONTINUE = "2";
        // 공지기간
        private static final String NOTICE_START_DATE = "noticeStartDate";
        // 공지기간
        private static final String NOTICE_END_DATE = "noticeEndDate";
        // 공지내용
        private static final String NOTICE_MSG = "noticeMsg";
        // Encoding type
        private static final String EUC_KR = "EUC-KR";

        /**
         * Carries the response from the background thread to the main thread: doInBackground sends
         * the request, and onPostExecute reads the body from it.
         */
        private OSDataSetHandler dataSetHandler = new OSDataSetHandler();

        // Installed version
        private String installedVersion = "";

        // http status code
        private int httpStatusCode = 0;
        // server info
        private String minVersion = "";
        /**
         * minVersion and currentVersion are filled by saveAppInfoToLocal, which must run before
         * checkAppUpdate compares them.
         */
        private String currentVersion = "";
        private String mRequestUrl = "";

        // Flash Drive
        private static final String FLASH_DRIVE_ENABLE = "flashDriveEnable";
        private static final String IMDG_ENABLE = "imdgEnable";
        private static final String IS_FLASH_DRIVE_DETAIL = "productDetailFlashDriveEnable";

        private static final String PERSONALIZATION_ENABLE = "personalizationEnable";
        private static final String EXHIBITION_NATIVE_ENABLE = "exhibitionNativeEnable";
        private static final String PUSH_NOTI_POLICY_ENABLE = "pushNotiPolicyEnable";
        private static final String REALM_ENABLE = "realmEnable";
        private static final String MOBILE_SAVE_POINT_NUM = "savepointNum";

        // 신규상품 노출기준값
        private static final String NEW_PRODUCT_VIEW = "newProductView";
        // 비콘 사용유무
        private static final String BEACON_ENABLE = "beaconEnable";
        // 서베이 사용유무
        private static final String SURVEY_ENABLE = "surveyEnable";



        ///////////////////////////////////////////////////////////////////////
        //        M E T H O D S
        ///////////////////////////////////////////////////////////////////////
        /**
         * Constructor
         * @param version
         */
        public AppInfoTask(final String version) {
            // The installed version name is passed in by executeAppInfoTask and compared with both
            // server versions.
            installedVersion = version;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Check the network status
            NetworkCommonUtils.checkNetwork(Init.this);
        }

        @Override
        protected Integer doInBackground(Integer... params) {
            // An exception leaves httpStatusCode at 0, which onPostExecute treats like any other
            // non-200 status.
            try {
                // request url
                httpStatusCode = dataSetHandler.requestGet(getApplicationContext(), mRequestUrl, null);
            } catch (Exception e) {
                OShoppingLog.e(TAG, "appInfoTask doInBackground Exception : " + e.getMessage());
            }
            return httpStatusCode;
        }

        /**
         * The httpStatusCode field is checked rather than the result argument; both hold the same
         * value.
         */
        @SuppressWarnings("unchecked")
        @Override
        protected void onPostExecute(Integer result) {

            if (httpStatusCode == 200) {
                try {
                    // The body is decoded as EUC-KR before JSON parsing.
                    String sResponse = dataSetHandler.getHttpResponse(EUC_KR);
                    Map<String, Object> resMap = (Map<String, Object>)JSONValue.parse(sResponse);

                    // result code
                    String sResCode = ConvertUtil.convertToString(resMap, RES_CODE);
                    OShoppingLog.DEBUG_LOG(TAG, "AppInfoTask sResCode : " + sResCode);

                    // On success the settings are saved first, so the version fields exist. A
                    // shown notice returns true and its dialog decides what happens next;
                    // otherwise the update check runs. Any exception, including a non-numeric
                    // version part from compareVersion, lands in the catch and continues to the
                    // main menu.
                    if (SUCCESS_CODE_1.equals(sResCode) || SUCCESS_CODE_2.equals(sResCode)) {
                        // save app info
                        saveAppInfoToLocal(resMap);
                        // check system notice
                        if (checkSystemNotice(resMap) == false) {
                            // check app update
                            checkAppUpdate();
                        }
                    } else {

                    	// 실패 코드여도 일단 진행
                        executeMainGNBTask();
                    }
                } catch (Exception e) {
                    OShoppingLog.e(TAG, "AppInfoTask onPostExecute Exception : " + e.getMessage());

                    // Exception이면 일단 진행
                    executeMainGNBTask();
                }
            } else {

                // 처음 실패한 경우 한 번 더 요청한다.
                if(!checkAppInfoNetworkFlag) {
                    // On the first failure a new task is started with 2 as the last argument, and
                    // the flag is set right after. The new task's onPostExecute runs later on the
                    // main thread and already sees true, so a second failure continues to the main
                    // menu instead of retrying again.
                    executeAppInfoTask(APIResManager.getAppInfoApiUrl(getApplicationContext(), 100019, 2));
                    checkAppInfoNetworkFlag = true;
                } else {

                    // 다시 실패하면 일단 진행
                    executeMainGNBTask();
                }
            }
        }

        /**
         * Set request url
         * @param requestUrl
         */
        private void setRequestUrl(final String requestUrl) {
            mRequestUrl = requestUrl;
        }

        /**
         * Save application info
         * @param resMap
         */
        private void saveAppInfoToLocal(Map<String, Object> resMap) {
            // JSON version
            String sJsonVersion = ConvertUtil.convertToString(resMap.get(JSON_VERSION));
            // Each flag is written only when its key is present, so an absent key keeps the value
            // from an earlier launch. The product-detail flash drive flag is the exception: when
            // its key is absent it is reset to 0.
            OShoppingLog.DEBUG_LOG(TAG, "AppInfoTask JsonVersion : " + sJsonVersion);

            // Android minimum version
            minVersion = ConvertUtil.convertToString(resMap.get(ANDROID_MIN_VERSION));
            // Android current version
            currentVersion = ConvertUtil.convertToString(resMap.get(ANDROID_CURRENT_VERSION));

            OShoppingLog.DEBUG_LOG(TAG, "AppInfoTask minVersion : " + minVersion + ", currentVersion : " + currentVersion);

            // Flash drive enable
            if (resMap.containsKey(FLASH_DRIVE_ENABLE)) {
                CommonSharedPreference.setFlashDriveEnable(getApplicationContext(),  ConvertUtil.convertToString(resMap.get(FLASH_DRIVE_ENABLE)));
            }
            // IMDG enable
            if (resMap.containsKey(IMDG_ENABLE)) {
                CommonSharedPreference.setImdgEnable(getApplicationContext(),  ConvertUtil.convertToString(resMap.get(IMDG_ENABLE)));
            }

            // Product detail flash drive enable
            if (resMap.containsKey(IS_FLASH_DRIVE_DETAIL)) {
                CommonSharedPreference.setFlashDriveDetailEnable(getApplicationContext(),  ConvertUtil.convertToString(resMap.get(IS_FLASH_DRIVE_DETAIL)));
            } else {
                // 값이 없으면 0 처리
                CommonSharedPreference.setFlashDriveDetailEnable(getApplicationContext(),  "0");
            }

            // Customer landing page enable
            if (resMap.containsKey(PERSONALIZATION_ENABLE)) {
                CommonSharedPreference.setCustomerLandingPageEnable(getApplicationContext(),  ConvertUtil.convertToString(resMap.get(PERSONALIZATION_ENABLE)));
            }

            // Exhibition native enable
            if (resMap.containsKey(EXHIBITION_NATIVE_ENABLE)) {
                CommonSharedPreference.setExhibitionNativeEnable(getApplicationContext(),  ConvertUtil.convertToString(resMap.get(EXHIBITION_NATIVE_ENABLE)));
            }

            // PUSH NOTI POLICY enable
            if (resMap.containsKey(PUSH_NOTI_POLICY_ENABLE)) {
                CommonSharedPreference.setPushNotiPolicyEnable(getApplicationContext(),  ConvertUtil.convertToString(resMap.get(PUSH_NOTI_POLICY_ENABLE)));
            }

            // Realm enable
            if (resMap.containsKey(REALM_ENABLE)) {
                CommonSharedPreference.setRealmEnable(getApplicationContext(),  ConvertUtil.convertToString(resMap.get(REALM_ENABLE)));
            }

            // Mobile SavePoint
            if (resMap.containsKey(MOBILE_SAVE_POINT_NUM)) {
                CommonSharedPreference.setMobileSavePointNum(getApplicationContext(), ConvertUtil.convertToString(resMap.get(MOBILE_SAVE_POINT_NUM)));
            }

            // New Product View
            if (resMap.containsKey(NEW_PRODUCT_VIEW)) {
                CommonSharedPreference.setNewProductView(getApplicationContext(), ConvertUtil.convertToString(resMap.get(NEW_PRODUCT_VIEW)));
            }

            // beaconEnable
            if (resMap.containsKey(BEACON_ENABLE)) {
                CommonSharedPreference.setBeaconEnable(getApplicationContext(), ConvertUtil.convertToString(resMap.get(BEACON_ENABLE)));
            }

            // Facebook surveyEnable
            if (resMap.containsKey(SURVEY_ENABLE)) {
                CommonSharedPreference.setSurveyEnable(getApplicationContext(), ConvertUtil.convertToString(resMap.get(SURVEY_ENABLE)));
            }

            // The logged values are read back from preferences, so they show the stored state,
            // including values kept from earlier launches.
            OShoppingLog.DEBUG_LOG(TAG, "AppInfoTask flash_drive_enable : " + CommonSharedPreference.getFlashDriveEnable(getApplicationContext()));
            OShoppingLog.DEBUG_LOG(TAG, "AppInfoTask imdg_enable : " + CommonSharedPreference.getImdgEnable(getApplicationContext()));
            OShoppingLog.DEBUG_LOG(TAG, "AppInfoTask productDetailFlashDriveEnable : " + CommonSharedPreference.getFlashDriveDetailEnable(getApplicationContext()));
            OShoppingLog.DEBUG_LOG(TAG, "AppInfoTask personalization_enable : " + CommonSharedPreference.getCustomerLandingPageEnable(getApplicationContext()));
            OShoppingLog.DEBUG_LOG(TAG, "AppInfoTask exhibitionNativeEnable : " + CommonSharedPreference.getExhibitionNativeEnable(getApplicationContext()));
            OShoppingLog.DEBUG_LOG(TAG, "AppInfoTask pushNotiPolicyEnable : " + CommonSharedPreference.getPushNotiPolicyEnable(getApplicationContext()));
            OShoppingLog.DEBUG_LOG(TAG, "AppInfoTask realmEnable : " + CommonSharedPreference.getRealmEnable(getApplicationContext()));
            OShoppingLog.DEBUG_LOG(TAG, "AppInfoTask newProductView : " + CommonSharedPreference.getNewProductView(getApplicationContext()));
            OShoppingLog.DEBUG_LOG(TAG, "AppInfoTask beaconEnable : " + CommonSharedPreference.getBeaconEnable(getApplicationContext()));
            OShoppingLog.DEBUG_LOG(TAG, "AppInfoTask surveyEnable : " + CommonSharedPreference.getSurveyEnable(getApplicationContext()));

        }

        /**
         * 업데이트 체크
         */
        private void checkAppUpdate() {
            // check forced update
            if (this.isForcedUpdate()) {
                // forced update
                String updateComment = getResources().getString(R.string.dialog_version_forced_update,
                        UnitUtil.getPackageInfo(getApplicationContext()).versionName, this.currentVersion);
                
                // A forced update offers only the store or closing: confirm opens the market page
                // for this package and finishes the splash, and cancel finishes it too, so startup
                // does not continue.
                SimpleAlertDialog.show(mContext,
                        R.string.dialog_common_title,
                        updateComment, R.string.confirm, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Uri uri = Uri.parse("market://details?id=" + getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        finish();
                    }
                }, R.string.cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }, true);

            } else if (this.isUpdate()) {
                // selected update
                String updateComment = getResources().getString(R.string.dialog_version_update,
                        UnitUtil.getPackageInfo(getApplicationContext()).versionName, this.currentVersion);
                
                // An optional update lets the user go to the store, which finishes the splash, or
                // go on: cancel and any key release both lead to the main menu request.
                SimpleAlertDialog.show(mContext,
                        R.string.dialog_common_title,
                        updateComment, R.string.confirm, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                                finish();
                            }
                        }, R.string.cancel, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                
                                // 메인메뉴를 가져와야 한다.
                                executeMainGNBTask();
                            }
                        }, new DialogInterface.OnKeyListener() {

                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                // Key-down events are passed on and only the release acts, so one
                                // key press triggers the action once.
                                if (event.getAction() != KeyEvent.ACTION_UP) {
                                    return false;
                                }
                                // 키 입력시 메인실행
                                dialog.dismiss();
                                // A key release dismisses the dialog and loads the main menu.
                                // Returning true keeps the dialog from handling the key again.
                                executeMainGNBTask();
                                return true;
                            }
                        });

            } else {
                // 메인메뉴를 가져와야 한다.
                executeMainGNBTask();
            }
        }

        /**
         * Check the forced update
         * @return
         */
        public boolean isForcedUpdate() {
            // Example: a minimum of 3.2 and an installed 3.1.5 compare as 1, so the update is
            // forced; an empty minimum skips the check.
            if (!TextUtils.isEmpty(minVersion)) {
                // 이전 버젼일 경우 forced update
                if (compareVersion(minVersion, installedVersion) > 0) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Check the common update
         * @return
         */
        public boolean isUpdate() {
            // The same rule applies against the current service version: current 3.1.5 against
            // installed 3.1 compares as 3.1.5 against 3.1.0 and gives an optional update.
            if (!TextUtils.isEmpty(currentVersion)) {
                // 이전 버젼일 경우 일반 업테이트
                if (compareVersion(currentVersion, installedVersion) > 0) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Compare dotted versions part by part
         * @return positive if a is newer, negative if b is newer, 0 if equal
         */
        private int compareVersion(String a, String b) {
            // Parts are split on dots and compared as integers, with missing parts counted as 0:
            // 3.1 and 3.1.0 are equal, and 3.10 is newer than 3.9. A part that is not a number,
            // such as 1a, makes parseInt throw NumberFormatException to the caller.
            String[] pa = a.split("\\.");
            String[] pb = b.split("\\.");
            for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
                int va = i < pa.length ? Integer.parseInt(pa[i]) : 0;
                int vb = i < pb.length ? Integer.parseInt(pb[i]) : 0;
                if (va != vb) {
                    return va > vb ? 1 : -1;
                }
            }
            return 0;
        }

        /**
         * Check the system check
         * @param resMap
         * @return
         */
        public boolean checkSystemNotice(Map<String, Object> resMap) {
            // 공지사항 종류
            String noticeType = ConvertUtil.convertToString(resMap.get(NOTICE_TYPE));

            // A missing type or type 0 means no notice; false lets the caller go on to the update
            // check.
            if (TextUtils.isEmpty(noticeType) || NOTICE_TYPE_NONE.equals(noticeType)) {
                return false;
            }

            String noticeMessage = "";

            long startDate = ConvertUtil.convertToLong(resMap.get(NOTICE_START_DATE), 0);
            long endDate = ConvertUtil.convertToLong(resMap.get(NOTICE_END_DATE), 0);

            // The time window applies only when both dates are positive; otherwise a notice that
            // has a message is shown at any time.
            if (startDate > 0 && endDate > 0) {

                // The current time is formatted as year, month, day, hour and minute digits and
                // parsed to a long, so plain numeric comparison with the server dates orders them
                // in time. The start and end minutes both fall inside the window.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm");
                String sCurrentDate = formatter.format(System.currentTimeMillis());
                long currentDate = ConvertUtil.convertToLong(sCurrentDate);

                // 공지 기간 전이면 공지 안함
                if (currentDate < startDate) {
                    return false;
                }
                // 공지 기간이 지났으면 공지 안함
                else if (currentDate > endDate) {
                    return false;
                }
            }

            noticeMessage = ConvertUtil.convertToString(resMap.get(NOTICE_MSG));

            // An empty message shows nothing and returns false, so the update check runs.
            if (TextUtils.isEmpty(noticeMessage)) {
                return false;
            }

            // Type 1 closes the app whether OK is pressed or the dialog is cancelled; the startup
            // chain stops here.
            if (NOTICE_TYPE_END.equals(noticeType)) {
                // 긴급공지

                SimpleAlertDialog.show(mContext,
                        R.string.dialog_common_title,
                        noticeMessage, R.string.ok, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }, new DialogInterface.OnCancelListener() {

                            @Override
                            public void onCancel(DialogInterface dialog) {
                                dialog.dismiss();
                                finish();
                            }
                        }, true);

            } else if (NOTICE_TYPE_CONTINUE.equals(noticeType)) {
                // 선택공지

                SimpleAlertDialog.show(mContext,
                        R.string.dialog_common_title,
                        noticeMessage, R.string.ok, new DialogInterface.OnClickListener() {

                            // In the type 2 notice, OK, cancel and a key release each dismiss the
                            // dialog and continue to the main menu request.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                
                                // 메인메뉴를 가져와야 한다.
                                executeMainGNBTask();
                            }
                        }, new DialogInterface.OnCancelListener() {

                            @Override
                            public void onCancel(DialogInterface dialog) {
                                dialog.dismiss();
                                
                                // 메인메뉴를 가져와야 한다.
                                executeMainGNBTask();
                            }
                        }, new DialogInterface.OnKeyListener() {

                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                if (event.getAction() != KeyEvent.ACTION_UP) {
                                    return false;
                                }
                                // 키 입력시 메인실행
                                dialog.dismiss();
                                // A key release dismisses the dialog and continues to the main
                                // menu. Returning true keeps the dialog from handling the key again.
                                executeMainGNBTask();
                                return true;
                            }
                        });

            } else {
                // Any other notice type shows nothing and returns false, so the update check still
                // runs.
                return false;
            }
            // True only after a dialog is shown; the caller then skips the update check for this
            // launch.
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Dropping message 1 keeps a splash destroyed during the delay from starting the main
            // activity afterwards.
            mHandler.removeMessages(1); // 해당 핸들러 메시지를 삭제한다.
        }
        super.onDestroy();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    //                                            Web view Client                                           //
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Cj web view custom client.
     */
    private class CjWebViewClientCustom extends CjWebViewClient {

        // 앱 정보 조회 체인을 이미 시작했는지 여부
        private boolean mStartupRequested = false;

        ////////////////////////////////////////////////////////////////////////////
        //                              M E T H O D S                             //
        ////////////////////////////////////////////////////////////////////////////

        /**
         * Constructor
         * @param context
         */
        public CjWebViewClientCustom(Context context) {
            // The client's guard lets the first of onPageFinished or onReceivedError start the
            // chain. Later callbacks, such as another page finishing after a redirect or an error
            // after the page finished, only call through to the base class.
            super(context);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // 로그추적 COOKIE 값체크
            if(TextUtils.isEmpty(CommonSharedPreference.getSplunkCookie(Init.this.mContext))) {
                // The cookie is copied from the WebView cookie store into preferences only while
                // none is saved, so the first captured SOT_FID stays stored. This runs on every
                // finished page, before the guard.
                String value = CjWebViewClient.getCookieLogTracker(Init.this.mContext);
                CommonSharedPreference.setSplunkCookie(Init.this.mContext, CookieStringUtil.getCookieValue(value, "SOT_FID"));
            }

            if (mStartupRequested) {
                super.onPageFinished(view, url);
                return;
            }
            mStartupRequested = true;

            // 이스터 에그가 실행이 될 경우 서버정보를 수신안받고 하드코딩
            if (CJmallApplication.getInstance().getEasterEggEnable()) {
                // Same branching as the stored-cookie path in onResume: easter egg mode sets the
                // local flash-drive flags and goes to the main menu; otherwise app info is
                // requested with a cleared retry flag.
                CommonSharedPreference.setFlashDriveEnable(getApplicationContext(), (CJmallApplication.getInstance().getEasterEggFdriveEnable() ? "1" : "0"));
                CommonSharedPreference.setFlashDriveDetailEnable(getApplicationContext(), (CJmallApplication.getInstance().getEasterEggProductViewFdriveEnable() ? "1" : "0"));

                // 메인메뉴를 가져와야 한다.
                executeMainGNBTask();
                OShoppingLog.DEBUG_LOG("CjWebViewClient", "Run EasterEgg ");
            } else {
                // 앱 정보 조회
                checkAppInfoNetworkFlag = false;
                executeAppInfoTask(APIResManager.getAppInfoApiUrl(getApplicationContext(), 100019, 1));
            }
            
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                String description, String failingUrl) {

            // A load error also starts the chain once, so startup goes on when the tracker page
            // cannot load; this callback captures no cookie.
            if (mStartupRequested) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                return;
            }
            mStartupRequested = true;

            // 이스터 에그가 실행이 될 경우 서버정보를 수신안받고 하드코딩
            if (CJmallApplication.getInstance().getEasterEggEnable()) {
                CommonSharedPreference.setFlashDriveEnable(getApplicationContext(), (CJmallApplication.getInstance().getEasterEggFdriveEnable() ? "1" : "0"));
                CommonSharedPreference.setFlashDriveDetailEnable(getApplicationContext(), (CJmallApplication.getInstance().getEasterEggProductViewFdriveEnable() ? "1" : "0"));

                // 메인메뉴를 가져와야 한다.
                executeMainGNBTask();
                OShoppingLog.DEBUG_LOG("CjWebViewClient", "Run EasterEgg ");
            } else {
                // 앱 정보 조회
                checkAppInfoNetworkFlag = false;
                executeAppInfoTask(APIResManager.getAppInfoApiUrl(getApplicationContext(), 100019, 1));
            }            
            
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

    }


}
