/*
 * Downloads a server-side app configuration document, stores every setting it carries in
 * AppInfoSharedPreference, and then walks the user through a fixed chain of startup gates: device
 * rooting check, app-disable alert, OS-model notice, maintenance notice and update popup.
 * getAppInfoData requests the file from a primary host and falls back once to a second host when
 * the status is 400 or above, and both paths end in handleAppInfoResponse. The notice and update
 * checks read their inputs back from shared preferences rather than from the response, so saving
 * must come first. Callers learn the outcome through AppInfoListener: onInvalidate when a popup
 * takes over the screen, onNext when the flow may continue.
 */
package com.velbenor.cjmall.appInfo.manager;

import app.braze.BrazeManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ralnomex.ecomm.common.util.UrlConditionItem;
import com.velbenor.AppResources;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.abtest.FirebaseABTestManager;
import com.velbenor.cjmall.appInfo.dialog.SystemNoticeDialog;
import com.velbenor.cjmall.appInfo.dialog.UpdateDialog;
import com.velbenor.cjmall.appInfo.dialog.UpdateDialogCallback;
import com.velbenor.cjmall.appInfo.model.ApiCache;
import com.velbenor.cjmall.appInfo.model.AppInfoData;
import com.velbenor.cjmall.appInfo.model.MaintenanceNotice;
import com.velbenor.cjmall.appInfo.model.PopupInfo;
import com.velbenor.cjmall.appInfo.model.UpdatePopup;
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.AppUtil;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.data.cache.ApiDiskCache;
import com.velbenor.cjmall.performance.FirebasePerformanceManager;
import com.velbenor.cjmall.remoteconfig.RemoteConfigSharedPreference;
import com.velbenor.cjmall.remoteconfig.manager.RemoteConfigManager;
import com.velbenor.cjmall.shake.ShakeLandingManager;
import com.velbenor.common.util.OShoppingLog;

import inappmessage.InAppMessageManager;

import retrofit2.Response;
import retrofit2.HttpException;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.google.firebase.perf.FirebasePerformance;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Holds one Context and one in-flight flag, so a single instance should serve one screen's startup
 * flow; several dialogs here are only shown when that Context is a FragmentActivity.
 */
public class AppInfoManager {

    private static final String TAG = AppInfoManager.class.getSimpleName();
    /**
     * Each constant names the config file requested for one server status;
     * getAppInfoPathByServerStatus chooses between them.
     */
    private static final String APP_INFO_PATH = "AndroidAppInfo.json";
    private static final String APP_INFO_PATH_DEV = "AndroidAppInfoDev.json";
    private static final String APP_INFO_PATH_QA = "AndroidAppInfoQa.json";
    private static final String APP_INFO_PATH_STAGE = "AndroidAppInfoStage.json";

    /**
     * Used both for preference access and as the host for dialogs; if it is not an Activity, the
     * update and disable dialogs do not close the app, and if it is not a FragmentActivity, the
     * update and maintenance dialogs are never shown.
     */
    private Context mContext;
    /**
     * Guards against overlapping requests. It is cleared by the primary subscriber's onError or
     * onNext, before any backup request starts, so it does not cover the backup call.
     */
    private boolean isCallingAppInfoApi = false;

    /**
     * Optional observer for the update flow: onBefore on every getAppInfoData call,
     * onShowUpdateDialog just before an update dialog appears, and onNext when no update is needed
     * or the user dismisses the dialog.
     */
    public UpdateDialogCallback updateDialogCallback;

    public interface AppInfoResultListener {
        void onStart();
        void onSuccess();
        void onFailed();
    }

    /**
     * AppInfo 처리 결과 콜백
     */
    public interface AppInfoListener {
        /**
         * 팝업 노출로 다음 진행을 보류할 때 호출
         */
        void onInvalidate();
        /**
         * Called whenever the flow continues normally, including after network or parsing
         * failures, so callers must not treat it as proof that fresh settings were stored.
         */
        void onNext();
    }

    /**
     * The context is kept for the object's whole life; pass a FragmentActivity if the update and
     * maintenance popups must be able to appear.
     */
    public AppInfoManager(Context context) {
        mContext = context;
    }

    /**
     * 앱 정보 받아오기
     * - AppInfoApi를 호출한다
     */
    public void getAppInfoData(boolean returnForeground, final AppInfoListener listener) {

        // Runs ahead of the in-flight guard, so the callback fires on every call, even one that
        // returns at once because a request is already running.
        if(updateDialogCallback != null)
            updateDialogCallback.onBefore();

        //이미 호출중이면 return;
        if(isCallingAppInfoApi) return;

        isCallingAppInfoApi = true;

        // The config file name depends on the build's server status, so dev, QA and stage builds
        // each read their own file from the same hosts.
        final String appInfoPath = getAppInfoPathByServerStatus();

        // A minute-resolution timestamp sent with the request; two calls within the same minute
        // send the identical value.
        final String dateStr = ConvertUtil.getLongDateToString(CommonUtil.getCurrentMilliSecondTime(),"yyyyMMddHHmm");
        OShoppingLog.DEBUG_LOG(TAG, "dateStr : "+dateStr);

        // The fallback request is wrapped up front so both failure branches below can trigger it
        // with the same path, timestamp and listener.
        final Runnable backupTask = () -> tryBackupAppInfoApi(appInfoPath, dateStr, returnForeground, listener);

        Subscriber<Response<AppInfoData>> subscriber = new Subscriber<Response<AppInfoData>>() {
            @Override
            public void onStart() {
                OShoppingLog.DEBUG_LOG(TAG, "[AppInfo] executeGetAppInfoTask() onStart()");
            }

            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                isCallingAppInfoApi = false;

                OShoppingLog.e(TAG, "[AppInfo] executeGetAppInfoTask() onError", e);
                // Two failure shapes are covered: an exception carrying an HTTP status of 400 or
                // above goes to the backup host, while any other error such as a timeout skips the
                // backup and lets the flow continue.
                if (e instanceof HttpException && ((HttpException) e).code() >= 400) {
                    backupTask.run();
                    return;
                }

                // Without this call the caller would wait forever, because no popup was shown and
                // onInvalidate was never sent.
                if(listener != null)
                    listener.onNext();
            }

            @Override
            public void onNext(Response<AppInfoData> appInfoDataApiResponse) {
                isCallingAppInfoApi = false;

                // With a Response wrapper, Retrofit delivers error statuses through onNext instead
                // of onError, so a 4xx or 5xx body also triggers the backup host here. A 3xx or
                // other non-success status is passed on, and handleAppInfoResponse filters it.
                if (appInfoDataApiResponse != null && appInfoDataApiResponse.code() >= 400) {
                    backupTask.run();
                    return;
                }

                // 올바른 응답이 아니면 기본 로직 처리
                handleAppInfoResponse(appInfoDataApiResponse, returnForeground, listener);
            }
        };

        // The work runs on the RxJava io scheduler and delivers on the Android main thread, which
        // is why the subscribers can reset the flag and show dialogs without extra thread
        // switching.
        ApiListService.api(UrlHostConstants.getCloudImageHost())
                .appInfoData(appInfoPath, dateStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Makes one attempt against the second host and does not retry further; any error there ends
     * the flow with listener.onNext.
     */
    private void tryBackupAppInfoApi(
            String appInfoPath,
            String dateStr,
            boolean returnForeground,
            final AppInfoListener listener) {

        OShoppingLog.e(TAG, "[AppInfo] tryBackupAppInfoApi");

        ApiListService.api(UrlHostConstants.getAwsFrontHost())
                .appInfoData(appInfoPath, dateStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<AppInfoData>>() {
                    @Override
                    public void onStart() {
                        OShoppingLog.DEBUG_LOG(TAG, "[AppInfo] AppInfoSubscriber, onStart()");
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        OShoppingLog.e(TAG, "[AppInfo] AppInfoSubscriber, onError", e);

                        if (listener != null)
                            listener.onNext();
                    }

                    @Override
                    public void onNext(Response<AppInfoData> appInfoDataApiResponse) {
                        // Unlike the primary path, the status code is not checked here;
                        // handleAppInfoResponse decides whether the response counts as a success.
                        handleAppInfoResponse(appInfoDataApiResponse, returnForeground, listener);
                    }
                });
    }

    /**
     * Shared end point of both requests. It applies the settings, then either blocks the app on a
     * failed rooting check or starts the notice chain that ends in onNext or a popup.
     */
    private void handleAppInfoResponse(Response<AppInfoData> response, boolean returnForeground, final AppInfoListener listener) {

        // A response that ApiRequestManager does not count as a success, or an empty body, stops
        // processing before anything is stored, so the values saved by the last good response stay
        // in effect.
        if(!new ApiRequestManager().isRequestSuccess(response)) {
            if(listener != null)
                listener.onNext();
            return;
        }

        final AppInfoData appInfoData = response.body();
        if(appInfoData == null) {
            if(listener != null)
                listener.onNext();
            return;
        }

        {
            // Reads appInfoData.apiCache without a null check, so the parsed body is expected to
            // carry that section.
            initApiDiskCache(appInfoData.apiCache);
            // Must run before saveAppInfo: it compares the stored remoteConfigListLastUpdated with
            // the new one, and saving first would make them equal and skip the remote config
            // refresh.
            checkRemoteConfig(appInfoData, returnForeground);
            // Everything below reads its inputs from AppInfoSharedPreference, including the
            // rooting flag, the disable-app flag, the notice dates and the update versions, so
            // this save has to come before those checks.
            saveAppInfo(appInfoData);
            settingFirebaseComponent();
            // Braze is switched on or off straight from the response value; the same flag is also
            // saved in saveAppInfo.
            BrazeManager.getSharedInstance().setBrazeEnabled(appInfoData.enableBraze);

            //루팅단말 앱 구동 중지
            Boolean accessCheck = checkRootingApp();
            // checkRootingApp returns true when the device passes, or when detection is turned
            // off; false means rooting signs were found.
            if(accessCheck) {
                // 루팅단말이 아니면 OS 
                // 정보 Notice체크
                checkOsInfoNotice(listener);
            } else {
                // 루팅 단말이면 앱 사용금지 알림창 띄우기
                listener.onInvalidate();
                // The dialog cannot be cancelled, and its only button closes the application, so a
                // device that fails the rooting check never reaches the notice chain.
                new AlertDialog.Builder(mContext)
                        .setMessage("루팅 단말기 또는 정상 앱이 아닙니다")
                        .setCancelable(false).setPositiveButton("확인", (dialog, which) -> CommonUtil.closeApplication(mContext)).create().show();
            }
            OShoppingLog.DEBUG_LOG(TAG, "[AppInfo] handleAppInfoResponse appInfoData.AndCurrVersion"+appInfoData.releaseVersion);
        }

    }

    /**
     * Sets up the disk cache for API responses. The capacity and max-age values arrive as strings
     * and are parsed here.
     */
    private void initApiDiskCache(ApiCache cacheInfo) {
        int diskCapacity = 0;
        // A missing or unparsable capacity, for example "abc", leaves diskCapacity at 0, and that
        // 0 is still passed to ApiDiskCache.init.
        String capacity = cacheInfo.getDiskCapacity();
        if (capacity != null) {
            try {
                diskCapacity = Integer.parseInt(capacity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ApiDiskCache.init(CJmallApplication.getInstance().getCacheDir().getPath(), diskCapacity);

        // init is expected to create the singleton; if it yields none, the enable flag and age
        // settings are skipped.
        ApiDiskCache instance = ApiDiskCache.getInstance();
        if (instance == null) {
            return;
        }

        // Only the exact string "Y" enables the cache; "y", "yes" or null leave it disabled.
        boolean isDiskCacheEnabled = TextUtils.equals(cacheInfo.getEnable(), "Y");
        instance.setEnableCache(isDiskCacheEnabled);

        // The interval is in seconds and is converted to milliseconds: "300" becomes 300000. If
        // parsing fails while the cache is enabled, the previous age is left unchanged instead of
        // being reset to 0.
        String maxAge = cacheInfo.getDefaultCacheTimeInterval();
        if (isDiskCacheEnabled && maxAge != null) {
            try {
                instance.setCacheAgeMillis(Long.parseLong(maxAge) * 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A disabled cache or a missing interval forces the age to 0.
            instance.setCacheAgeMillis(0L);
        }
    }

    /**
     * Copies the response into AppInfoSharedPreference one field at a time. Absent sections are
     * written as null, not skipped, so stale values from an earlier response are cleared.
     */
    private void saveAppInfo(AppInfoData appInfo) {

        AppInfoSharedPreference.setReleaseVersion(mContext, appInfo.releaseVersion);

        // 정기 점검 공지 저장
        MaintenanceNotice maintenanceNotice = appInfo.maintenanceNotice;
        // Each maintenance field is written even when the section is missing; null then reaches
        // isShowSystemNotice and checkSystemNoticeVersion, which treat an empty value as "no
        // window" and "all versions" respectively.
        AppInfoSharedPreference.setMaintenanceNoticeTitle(mContext, maintenanceNotice != null ? maintenanceNotice.getTitle() : null);
        AppInfoSharedPreference.setMaintenanceNotice(mContext, maintenanceNotice != null ? maintenanceNotice.getMessage() : null);
        AppInfoSharedPreference.setMaintenanceImageUrl(mContext, maintenanceNotice != null ? maintenanceNotice.getImageUrl() : null);
        AppInfoSharedPreference.setMaintenanceImageHeight(mContext, maintenanceNotice != null ? maintenanceNotice.getImageHeight() : null);
        AppInfoSharedPreference.setMaintenanceNoticeVersion(mContext, maintenanceNotice != null ? maintenanceNotice.getVersion() : null);
        // The start and end dates sit in a nested date object, so both levels are null-checked
        // before reading.
        AppInfoSharedPreference.setMaintenanceStartDate(mContext, (maintenanceNotice != null && maintenanceNotice.getDate() != null) ? maintenanceNotice.getDate().getStartDate() : null);
        AppInfoSharedPreference.setMaintenanceEndDate(mContext, (maintenanceNotice != null && maintenanceNotice.getDate() != null) ? maintenanceNotice.getDate().getEndDate() : null);
        AppInfoSharedPreference.setMaintenanceTarget(mContext, maintenanceNotice != null ? maintenanceNotice.getTarget() : null);
        AppInfoSharedPreference.setMaintenanceDetailMessage(mContext, maintenanceNotice != null ? maintenanceNotice.getDetailMessage() : null);

        // 업데이트 팝업 저장
        UpdatePopup updatePopup = appInfo.updatePopup;
        // The forced and recommended popup settings are unpacked separately; checkAppUpdate checks
        // the forced version first, so when both are present, only the forced popup is shown.
        PopupInfo forced = updatePopup == null ? null : updatePopup.getForced();
        PopupInfo recommend = updatePopup == null ? null : updatePopup.getRecommend();

        AppInfoSharedPreference.setForcedUpdateVersionCode(mContext, forced != null ? forced.getVersion() : null);
        AppInfoSharedPreference.setForcedUpdateImageUrl(mContext, forced != null ? forced.getImageUrl() : null);
        AppInfoSharedPreference.setForcedUpdatePositiveButtonText(mContext, forced != null ? forced.getPositiveButtonText() : null);
        AppInfoSharedPreference.setForcedUpdateNegativeButtonText(mContext, forced != null ? forced.getNegativeButtonText() : null);

        AppInfoSharedPreference.setRecommendUpdateVersion(mContext, recommend != null ? recommend.getVersion() : null);
        AppInfoSharedPreference.setRecommendUpdateImageUrl(mContext, recommend != null ? recommend.getImageUrl() : null);
        AppInfoSharedPreference.setRecommendUpdatePositiveButtonText(mContext, recommend != null ? recommend.getPositiveButtonText() : null);
        AppInfoSharedPreference.setRecommendUpdateNegativeButtonText(mContext, recommend != null ? recommend.getNegativeButtonText() : null);

        // The flags from here on are stored without null checks on the response, so whatever the
        // parser produced for a missing key is what gets saved.
        AppInfoSharedPreference.setSystemCheckPageEnable(mContext, appInfo.systemCheckPageEnable);
        // 앱 사용 금지 상태 여부, 안내 메세지 정보 설정
        AppInfoSharedPreference.setDisableApp(mContext, appInfo.disableApp);
        AppInfoSharedPreference.setDisableAppAlertTitle(mContext, appInfo.disableAppAlertTitle);
        AppInfoSharedPreference.setDisableAppAlertMessage(mContext, appInfo.disableAppAlertMessage);
        AppInfoSharedPreference.setDisableAppDestinationUrl(mContext, appInfo.disableAppDestinationUrl);
        // 방송 갱신 주기, 폴링 간격 설정
        AppInfoSharedPreference.setUpdateBroadcastingCycle(mContext, appInfo.broadcastRefreshTimeInterval);
        AppInfoSharedPreference.setUpdateBroadcastingPolingInterval(mContext, appInfo.broadcastPollingTimeInterval);
        // OS모델 공지 정보 설정
        AppInfoSharedPreference.setOsModelNoticeTitle(mContext, appInfo.osModelNoticeTitle);
        AppInfoSharedPreference.setOsModelStartDate(mContext, appInfo.osModelStartDate);
        AppInfoSharedPreference.setOsModelEndDate(mContext, appInfo.osModelEndDate);
        AppInfoSharedPreference.setOsModelNoticeMsg(mContext, appInfo.osModelNoticeMsg);
        AppInfoSharedPreference.setOsModelNoticeVerion(mContext, appInfo.osModelNoticeVersion);
        AppInfoSharedPreference.setContListCacheEnable(mContext, appInfo.contListCacheEnable);
        // 쇼크 브로드 갱신 정보 설정
        {
            // The duration value comes from a field whose name mentions seconds but is stored
            // through a setter whose name says milliseconds; the value is passed through
            // unchanged.
            AppInfoSharedPreference.setShockBroadRefreshIntervalMillis(mContext, appInfo.shockBroadRefreshIntervalMillis);
            AppInfoSharedPreference.setShockBroadRefreshDurationMillis(mContext, appInfo.shockBroadRefreshDurationSecMillis);
        }

        AppInfoSharedPreference.setIsStackWebView(mContext, appInfo.enableStackWebView);
        AppInfoSharedPreference.setStackWebViewMaxCount(mContext, appInfo.stackWebViewMaxCount);
        AppInfoSharedPreference.setStackWebViewMaxCountLowMemory(mContext, appInfo.stackWebViewMaxCountLowMemory);
        AppInfoSharedPreference.setRefererHeaderKey(mContext, appInfo.refererHeaderKey);
        AppInfoSharedPreference.setDomainWhiteList(mContext, appInfo.validDomainList);
        AppInfoSharedPreference.setUseWebViewDataDirectorySuffix(mContext, appInfo.useWebViewDataDirectorySuffix);
        AppInfoSharedPreference.setEnableSendGa4(mContext, appInfo.enableSendGA4);
        AppInfoSharedPreference.setEnableAppReview(mContext, appInfo.enableReview);

        // Saving this value makes it the baseline that checkRemoteConfig compares against on the
        // next response.
        AppInfoSharedPreference.setRemoteConfigListLastUpdated(mContext, appInfo.remoteConfigListLastUpdated);
        AppInfoSharedPreference.setEnableFirebasePerformance(mContext, appInfo.enableFirebasePerformance);
        AppInfoSharedPreference.setFirebaseABTest(mContext, appInfo.firebaseABTestV4);
        AppInfoSharedPreference.setFirebaseRemoteConfigInterval(mContext, appInfo.firebaseRemoteConfigInterval);
        AppInfoSharedPreference.setMLCControl(mContext, appInfo.mlcControl);
        AppInfoSharedPreference.setAutoRefreshHomeMenuListTimeInterval(mContext, appInfo.autoRefreshHomeMenuListTimeInterval);
        AppInfoSharedPreference.setEnableGA4AWSRealTimeLog(mContext, appInfo.enableGA4AWSRealTimeLog);
        AppInfoSharedPreference.setValidIntentUrl(mContext, appInfo.validIntentUrl);
        AppInfoSharedPreference.setEnableVisibleTvPlusAlarm(mContext, appInfo.enableVisibleTvPlusAlarm);
        AppInfoSharedPreference.setCookieListUrl(mContext, appInfo.cookieList);

        AppInfoSharedPreference.setVodPlayerCache(mContext, appInfo.vodPlayerCache);
        AppInfoSharedPreference.setEnabledVodM2(mContext, appInfo.enableM2);
        AppInfoSharedPreference.setShakeLandingInfo(mContext, appInfo.shakeLanding);
        AppInfoSharedPreference.setEnableSendImpressionToGA4(mContext, appInfo.enableSendImpressionToGA4);
        AppInfoSharedPreference.setEnableSendImpressionToAWS(mContext, appInfo.enableSendImpressionToAWS);
        AppInfoSharedPreference.setEnableRealtimeSendImpressionToAWS(mContext, appInfo.enableRealtimeSendImpressionToAWS);

        AppInfoSharedPreference.setIsStopRemoveCookie(mContext, appInfo.isStopRemoveSessionCookie);

        AppInfoSharedPreference.setDataDog(mContext, appInfo.datadog);
        // The apiCache section is used both here and in initApiDiskCache earlier in
        // handleAppInfoResponse.
        AppInfoSharedPreference.setHomeTabCachingMaxAge(mContext, appInfo.apiCache);
        AppInfoSharedPreference.setDetectDeviceRooting(mContext, appInfo.detectDeviceRooting);
        AppInfoSharedPreference.setEnabledThumbor(mContext, appInfo.enableThumbor);
        AppInfoSharedPreference.setLazyVideo(mContext, appInfo.lazyVideo);
        AppInfoSharedPreference.setMainPopup(mContext, appInfo.mainPopup);

        // Reads mainPopup directly, so a response without a mainPopup section would fail at this
        // point, after the earlier fields have already been saved.
        AppInfoSharedPreference.setMainPopupIntervalTime(mContext, appInfo.mainPopup.getIntervalMinute());
        AppInfoSharedPreference.setIsMainPopupCacheUrl(mContext, appInfo.mainPopup.isCacheUrl());
        AppInfoSharedPreference.setInAppMessageConfig(mContext, appInfo.inAppMessage);
        AppInfoSharedPreference.setEnableMolocoEvent(mContext, appInfo.enableMolocoEvent);
        AppInfoSharedPreference.setEnableBraze(mContext, appInfo.enableBraze);
        AppInfoSharedPreference.setDisablePreloadModuleAPI(mContext, appInfo.disablePreloadModuleAPI);
        AppInfoSharedPreference.setMainPopupPip(mContext, appInfo.mainPopupPip);
        AppInfoSharedPreference.setBroadcastLive(mContext, appInfo.broadcastLive);
        AppInfoSharedPreference.setExitPopupRatio(mContext, appInfo.exitPopupRatio);
        AppInfoSharedPreference.setDisableBypassSaveAPICookie(mContext, appInfo.disableSaveBypassAPICookie);
        AppInfoSharedPreference.setBroadcastSchedulePollingInterval(mContext, appInfo.schedulePollingIntervalSeconds);
        AppInfoSharedPreference.setEnableAmplitudeEvent(mContext, appInfo.enableAmplitudeEvent);
    }

    /**
     * Public so it can also be called outside the AppInfo flow. Here it runs after saveAppInfo, so
     * the settings from the latest response are already stored when it reads them.
     */
    public void settingFirebaseComponent() {

        // Without a context neither the performance flag nor the A/B test fetch can be resolved,
        // so both steps are skipped.
        if( mContext == null ) return;

        Boolean enableFirebasePref = FirebasePerformanceManager.Companion.isEnablePerformance(mContext);
        OShoppingLog.DEBUG_LOG(TAG, "settingFirebaseComponent() enableFirebasePref : "+enableFirebasePref );

        // Firebase Performance collection is switched on or off according to the flag returned by
        // FirebasePerformanceManager.
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(enableFirebasePref);

        // Starts a fetch and activation of Firebase Remote Config through FirebaseABTestManager,
        // using the current context.
        FirebaseABTestManager.getInstance().getFirebaseRemoteConfigFetchActivate(mContext);
    }

    /**
     * 서버 상태별 AppInfo 파일 경로
     */
    private String getAppInfoPathByServerStatus() {
        String appInfoPath;
        String serverStatus = DebugUtil.getServerStatus(CJmallApplication.getInstance());
        // "live" and any unrecognised status, such as an empty string, fall through to the
        // production file.
        switch (serverStatus) {
            case "live":
            default:
                appInfoPath = APP_INFO_PATH;
                break;
            // Hotfix builds share the stage configuration file.
            case "stage":
            case "hotfix":
                appInfoPath = APP_INFO_PATH_STAGE;
                break;
            case "qa":
                appInfoPath = APP_INFO_PATH_QA;
                break;
            case "dev":
                appInfoPath = APP_INFO_PATH_DEV;
                break;
        }
        return appInfoPath;
    }

    /**
     * 업데이트 팝업 노출
     *
     */
    private void checkAppUpdate(final AppInfoListener listener) {

        // The forced check runs first. Either popup sends onInvalidate before the dialog so the
        // caller pauses until the user acts.
        if (checkForcedUpdate()) {
            listener.onInvalidate();
            // 강제 업데이트
            showForcedUpdateDialog();
        } else if (checkCommonUpdate()) {
            listener.onInvalidate();
            // 업데이트
            showCommonUpdateDialog(listener);
        } else {
            // 업데이트 없다.
            if(updateDialogCallback != null)
                updateDialogCallback.onNext();
            // No update is due: the optional dialog callback and the listener are told to
            // continue, in that order.
            if (listener != null) {
                listener.onNext();
            }
        }

    }

    /**
     * 강제업데이트인지 여부 체크
     */
    public boolean checkForcedUpdate() {

        // A failure while reading or comparing the stored version is treated as "no forced update"
        // rather than blocking startup.
        try {
            String forcedUpdateVersionCode = AppInfoSharedPreference.getForcedUpdateVersionCode(mContext);
            return CommonUtil.needToUpdate(forcedUpdateVersionCode);
        } catch(Exception e) {
            OShoppingLog.e(TAG, "checkForcedUpdate()");
            return false;
        }
    }

    /**
     * 업데이트인지 여부 체크
     */
    public boolean checkCommonUpdate() {

        // Unlike checkForcedUpdate, this check has no try/catch, so an exception from needToUpdate
        // reaches the caller.
        String recVersionCode = AppInfoSharedPreference.getRecommendUpdateVersion(mContext);

        return CommonUtil.needToUpdate(recVersionCode);
    }

    /**
     * 강제업데이트 노출
     */
    public void showForcedUpdateDialog() {
        // A null listener is passed because the forced dialog either opens the store or closes the
        // app; the flow is not meant to continue past it.
        showUpdateDialog(true, null);
    }

    /**
     * 업데이트 노출
     */
    public void showCommonUpdateDialog(final AppInfoListener listener) {
        showUpdateDialog(false, listener);
    }

    /**
     * Builds and shows the update dialog from the stored forced or recommended settings. If no
     * usable FragmentManager exists, it returns without showing anything and lets the listener
     * continue.
     */
    private void showUpdateDialog(final boolean isForced, final AppInfoListener listener) {

        String btnUrl = null;
        String btnCleft = null;
        String btnCright = null;

        if (isForced) {
            btnUrl = AppInfoSharedPreference.getForcedUpdateImageUrl(mContext);
            btnCleft = AppInfoSharedPreference.getForcedUpdateNegativeButtonText(mContext);
            btnCright = AppInfoSharedPreference.getForcedUpdatePositiveButtonText(mContext);
        } else {
            btnUrl = AppInfoSharedPreference.getRecommendUpdateImageUrl(mContext);
            btnCleft = AppInfoSharedPreference.getRecommendUpdateNegativeButtonText(mContext);
            btnCright = AppInfoSharedPreference.getRecommendUpdatePositiveButtonText(mContext);
        }

        // Empty or missing button labels from the server fall back to the app's own "later" and
        // "update now" strings.
        String leftClose = (btnCleft == null || btnCleft.isEmpty()) ?
                mContext.getString(AppResources.string.go_to_update_later) : btnCleft;
        String rightUpdate = (btnCright == null || btnCright.isEmpty()) ?
                mContext.getString(AppResources.string.go_to_update_now) : btnCright;

        // Shake landing is marked invalid for the update popup while it is showing; both button
        // handlers mark it valid again.
        ShakeLandingManager.getInstance().setValidShackLanding(ShakeLandingManager.PopupType.UPDATE,false);

        UpdateDialog updateDialog = new UpdateDialog();
        updateDialog.setData(leftClose, rightUpdate, btnUrl);
        updateDialog.setListener(new UpdateDialog.OnClickListener() {
            @Override
            public void onNegativeButtonClick(final UpdateDialog dialog) {
                ShakeLandingManager.getInstance().setValidShackLanding(ShakeLandingManager.PopupType.UPDATE, true);

                if(dialog != null)
                    dialog.dismiss();

                // For a forced update, "later" closes the app, but only when the context is an
                // Activity. The listener and callback below are still notified after that.
                if(isForced
                        && mContext instanceof Activity) {
                    CommonUtil.closeApplication(mContext);
                }

                if(listener != null)
                    listener.onNext();

                if(updateDialogCallback != null)
                    updateDialogCallback.onNext();
            }

            @Override
            public void onPositiveButtonClick(final UpdateDialog dialog) {
                // The order matters: if startActivity throws, for example because no app handles
                // the market scheme, the dialog stays open and the exception is only logged.
                try {
                    ShakeLandingManager.getInstance().setValidShackLanding(ShakeLandingManager.PopupType.UPDATE, true);
                    Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
                    marketLaunch.setData(Uri.parse("market://details?id=" + mContext.getPackageName()));
                    mContext.startActivity(marketLaunch);
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    {//마켓 이동 후 앱을 종료시킨다.
                        // After the store opens, the app closes for both forced and recommended
                        // updates.
                        if (mContext instanceof Activity) {
                            CommonUtil.closeApplication(mContext);
                        }
                    }

                } catch (Exception e) {
                    if(isForced)
                        OShoppingLog.e(TAG, "showForcedUpdateDialog() Exception");
                    else
                        OShoppingLog.e(TAG, "showCommonUpdateDialog() Exception");

                    e.printStackTrace();
                }
            }
        });
        FragmentManager fm = null;
        if (mContext instanceof FragmentActivity) {
            fm = ((FragmentActivity) mContext).getSupportFragmentManager();
        }

        // A finishing Activity or a destroyed FragmentManager would make show() fail, so in that
        // case the dialog is dropped and the flow continues through the listener.
        if(fm != null ) {
            boolean isFinishActivity = ((FragmentActivity) mContext).isFinishing();
            if(isFinishActivity || fm.isDestroyed()) {
                if(listener != null)
                    listener.onNext();
                return;
            }
        } else {
            //listener는 null이면 체크하고 넘기지않는다.
            if(listener != null)
                listener.onNext();
            return;
        }

        // Sent only when the dialog is actually about to be shown, after every early return above.
        if(updateDialogCallback != null)
            updateDialogCallback.onShowUpdateDialog(isForced);

        updateDialog.show(fm);
    }

    /**
     * Shown when the stored disable-app flag is set. It is non-cancelable, and confirming is the
     * only way out.
     */
    public void showDisableAppAlert() {
        String alertTitle = AppInfoSharedPreference.getDisableAppAlertTitle(mContext);
        String alertMessage = AppInfoSharedPreference.getDisableAppAlertMessage(mContext);
        final String url = AppInfoSharedPreference.getDisableAppDestinationUrl(mContext);
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(alertTitle)
                .setMessage(alertMessage)
                .setPositiveButton(mContext.getResources().getString(AppResources.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Opening the destination URL and closing the app only happen for an
                        // Activity context; otherwise confirming just dismisses the dialog.
                        if (mContext instanceof Activity) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            mContext.startActivity(intent);
                            CommonUtil.closeApplication(mContext);
                        }
                    }
                })
                .setCancelable(false)
                .create();
        dialog.show();
    }

    /**
     * 최신버전 무버전 체크 로직 추가
     */
    public boolean checkSystemNoticeVersion() {
        // Decides whether the maintenance notice applies to this app version, with whitespace
        // ignored. An empty value applies to every version; "10~20" covers codes 10 to 20
        // inclusive; a single value such as "25" covers codes below 25, so 24 matches and 25 does
        // not.
        try {
            int currentVersion = AppUtil.getAppVersionCode();					// 현재 버전
            String systemNoticeVersion = AppInfoSharedPreference.getMaintenanceNoticeVersion(mContext);       // 서버 정보

            // Missing version data means the notice targets every version, the opposite default of
            // checkOsVersion.
            if(TextUtils.isEmpty(systemNoticeVersion)) {
                return true;
            } else if(systemNoticeVersion.replaceAll("\\s+","").contains("~")){
                systemNoticeVersion = systemNoticeVersion.replaceAll("\\s+","");
                // A malformed range such as "10~" splits into one element, so reading index 1
                // throws and the catch below returns false.
                String[] versionStr = systemNoticeVersion.split("~");
                int startVer = Integer.parseInt(versionStr[0]);	// 시작범위
                int lastVer = Integer.parseInt(versionStr[1]);	// 종료범위

                if(currentVersion <= lastVer &&
                        currentVersion >= startVer
                        ) {
                    return true;
                } else {
                    return false;
                }
            } else if(currentVersion < Integer.parseInt(systemNoticeVersion.replaceAll("\\s+",""))) {
                // A single value is an exclusive upper bound: with "25", code 24 matches and code
                // 25 does not.
                return true;
            } else {
                return false;
            }
        } catch(Exception e) {
            // Any parse failure hides the notice rather than showing it to everyone.
            OShoppingLog.e(TAG, "checkForcedUpdate()");
            return false;
        }
    }

    /**
     * os 버전 확인
     */
    public boolean checkOsVersion() {
        // Matches the device OS version against the stored OS-model notice version. Empty means no
        // match; "8~10" matches 8 through 10 inclusive; a single "9" matches 9 and below, because
        // here the bound is inclusive.
        try {
            int currentOsVersion = Integer.parseInt(AppUtil.getOsVersion());					// 현재 OS 버전
            String osModelNoticeVersion = AppInfoSharedPreference.getOsModelNoticeVerion(mContext);       // AppInfo에서 전달 된 OS 정보

            // With no OS version configured, the OS notice is skipped entirely.
            if(TextUtils.isEmpty(osModelNoticeVersion)) {
                return false;
            } else if(osModelNoticeVersion.replaceAll("\\s+","").contains("~")){
                osModelNoticeVersion = osModelNoticeVersion.replaceAll("\\s+","");
                String[] versionStr = osModelNoticeVersion.split("~");
                int startOSVer = Integer.parseInt(versionStr[0]);	// 시작범위
                int lastOSVer = Integer.parseInt(versionStr[1]);	// 종료범위


                // Both ends of the range are inclusive, so with "8~10", an OS version of 8 or 10
                // matches.
                if(currentOsVersion >= startOSVer && currentOsVersion <= lastOSVer) {
                    return true;
                }

            } else if(currentOsVersion <= Integer.parseInt(osModelNoticeVersion.replaceAll("\\s+",""))) {
                // Unlike checkSystemNoticeVersion, a single value here is inclusive: with "9", OS
                // version 9 matches.
                return true;
            }
            return false;
        } catch(Exception e) {
            OShoppingLog.e(TAG, "checkOsVersion()");
            return false;
        }
    }

    /**
     * Returns true when the device passes, or when detection is turned off; false means a rooting
     * sign was found. The checks run from cheapest to most costly, and the first positive one
     * returns at once.
     */
    public Boolean checkRootingApp() {
        // 루팅 탐지 설정이 켜진 경우에만 체크한다.
        if(!AppInfoSharedPreference.isDetectDeviceRooting(mContext)) {
            return true;
        }


        // Declared outside the try so the finally block can destroy the spawned process whatever
        // path is taken.
        Process process = null;
        try {
            String buildTags = Build.TAGS;

            //1. test-keys 값 체크
            if (buildTags != null && buildTags.contains("test-keys")) {
                // Build tags containing test-keys count as a positive result.
                return false;
            }

            //2. superuser.apk 파일 체크
            File file = new File("/system/app/Superuser.apk");
            // The presence of this fixed APK path alone counts as a positive result.
            if (file.exists()) {
                return false;
            }

            //3. su 명령 실행 방식
            int checkCount = 0;
            // The directories probed for an "su" or "busybox" binary.
            String[] paths = {
                    "/system/bin/","/system/xbin/", "/sbin/", "/system/sd/xbin/",
                    "/system/bin/failsafe/", "/system/bin/.ext/", "/system/usr/we-need-root/",
                    "/data/local/xbin/","/data/local/bin/", "/data/local/"
            };
            // The loop breaks at the first directory holding either binary, so checkCount ends as
            // 1 on a hit and 0 otherwise.
            for(int i=0 ; i < paths.length ; i++) {
                if((new File(paths[i]+"su")).exists() || (new File(paths[i]+"busybox")).exists()) {
                    checkCount++;
                    break;
                } else {
                    checkCount = 0;
                }
            }

            if(checkCount > 0){
                return false;
            } else {
                // When no binary was found directly, "which su" is run as a last check; any output
                // line means su was found on the PATH.
                process = Runtime.getRuntime().exec(new String[] { "/system/xbin/which", "su" });
                BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
                if (in.readLine() == null) {
                    return true;
                } else {
                    return false;
                }
            }

        } catch (Exception e) {
            // Any exception, including a failed exec because the which binary is absent, counts as
            // a pass, so the app keeps running.
            return true;
        } finally {
            // Destroying the process releases it even after an early return from inside the try.
            if(process != null) {
                process.destroy();
            }
        }
    }

    /**
     * 정기 점검 공지 또는 업데이트 팝업 노출
     */
    public void checkAppInfoNotice(final AppInfoListener listener) {

        // The maintenance notice wins when today falls inside its window and the app version
        // matches. Otherwise, any maintenance dialog still on screen is closed before the update
        // check continues the flow.
        if (isShowSystemNotice() && checkSystemNoticeVersion()) {
            showSystemNotice(listener);
        } else {

            // Covers the case where a new response ends a maintenance window while its dialog from
            // an earlier run is still showing.
            closeSystemNoticePopup();
            checkAppUpdate(listener);
        }
    }

    /**
     * Entry point of the notice chain after the rooting check. The disable-app alert ends the
     * chain, an OS notice pauses it until confirmed, and everything else goes to the maintenance
     * and update checks.
     */
    public void checkOsInfoNotice(final AppInfoListener listener) {

        // The disable-app alert calls neither listener method; its only exit is the confirm
        // button.
        if(AppInfoSharedPreference.getDisableApp(mContext)) {
            showDisableAppAlert();
        } else {
            // The OS notice is shown only when the version matches and the current time is inside
            // its start and end dates; failing either check skips straight to checkAppInfoNotice.
            if (checkOsVersion()) {
                // 유형 1. OS 공시등록
                if (isShowOsNotice()) {
                    showOsNotice(listener);
                } else {
                    checkAppInfoNotice(listener);
                }
            } else {
                // 유형 2. OS 공시가 아닌 경우 및 정기점검 상태가 아닌경우 업데이트 여부 체크하여 노출
                checkAppInfoNotice(listener);
            }
        }
    }

    /**
     * RemoteConfig data 체크
     */
    public void checkRemoteConfig(AppInfoData appInfo, boolean backgroundToForeground) {
        // Compares the stored timestamp from the previous response with the new one. A changed
        // timestamp, or an app upgrade, triggers a full remote config refresh before the cache
        // conditions are applied.
        String lastUpdated = AppInfoSharedPreference.getRemoteConfigListLastUpdated(mContext);

        String currentUpdated = appInfo.remoteConfigListLastUpdated;

        // When neither side has a timestamp, nothing happens, not even setApiCacheConditions, so
        // the disk cache target list stays as it was.
        if(TextUtils.isEmpty(lastUpdated) && TextUtils.isEmpty(currentUpdated)) {
            return;
        }

        // Comparing the current version code with the one saved earlier detects an app update; an
        // upgrade forces a refresh even when the timestamps match.
        int currentAppVersionCode = AppUtil.getAppVersionCode();
        int prevAppVersionCode = CommonSharedPreference.getAppVersionCode(mContext);

        // 앱 업데이트가 되었을 경우 리모트 콘피그 데이터를 재설정 하도록 함.
        if(TextUtils.equals(lastUpdated, currentUpdated) && currentAppVersionCode <= prevAppVersionCode) {
            // Nothing changed, so the cache conditions saved earlier are applied again without
            // fetching.
            setApiCacheConditions(backgroundToForeground);
        } else {
            RemoteConfigManager remoteConfigManager = new RemoteConfigManager(mContext);

            // The conditions are applied, and expired in-app message entries are removed, only
            // after the fetch completes, so they use the refreshed data.
            remoteConfigManager.getRemoteConfigData(() -> {
                setApiCacheConditions(backgroundToForeground);
                InAppMessageManager.INSTANCE.removeExpiredEntries(mContext);
            });

        }

    }

    /**
     * Keeps only the URL conditions whose options have targetCache equal to "disk" and hands them
     * to the disk cache. Entries without options or with another target are dropped.
     */
    private void setApiCacheConditions(boolean backgroundToForeground) {
        List<UrlConditionItem> UrlConditionItemList = RemoteConfigSharedPreference.getApiCacheConditions(mContext);

        ArrayList<UrlConditionItem> diskCacheConditions = new ArrayList<>();
        for (UrlConditionItem item : UrlConditionItemList) {
            Map<String, String> options = item.getOptions();
            if (options == null) {
                continue;
            }
            String targetCache = options.get("targetCache");
            if(targetCache != null && targetCache.equals("disk")) {
                diskCacheConditions.add(item);
            }
        }

        ApiDiskCache cache = ApiDiskCache.getInstance();
        if (cache != null) {
            cache.setApiTargetList(diskCacheConditions);
            // A cold start clears the disk cache; returning from the background keeps the existing
            // cached responses.
            if (!backgroundToForeground) {
                cache.clearCache();
            }
        }
    }


    /**
     * Dismisses a maintenance dialog left over from an earlier check, found by its class-name tag.
     */
    private void closeSystemNoticePopup() {
        FragmentManager fm = null;
        if(mContext instanceof FragmentActivity) {
            fm = ((FragmentActivity) mContext).getSupportFragmentManager();
        }

        String TAG_SYSTEM_NOTICE_DIALOG = SystemNoticeDialog.class.getSimpleName();

        // Fragment transactions on a finishing Activity or a destroyed manager would fail, so
        // nothing is touched in those states.
        if(fm != null
                && !((FragmentActivity) mContext).isFinishing()
                && !fm.isDestroyed()) {

            Fragment prev = fm.findFragmentByTag(TAG_SYSTEM_NOTICE_DIALOG);

            //systemNotice팝업 떠있으면
            if(prev != null
                    && prev.isAdded()
                    && prev instanceof SystemNoticeDialog) {
                DialogFragment systemNoticeDialog = (DialogFragment)prev;
                // dismissAllowingStateLoss is used so the dismissal works even after the Activity
                // has saved its state.
                systemNoticeDialog.dismissAllowingStateLoss();
            }
        }
    }
    /**
     * OS 공지 팝업 노출 후 확인 시 정기 점검/업데이트 여부를 체크한다
     */
    public void showOsNotice(final AppInfoListener listener) {
        // The caller is paused before the dialog appears; only the confirm button moves the flow
        // on to checkAppInfoNotice.
        listener.onInvalidate();
        String osModelNoticeTitle = AppInfoSharedPreference.getOsModelNoticeTitle(mContext); // 운영체제 공시 다이얼로그 제목
        String osModelNoticeMsg = AppInfoSharedPreference.getOsModelNoticeMsg(mContext);     // 운영체제 공시 내용

        String strLeftMenu = mContext.getString(AppResources.string.confirm);          // 확인 버튼

        // An empty server message is replaced with a fixed default string, while an empty title is
        // passed through as is.
        if (TextUtils.isEmpty(osModelNoticeMsg)) {	// 서버에 전달된 문구가 없다면 default 문구 사용.
            osModelNoticeMsg = "운영체제별 공지 디폴트 문구";
        }

        // Shake landing stays invalid while the OS notice is on screen and becomes valid again on
        // confirm.
        ShakeLandingManager.getInstance().setValidShackLanding(ShakeLandingManager.PopupType.OS_NOTICE,false);

        new AlertDialog.Builder(mContext)
                .setMessage(osModelNoticeMsg)
                .setCancelable(false)
                .setTitle(osModelNoticeTitle)
                .setPositiveButton(strLeftMenu, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ShakeLandingManager.getInstance().setValidShackLanding(ShakeLandingManager.PopupType.OS_NOTICE,true);
                        checkAppInfoNotice(listener);
                    }
                }).create().show();
    }

    /**
     * OS 공지 노출 기간 여부 체크
     */
    public boolean isShowOsNotice() {
        // Same rule as enableToShow, applied to the OS-model dates: both dates must be present and
        // positive, and the current time must lie strictly between them in yyyyMMddHHmm form.
        String startDate = AppInfoSharedPreference.getOsModelStartDate(mContext);
        String endDate = AppInfoSharedPreference.getOsModelEndDate(mContext);
        boolean enable = false;

        // A missing date on either side keeps the notice hidden.
        if(!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            if(Long.parseLong(startDate) > 0 && Long.parseLong(endDate) > 0) {
                Date nowDate = new Date();
                Date start = ConvertUtil.getStringtoDate(startDate, "yyyyMMddHHmm");
                Date end = ConvertUtil.getStringtoDate(endDate, "yyyyMMddHHmm");
                if(nowDate.after(start) && nowDate.before(end)) {
                    enable = true;
                }
            }
        }
        return enable;
    }

    /**
     * Shows the maintenance notice only while the current time is inside the stored start and end
     * window.
     */
    public boolean isShowSystemNotice() {
        String startDate = AppInfoSharedPreference.getMaintenanceStartDate(mContext);
        String endDate = AppInfoSharedPreference.getMaintenanceEndDate(mContext);
        boolean enable = enableToShow(startDate, endDate);

        return enable;
    }

    /**
     * yyyyMMddHHmm 포맷의 기간설정 날짜 확인 후 노출 여부 리턴
     *
     * @param startDate ex) 200301312359
     * @param endDate ex) 200401010000
     *
     * @return enableToshow
     */
    private boolean enableToShow(String startDate, String endDate) {
        // Shared window test for the maintenance notice; both strings must be 12-digit
        // yyyyMMddHHmm values.
        boolean enable = false;

        if(!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            // The numeric test rejects a value of "0" on either side, which disables the window
            // without clearing the fields.
            if(Long.parseLong(startDate) > 0 && Long.parseLong(endDate) > 0) {
                Date nowDate = new Date();
                Date start = ConvertUtil.getStringtoDate(startDate, "yyyyMMddHHmm");
                Date end = ConvertUtil.getStringtoDate(endDate, "yyyyMMddHHmm");
                // Both bounds are exclusive: at exactly the start or end minute, the notice is not
                // shown.
                if(nowDate.after(start) && nowDate.before(end)) {
                    enable = true;
                }
            }
        }
        return enable;
    }

    /**
     * 정기 점검 공지 노출
     */
    public void showSystemNotice(final AppInfoListener listener) {
        // Shows the maintenance dialog, or refreshes it if it is already showing. Its only button
        // closes the application, and the listener is never notified on this path.
        String strTitle = AppInfoSharedPreference.getMaintenanceNoticeTitle(mContext);			// 시스템 점검 다이얼로그 제목
        String strMsg = AppInfoSharedPreference.getMaintenanceDetailMessage(mContext);			// 시스템 점검 내용
        String imageUrl = AppInfoSharedPreference.getMaintenanceImageUrl(mContext); //시스템 점검 이미지 Url
        String imageHeight = AppInfoSharedPreference.getMaintenanceImageHeight(mContext); //시스템 점검 이미지 Height
        String startDate = AppInfoSharedPreference.getMaintenanceStartDate(mContext);			// 시스템 점검 시작 날짜
        String endDate = AppInfoSharedPreference.getMaintenanceEndDate(mContext);				// 시스템 점검 종료 날짜
        String system = AppInfoSharedPreference.getMaintenanceTarget(mContext);			// 시스템 구분
        // A missing image height falls back to the fixed default of 300.
        if(TextUtils.isEmpty(imageHeight)) {
            imageHeight = "300";
        }
        String confirm = mContext.getString(AppResources.string.confirm);
        // Shake landing is marked invalid while the maintenance dialog is up; the button handler
        // marks it valid again.
        ShakeLandingManager.getInstance().setValidShackLanding(ShakeLandingManager.PopupType.SYSTEM_NOTICE,false);

        FragmentManager fm = null;
        if(mContext instanceof FragmentActivity) {
            fm = ((FragmentActivity) mContext).getSupportFragmentManager();
        }

        String TAG_SYSTEM_NOTICE_DIALOG = SystemNoticeDialog.class.getSimpleName();

        // Without a live FragmentActivity, no dialog is shown and the method simply returns.
        if(fm != null
                && !((FragmentActivity) mContext).isFinishing()
                && !fm.isDestroyed()) {

            // Looking up by tag lets repeated checks reuse one dialog instead of stacking a new
            // one on each response.
            Fragment prev = fm.findFragmentByTag(TAG_SYSTEM_NOTICE_DIALOG);

            //systemNotice팝업 떠있으면
            if(prev != null
                    && prev.isAdded()
                    && prev instanceof SystemNoticeDialog) {
                SystemNoticeDialog systemNoticeDialog = (SystemNoticeDialog)prev;

                // The existing dialog keeps its original click listener and only receives the new
                // text, image and dates before redrawing.
                systemNoticeDialog.setData(strTitle, strMsg, imageUrl, imageHeight, system, startDate, endDate);
                systemNoticeDialog.initView();
            } else {
                SystemNoticeDialog systemNoticeDialog = new SystemNoticeDialog();

                systemNoticeDialog.setData(strTitle, strMsg, imageUrl, imageHeight, system, startDate, endDate);
                systemNoticeDialog.setListener(new SystemNoticeDialog.OnClickListener() {
                    @Override
                    public void onButtonClick(SystemNoticeDialog dialog) {
                        // The maintenance button always closes the app, so the user cannot get
                        // past an active maintenance window.
                        ShakeLandingManager.getInstance().setValidShackLanding(ShakeLandingManager.PopupType.SYSTEM_NOTICE,true);
                        if(dialog != null)
                            dialog.dismissAllowingStateLoss();

                        CommonUtil.closeApplication(mContext);
                    }
                });

                // The tag set here is the one used by the lookups above and by
                // closeSystemNoticePopup.
                systemNoticeDialog.show(fm, TAG_SYSTEM_NOTICE_DIALOG);
            }
        }
    }

}
