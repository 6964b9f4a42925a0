/*
 * Runs the app's push registration lifecycle against a push server, plus the user-facing flows
 * that turn push and night push on or off. Stored state read through PushUtil and
 * PushSharedPreference decides which server call runs: the FCM token, udid, appKey, consent flags
 * and server-sync flags. checkPushStatus fetches a token when none is stored, registers the device
 * when no udid exists, or resends consent when the last sync failed. A new token passes through
 * setFcm into registerNewFcmToken, which registers or updates the device. The public
 * setAllPushStatus, setNightPushStatus and setPushStatus entry points check device notification
 * permission, call syncPushStatus, report "true" or "false" to a web page, then show a dialog or
 * toast. syncPushStatus stores local flags only after changePushAllowStatus succeeds; network work
 * runs on Rx io threads.
 */
package com.velbenor.push.manager;

import okhttp3.ResponseBody;

import com.google.android.gms.tasks.OnCompleteListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.braze.BrazeManager;

import com.appsflyer.AppsFlyerLib;
import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference;
import com.velbenor.cjmall.common.utils.AppUtil;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.common.lib.libHelper.FCCLauncherHelper;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.common.utils.ToastUtil;
import com.velbenor.push.api.PushApiHostConstants;
import com.velbenor.push.api.PushApiListService;
import com.velbenor.push.factory.PushPolicyDialogManager;
import com.velbenor.push.model.PushData;
import com.velbenor.push.model.PushListData;
import com.velbenor.push.util.PushUtil;
import com.velbenor.push.util.log.PushLog;
import com.velbenor.push.util.sharedpreference.PushSharedPreference;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import retrofit2.Response;

import java.util.HashMap;
import java.util.concurrent.Callable;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Action1;

import rx.Completable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.Observable;
import rx.functions.Func1;
import rx.observers.Subscribers;

/**
 * Push service를 관리클래스
 */
public class PushManager {

    /**
     * Log tag shared by every log call in this class.
     */
    private static final String TAG = "PushManager";

    /**
     * Context shared by every method for preference reads and writes, system service lookup and
     * dialogs; showNetworkErrorAlert and the toast branches check whether it is an Activity before
     * showing UI.
     */
    private Context mContext;

    /**
     * Callbacks for getPushList, delivered on the main thread through observeOn: onStart at
     * subscription, then onComplete with the parsed body or onFail; a missing udid gives onFail
     * alone without onStart.
     */
    public static interface OnCompleteGetPushListListener {
        public void onComplete(PushListData data);
        public void onFail();
        public void onStart();
    }

    /**
     * Callbacks for changePushAllowStatus and syncPushStatus; every method here that takes one
     * checks it for null, and a missing udid produces onFail without a preceding onStart.
     */
    public static interface OnCompleteGetPushStatusChangeListener {
        public void onComplete();
        public void onFail();
        public void onStart();
    }

    /**
     * Callers pass these as plain ints, which setPushStatusOn and setPushStatusOff compare against
     * ordinal(), so POPUP is 0, TOAST is 1 and NONE is 2; reordering the constants changes what
     * existing int values mean.
     */
    public static enum NotificationType {
        POPUP, TOAST , NONE // NONE 값은 문구가 안보여야 하는 상황
    }

    /**
     * Only stores the context; no network or preference work happens until a method is called.
     */
    public PushManager(Context context) {
        mContext = context;
    }

    /**
     * 푸시 앱 활성화 서버 통신
     */
    public void activeApp() {
        // Activation is reported only for a registered device; without a stored udid nothing is
        // sent, and no advertising id lookup is made.
        if (TextUtils.isEmpty(PushUtil.getUdid(mContext))) {
            PushLog.d(TAG, "activeApp() udid is null");
            return;
        }

        // The advertising id lookup is wrapped in fromCallable and moved to an io thread by
        // subscribeOn, so the caller's thread is not blocked by it.
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return PushUtil.getGoogleAdvertisingId(mContext);
            }
        })
        .subscribeOn(Schedulers.io()) // 비동기로 처리
        .subscribe(new Action1<String>() {
            @Override
            public void call(String aid) {
                PushLog.d(TAG, "activeApp() aid : " + aid);
                // Runs on the io thread that produced the aid, so executeActiveApp builds its
                // parameters there too.
                executeActiveApp(aid);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                PushLog.e(TAG, "activeApp() aid is null", throwable);
                // A failed lookup still reports activation; with an empty aid, executeActiveApp
                // leaves the aid key out of the request.
                executeActiveApp("");
            }
        });
    }

    /**
     * 푸시 변경 서버 통신
     *
     * @param onCompleteGetPushStatusChangeListener
     * @param isUsePush
     * @param isNightUsePush
     */
    public void changePushAllowStatus(final OnCompleteGetPushStatusChangeListener onCompleteGetPushStatusChangeListener, final boolean isUsePush, final boolean isNightUsePush) {

        // 현재 저장된 udid를 가져온다.
        String udid = PushUtil.getUdid(mContext);

        // udid가 없는 경우 리턴한다.
        if (TextUtils.isEmpty(udid)) {
            // The early return below skips both the request and the BrazeManager update at the end
            // of the method.
            PushLog.d(TAG, "executePushChnageAllowStatusTask() udid is null");
            // Marking the server sync as failed makes the next checkPushStatus call resend the
            // stored consent flags.
            PushUtil.setPushAllowChangeServerStatus(mContext, false);

            // The listener is optional; checkPushStatus passes null here.
            if (onCompleteGetPushStatusChangeListener != null) {
                onCompleteGetPushStatusChangeListener.onFail();
            }

            return;
        }

        PushLog.d(TAG, "executePushChnageAllowStatusTask() isUsePush is " + isUsePush);
        PushLog.d(TAG, "executePushChnageAllowStatusTask() isUseNightPush is " + isNightUsePush);

        // Booleans are sent as "1" or "0"; for example isUsePush true and isNightUsePush false
        // give pushAllowStatus "1" and nightPushAllow "0".
        HashMap<String, String> params = new HashMap<>();
        params.put("udid", udid);
        params.put("pushAllowStatus", (isUsePush ? "1" : "0"));
        params.put("nightPushAllow", (isNightUsePush ? "1" : "0"));
        // The app name comes from PushSharedPreference here, whereas executeActiveApp and
        // getPushList read it through PushUtil.
        params.put("appName", PushSharedPreference.getAppName(mContext));

        // The request runs on an io thread, while observeOn moves onNext and onError to the main
        // thread so listeners can touch UI.
        PushApiListService.api(PushApiHostConstants.getPushHost(mContext)).changePushAllowStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ResponseBody>>() {

                    // Results are handled entirely in onNext and onError, so completion needs no
                    // action.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors land here: the listener gets onFail, and the
                        // sync flag is cleared so checkPushStatus retries later.
                        OShoppingLog.e(TAG, "changePushAllowStatus() onError()", e);

                        if (onCompleteGetPushStatusChangeListener != null) {
                            onCompleteGetPushStatusChangeListener.onFail();
                        }

                        PushUtil.setPushAllowChangeServerStatus(mContext, false);
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        // Holds the only path that sets the sync flag to true, namely a response
                        // that ApiRequestManager.isRequestSuccess accepts.
                        OShoppingLog.DEBUG_LOG(TAG, "changePushAllowStatus() onNext()");
                        ApiRequestManager apiRequestManager = new ApiRequestManager();

                        // Only a response accepted by isRequestSuccess counts as applied on the
                        // server; any other response is treated as a failure in the else branch.
                        if (apiRequestManager.isRequestSuccess(response)) {

                            // change push allow status check server status save
                            PushUtil.setPushAllowChangeServerStatus(mContext, true);

                            // The body is read into a buffer only for the debug log; the result
                            // itself is just the success status.
                            StringBuffer sb = apiRequestManager.getResponseString(response.body());
                            String resString = sb.toString();
                            OShoppingLog.DEBUG_LOG(TAG, "changePushAllowStatus() resString : " + resString);
                            // The buffer is reset once the logged string has been taken from it.
                            apiRequestManager.initailizeBuffer(sb);

                            // Success is reported after the sync flag is saved, so listener code
                            // already sees the server status as true.
                            if (onCompleteGetPushStatusChangeListener != null) {
                                onCompleteGetPushStatusChangeListener.onComplete();
                            }

                        } else {

                            // change push allow status check server status save
                            PushUtil.setPushAllowChangeServerStatus(mContext, false);

                            // An unsuccessful response is reported like a network error: sync flag
                            // false, then onFail.
                            if (onCompleteGetPushStatusChangeListener != null) {
                                onCompleteGetPushStatusChangeListener.onFail();
                            }
                        }
                    }

                    // In RxJava 1, Subscriber.onStart runs synchronously inside subscribe on the
                    // calling thread, before the request starts, so listener.onStart is not moved
                    // to the main thread by observeOn.
                    @Override
                    public void onStart() {
                        if (onCompleteGetPushStatusChangeListener != null) {
                            onCompleteGetPushStatusChangeListener.onStart();
                        }
                    }
                });

        // Runs right after the request is issued, not after its result, so it carries the
        // requested isUsePush even if the server call later fails; it does not run when no udid is
        // stored, because of the early return.
        BrazeManager.getSharedInstance().updatePushSubscription(isUsePush);
    }

    /**
     * 푸시으 상태를 점검한다.
     */
    public void checkPushStatus() {
        // Checks run in a fixed order: token first, then udid, then consent sync. Each repair step
        // returns, so one call fixes at most one missing piece.
        OShoppingLog.DEBUG_LOG(TAG, "checkPushStatus()");

        String deviceToken = PushUtil.getFcmInstanceId(mContext);
        String udid = PushUtil.getUdid(mContext);

        OShoppingLog.DEBUG_LOG(TAG, "checkPushStatus() fcm token : " + deviceToken);
        OShoppingLog.DEBUG_LOG(TAG, "checkPushStatus() udid : " + udid);

        // FCM 인스턴스 아이디가 없는 경우 토큰 발급 토큰 갱신을 진행
        if(TextUtils.isEmpty(deviceToken)) {

            OShoppingLog.DEBUG_LOG(TAG, "checkPushStatus() fcm token id is null");
            // A fresh PushManager on the same context; it holds no state beyond mContext, so this
            // is equivalent to calling the method on this instance.
            PushManager pushManager = new PushManager(mContext);
            // The whole chain follows from this call once a token arrives: setFcm, then
            // registerNewFcmToken, then registerDevice (because udid is still empty), then
            // executeRegisterDevice, which stores the udid.
            pushManager.refreshSavedFcmToken();

            return;
        }

        // udid가 없는 경우 기기 등록을 진행
        if (TextUtils.isEmpty(udid)) {

            OShoppingLog.DEBUG_LOG(TAG, "checkPushStatus() udid is null");

            // Reached only with a token present, so registerDevice passes its own token check and
            // goes on to fetch or reuse the appKey.
            PushManager pushManager = new PushManager(mContext);
            pushManager.registerDevice();

            return;
        }

        // 서버에 푸시 동의 상태를 반영하지 못한 경우 다시 변경을 요청한다.
        if (!PushUtil.getPushAllowChangeServerStatus(mContext)) {

            OShoppingLog.DEBUG_LOG(TAG, "checkPushStatus() push server status is false");

            // Reached only when token and udid both exist, so changePushAllowStatus gets past its
            // udid guard.
            PushManager pushManager = new PushManager(mContext);

            // Resends the locally stored flags without a listener; success sets the sync flag to
            // true, and later checks then fall through without a request.
            pushManager.changePushAllowStatus(
                    null, // listener
                    PushUtil.isUsePush(mContext), // isUsePush
                    PushUtil.isUseNightPush(mContext) // isUseNightPush
            );
        }
    }

    /**
     * 알림 채널을 생성하고 이전 채널을 삭제한다.
     */
    public void createNotificationChannel() {
        // Notification channels exist only from API 26; on older devices this method does nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

            // Creating a channel whose id already exists does not change its importance, so the
            // importance given here applies only when the channel is first created.
            NotificationChannel channel = new NotificationChannel(
                    "CJmall_id",
                    "CJ ONSTYLE",
                    NotificationManager.IMPORTANCE_DEFAULT);

            if (manager != null) {
                manager.createNotificationChannel(channel);
                // The older channel id is removed once the new channel exists, leaving only the
                // new channel in the system settings.
                manager.deleteNotificationChannel("CJmall_fcm_id");
            }
        }

    }

    /**
     * 푸시 앱 활성화 서버 통신
     */
    public void executeActiveApp(String aid) {
        // Performs no udid check of its own; activeApp guards that before calling it.
        PushLog.d(TAG, "executeActiveApp()");

        // 파라메터 세팅
        HashMap<String, String> params = new HashMap<>();
        params.put("udid", PushUtil.getUdid(mContext));
        params.put("appName", PushUtil.getAppName(mContext));
        params.put("appVersion", AppUtil.getAppVersionName());

        // Optional values are added only when non-empty; for example, an empty stored token and
        // aid "abc" send udid, appName, appVersion and aid, but no deviceToken key.
        String deviceToken = PushUtil.getFcmInstanceId(mContext);
        if (!TextUtils.isEmpty(deviceToken)) {
            params.put("deviceToken", deviceToken);
        }

        if (!TextUtils.isEmpty(aid)) {
            params.put("aid", aid);
        }

        // 통신 데이터 가져오기
        PushApiListService.api(PushApiHostConstants.getPushHost(mContext)).activeApp(params)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<ResponseBody>>() {
                    // Activation is fire-and-forget: errors are only logged, and there is no
                    // observeOn because nothing touches UI.
                    @Override
                    public void onError(Throwable e) {
                        OShoppingLog.e(TAG, "activeApp() onError()", e);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        // The response status is not inspected; reaching onNext is only logged.
                        OShoppingLog.DEBUG_LOG(TAG, "activeApp() onNext()");
                    }
                });
    }

    /**
     * 앱의 푸시 리스트 api
     *
     * @param onCompleteGetPushListListener
     */
    public void getPushList(@NonNull final OnCompleteGetPushListListener onCompleteGetPushListListener) {
        // Without a udid the listener's onFail runs at once, and onStart is not called.
        if(TextUtils.isEmpty(PushUtil.getUdid(mContext))) {
            PushLog.d(TAG, "getPushList() udid is null");
            onCompleteGetPushListListener.onFail();
            return;
        }

        // The udid and app name go as separate arguments, not as a parameter map.
        PushApiListService.api(PushApiHostConstants.getPushHost(mContext)).
                getPushList(PushUtil.getUdid(mContext), PushUtil.getAppName(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<PushListData>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (onCompleteGetPushListListener != null) {
                            onCompleteGetPushListListener.onFail();
                        }
                    }

                    @Override
                    public void onNext(Response<PushListData> response) {
                        // Logs the final request URL taken from the raw OkHttp response.
                        PushLog.d(TAG, "<<<<< getPushList() reqeust url : "
                                + response.raw().request().url());

                        ApiRequestManager apiRequestManager = new ApiRequestManager();

                        // Only a response accepted by isRequestSuccess passes its body to
                        // onComplete; any other response goes to onFail.
                        if (apiRequestManager.isRequestSuccess(response)) {


                            if (onCompleteGetPushListListener != null) {
                                PushListData pushListData = response.body();
                                onCompleteGetPushListListener.onComplete(pushListData);
                            }

                        } else {
                            onCompleteGetPushListListener.onFail();
                        }
                    }

                    // Runs at subscribe time on the caller's thread, before any network work
                    // starts.
                    @Override
                    public void onStart() {
                        if (onCompleteGetPushListListener != null) {
                            onCompleteGetPushListListener.onStart();
                        }
                    }

                });

    }

    /**
     * 푸시를 열었을 때 api
     *
     * @param pushId
     */
    public void openPush(String pushId, Subscriber subscriber) {
        // An empty pushId returns before subscribe, so the given subscriber receives no callbacks
        // at all.
        if (TextUtils.isEmpty(pushId)) {
            PushLog.d(TAG, "openPush() pushId is null");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("pushId", pushId);
        // The request takes pushId directly as its argument.
        PushApiListService.api(PushApiHostConstants.getPushHost(mContext)).openPush(pushId)
                .onErrorReturn(new Func1() {
                    @Override
                    public Object call(Object throwable) {
                        // The throwable is logged here, because the subscriber never gets it.
                        OShoppingLog.e(TAG, "openPush() onErrorReturn() Exception", (Throwable) throwable);
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * Convenience overload for callers that ignore the result; Subscribers.empty() discards every
     * event.
     */
    public void openPush(String pushId) {
        openPush(pushId, Subscribers.empty());
    }

    /**
     * 푸시가 도착하였을 때 api
     *
     * @param pushId
     */
    public void receivePush(String pushId) {
        // An empty pushId means no arrival report is sent.
        if (TextUtils.isEmpty(pushId)) {
            PushLog.d(TAG, "receive() pushId is null");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("pushId", pushId);

        // onErrorReturn converts failures into a null onNext, so the onError below is not reached
        // for request errors; onNext only logs.
        PushApiListService.api(PushApiHostConstants.getPushHost(mContext)).arrivePush(pushId)
                .onErrorReturn(new Func1() {
                    @Override
                    public Object call(Object throwable) {
                        OShoppingLog.e(TAG, "receivePush() onErrorReturn() Exception", (Throwable) throwable);
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<ResponseBody>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        // The arrival report's response is not inspected beyond this log line.
                        OShoppingLog.DEBUG_LOG(TAG, "receivePush() onNext()");
                    }
                });
    }

    /**
     * FCM 토큰을 다시 가져와 저장한다.
     * 발급된 기기토큰이 없는 경우 호출된다.
     */
    public void refreshSavedFcmToken() {
        // Completable.complete() with subscribeOn only moves the lambda onto an io thread;
        // getToken itself is asynchronous, and its OnCompleteListener, registered without an
        // executor, is called on the main thread.
        Completable.complete()
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    try {
                        FirebaseMessaging.getInstance().getToken()
                                .addOnCompleteListener(new OnCompleteListener<String>() {
                                    @Override
                                    public void onComplete(@NonNull Task<String> task) {
                                        // A failed task leaves token as "", and setFcm then clears
                                        // the stored token rather than registering.
                                        String token = "";
                                        if (!task.isSuccessful()) {
                                            OShoppingLog.DEBUG_LOG(TAG, "getToken() !task.isSuccessful() ");
                                        } else {
                                            token = task.getResult();
                                            OShoppingLog.DEBUG_LOG(TAG, "getToken() task.isSuccessful() : " + token);
                                        }

                                        // Success and failure both go through setFcm, which
                                        // decides between registering the token and clearing it.
                                        setFcm(token);
                                    }
                                });
                    } catch (Exception e) {
                        // A synchronous exception stores an empty token through
                        // registerNewFcmToken(""), which then calls registerDevice or
                        // updateDevice; both return early on the empty token and save their server
                        // status as false.
                        e.printStackTrace();
                        // 기기 토큰 초기화
                        registerNewFcmToken("");
                        OShoppingLog.DEBUG_LOG(TAG, "getToken() Exception : " + e.getMessage());
                    }
                }, throwable -> OShoppingLog.e(TAG, "refreshSavedFcmToken Completable error", throwable));


    }

    /**
     * 앱 서비스 기기 등록
     */
    public void registerDevice() {
        // FCM Token이 없는 경우 기기 등록을 하지 않는다.
        String deviceToken = PushUtil.getFcmInstanceId(mContext);
        // Registration needs a token; without one the register status is saved as false and
        // nothing is sent.
        if (TextUtils.isEmpty(deviceToken)) {
            PushLog.d(TAG, "registerDeivce() deviceToken is null");
            PushSharedPreference.setRegisterDeviceServerStatus(mContext, false);
            return;
        }

        // 이미 기기 등록이 된 경우 리턴한다.
        String udid = PushUtil.getUdid(mContext);
        // An existing udid ends the method, so an already registered device is not registered
        // again; token changes go through updateDevice instead.
        if (!TextUtils.isEmpty(udid)) {
            PushLog.d(TAG, "registerDeivce() udid is not null");
            return;
        }

        // Once saved, the appKey is reused by later register and update calls, so the advertising
        // id lookup happens only while it is empty.
        String appKey = PushUtil.getAppKey(mContext);

        // appKey 정보가 없으면 구글 광고 아이디를 가져와서 기기 등록을 진행한다.
        if (TextUtils.isEmpty(appKey)) {
            // The advertising id is fetched on an io thread, saved as the appKey, then used as the
            // registration's appKey parameter.
            Observable.fromCallable(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    return PushUtil.getGoogleAdvertisingId(mContext);
                }
            })
                    .subscribeOn(Schedulers.io()) // 비동기로 처리
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String aid) {
                            PushLog.d(TAG, "registerDevice() aid : " + aid);

                            // 가져온 aid를 appKey로 저장하고 api 호출 파라메터로 넘긴다.
                            PushUtil.setAppKey(mContext, aid);
                            // Runs on the io thread that produced the aid.
                            executeRegisterDevice(aid);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A failed lookup sends no registration and leaves the register status
                            // untouched, unlike the missing-token case above.
                            PushLog.e(TAG, "registerDevice() aid is null", throwable);
                        }
                    });
        } else {
            // appKey 값이 있다면 바로 통신을 호출한다.
            executeRegisterDevice(appKey);
        }
    }

    /**
     * 푸시 전체 설정 변경 관린 함수
     * @param isAllPush
     * @param other
     */
    public void setAllPushStatus(final boolean isAllPush, final String other) {
        // 푸시 수신 동의 팝업 띄우기
        if (isAllPush) {
            // Turning push on goes through a consent dialog first, while turning it off is applied
            // straight away through setAllPushOff.
            showAllPushStatusDialog(other);
        } else {
            // 푸시 수신 해제 처리
            setAllPushOff(other);
        }
    }

    /**
     * 야간 푸시 전체 설정 변경
     * @param isNightAllPush
     * @param other
     */
    public void setNightPushStatus(final boolean isNightAllPush, final String other) {
        // 푸시 수신 동의 팝업 띄우기
        if (isNightAllPush) {

            // 디바이스 체크
            if (!PushUtil.isDevicePushEnabled(mContext)) {

                // 디바이스 설정 변경 팝업 띄우기
                showNightPushStatusDevicePermissionDialog(other);
                // The permission dialog takes over from here; setNightPushStatusOn runs later only
                // if the device permission is found enabled on resume.
                return;
            }

            // push on night
            setNightPushStatusOn(other);
        } else {

            // push off night
            setNightPushStatusOff(other);
        }
    }

    /**
     * 푸시 팝업을 띄운다.
     * @param isPush
     * @param notificationType
     * @param other
     * @param webView
     */
    public void setPushStatus(final boolean isPush, final int notificationType, final String other, final BaseWebView webView) {
        // 푸시 수신 동의 팝업 띄우기
        if (isPush) {

            // 디바이스 체크
            if (!PushUtil.isDevicePushEnabled(mContext)) {

                // 디바이스 설정 변경 팝업 띄우기
                showPushStatusDevicePermissionDialog(other, notificationType, webView);
                // As with night push, setPushStatusOn runs later from the permission dialog's
                // resume callback, and only when the device permission is enabled by then.
                return;
            }

            // 푸시 수신동의 처리
            setPushStatusOn(other, notificationType, webView);

        } else {

            //푸시 수신 거부 처리
            setPushStatusOff(other, notificationType, webView);
        }
    }

    /**
     *  알림 오류 팝업 띄우기
     */
    public void showNetworkErrorAlert() {
        // The alert is skipped when there is no context or when the context is an Activity that is
        // finishing.
        if (mContext != null && !(mContext instanceof Activity && ((Activity) mContext).isFinishing())) {
            AlertDialog dialog = new AlertDialog.Builder(mContext)
                    .setMessage(R.string.push_agreement_network_error)
                    .setTitle(null)
                    .setPositiveButton(R.string.confirm, (o, i) -> o.dismiss())
                    .create();

            // The only button simply dismisses the dialog; no retry is offered here.
            dialog.show();
        }
    }

    /**
     * api로 푸시 상태를 변경하고,<br/>
     * 성공하면 푸시 수신 동의 값을 갱신한다.
     *
     * @param onCompleteGetPushStatusChangeListener
     * @param isPush
     * @param isNightPush
     */
    public void syncPushStatus(final OnCompleteGetPushStatusChangeListener onCompleteGetPushStatusChangeListener, final boolean isPush, final boolean isNightPush) {
        // Wraps changePushAllowStatus so the local flags change only after the server accepts
        // them. On failure the old flags stay stored and the sync flag becomes false, so a later
        // checkPushStatus resends the previous, unchanged flags.
        changePushAllowStatus(new OnCompleteGetPushStatusChangeListener() {
            @Override
            public void onFail() {
                if (onCompleteGetPushStatusChangeListener != null) {
                    onCompleteGetPushStatusChangeListener.onFail();
                }
            }

            @Override
            public void onComplete() {

                // 동의에 따른 push flag값 변경
                PushUtil.setUsePush(mContext, isPush);
                // Both flags are written before the outer onComplete, so callbacks that read
                // PushUtil.isUsePush or isUseNightPush see the new values.
                PushUtil.setUseNightPush(mContext, isNightPush);

                if (onCompleteGetPushStatusChangeListener != null) {
                    onCompleteGetPushStatusChangeListener.onComplete();
                }
            }

            @Override
            public void onStart() {
                // onStart is forwarded unchanged, so it keeps the caller-thread timing of
                // changePushAllowStatus.
                if (onCompleteGetPushStatusChangeListener != null) {
                    onCompleteGetPushStatusChangeListener.onStart();
                }
            }
        }, isPush, isNightPush);
    }

    /**
     * 고객번호를 저장하고 서버에 업데이트하기 위한 api.
     * 기기 등록이 된 경우(udid가 있는 경우)에만 통신을 보낸다.
     *
     * @param custNo
     */
    public void updateCustNo(String custNo) {
        // An empty custNo ends the call, with nothing stored and nothing sent.
        if (TextUtils.isEmpty(custNo)) {
            PushLog.d(TAG, "updateCustNo() custNo is null");
            return;
        }

        // Without a udid the custNo is not even saved locally, because this return comes before
        // setCustNo.
        if (TextUtils.isEmpty(PushUtil.getUdid(mContext))) {
            PushLog.d(TAG, "updateCustNo() udid is null");
            return;
        }

        // 먼저 해당 custNo를 저장한다.
        PushUtil.setCustNo(mContext, custNo);

        // 파라메터 세팅
        HashMap<String, String> params = new HashMap<>();
        // Customer number, udid and app name make up the whole request; the response is only
        // logged.
        params.put("custNo", custNo);
        params.put("udid", PushUtil.getUdid(mContext));
        params.put("appName", PushUtil.getAppName(mContext));

        // 통신 데이터 가져오기
        PushApiListService.api(PushApiHostConstants.getPushHost(mContext)).updateCustNo(params)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<ResponseBody>>() {
                    // Errors are dropped silently, and no status flag records a failed customer
                    // number update.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        // The response status is not inspected.
                        OShoppingLog.DEBUG_LOG(TAG, "updateCustNo() onNext()");
                    }
                });

    }

    /**
     * 푸시 기기 정보를 업데이트한다.
     */
    public void updateDevice() {
        // 기기 토큰이 없는 경우 업데이트 실패 처리
        String deviceToken = PushUtil.getFcmInstanceId(mContext);
        // An update needs a token; without one the update status is saved as false and nothing is
        // sent.
        if (TextUtils.isEmpty(deviceToken)) {
            PushLog.d(TAG, "updateDevice() deviceToken is null");
            PushSharedPreference.setUpdatePushDeviceServerStatus(mContext, false);
            return;
        }

        // As in registerDevice, a stored appKey skips the advertising id lookup.
        String appKey = PushUtil.getAppKey(mContext);

        // appKey 정보가 없으면 구글 광고 아이디를 가져와서 업데이트를 진행한다.
        if (TextUtils.isEmpty(appKey)) {
            // The advertising id is fetched on an io thread, saved as the appKey, then passed to
            // executeUpdateDevice as its aid.
            Observable.fromCallable(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    return PushUtil.getGoogleAdvertisingId(mContext);
                }
            })
            .subscribeOn(Schedulers.io())
            .subscribe(new Action1<String>() {
                @Override
                public void call(String aid) {
                    PushLog.d(TAG, "updateDevice() aid : " + aid);

                    // 가져온 aid를 appKey로 저장하고 api 호출 파라메터로 넘긴다.
                    PushUtil.setAppKey(mContext, aid);
                    // Runs on the io thread that produced the aid.
                    executeUpdateDevice(aid);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // A failed lookup sends no update and leaves the update status untouched.
                    PushLog.e(TAG, "updateDevice() aid is null", throwable);
                }
            });
        } else {
            // appKey 값이 있다면 바로 통신을 호출한다.
            executeUpdateDevice(appKey);
        }
    }

    /**
     * 새로 발급된 FCM 토큰을 저장하고 기기 등록 또는 기기 정보 업데이트를 진행한다.
     * getToken 실패 시에는 빈문자열로 초기화한다.
     *
     * @param deviceToken 새로 발급된 FCM 토큰
     */
    private void registerNewFcmToken(String deviceToken) {
        // The token is saved before the branch below, because registerDevice and updateDevice read
        // the token back from storage instead of taking it as an argument.
        PushSharedPreference.setFcmInstanceId(mContext, deviceToken);
        new FCCLauncherHelper(mContext).setFcc();

        // The stored udid decides the path: with no udid the device has never been registered, so
        // it is registered; with a udid the existing record is updated with the new token.
        if (TextUtils.isEmpty(PushUtil.getUdid(mContext))) {

            // FCM Token 발급 후 서버에 등록되지 않았으므로 기기등록
            registerDevice();
        } else {

            // FCM Token 갱신 후 서버에 등록되어 기존 기기정보 업데이트
            updateDevice();
        }
    }

    /**
     * 전체 푸시 수신 해제 시 처리
     *
     * @param other
     */
    private void setAllPushOff(final String other) {
        // Sends both flags as false. On success the web page gets "false" and the off dialog is
        // shown; on failure only the network alert appears, and the web page gets no callback.
        syncPushStatus(new OnCompleteGetPushStatusChangeListener() {
            @Override
            public void onComplete() {

                // 비동기 웹뷰 결과 콜백
                CommonUtil.loadWebViewCallback(mContext, null, other, "false");

                // show push off block dialog

                /*
                 * 푸시 변경을 전체 푸시 및 야간 푸시를 모두 NO로 변경하기 때문에 전체 푸시에 대해서만
                 * 다이얼로그를 보여줌.
                 */
                PushPolicyDialogManager.showPushOffDialog(mContext);

            }

            // The network alert covers an empty udid as well as request failures.
            @Override
            public void onFail() {
                showNetworkErrorAlert();
            }

            @Override
            public void onStart() {

            }
        }, false, false);
    }

    /**
     * 전체 푸시 수신 동의 시 처리
     */
    private void setAllPushOn(final String other) {
        // 이미 푸시 및 야간 푸시를 모두 동의한 경우 이미 푸시 수신동의 안내 팝업 띄운다.
        if (PushUtil.isUsePush(mContext) && PushUtil.isUseNightPush(mContext)) {
            // When both flags are already on, no request is made: the already-accepted dialog is
            // shown and the web page gets "true".
            PushPolicyDialogManager.showPushAlreadyAcceptDialog(mContext, null);

            // 비동기 웹뷰 결과 콜백
            CommonUtil.loadWebViewCallback(mContext, null, other, "true");
            return;
        }

        // Sends push and night push both as true, whatever their current values.
        syncPushStatus(new OnCompleteGetPushStatusChangeListener() {
            @Override
            public void onComplete() {
                // 비동기 웹뷰 결과 콜백
                CommonUtil.loadWebViewCallback(mContext, null, other, "true");

                /*
                 * 전체 푸시 수신 동의 섲정 시 전체동의 다이얼로그를 보여줌
                 */
                PushPolicyDialogManager.showPushAcceptAllDialog(mContext);
            }

            @Override
            public void onFail() {
                // As in setAllPushOff, a failure shows only the network alert, with no web
                // callback.
                showNetworkErrorAlert();
            }

            @Override
            public void onStart() {

            }
        }, true, true);
    }

    /**
     * 전체 푸시 및 야간 푸시 동의를 얻기 위해 팝업을 띄운다.
     */
    private void showAllPushStatusDialog(final String other) {
        // Confirming checks device notification permission before changing anything, while
        // cancelling reports "false" to the web page.
        PushPolicyDialogManager.showNeedAcceptAllPush(mContext, new PushPolicyDialogManager.OnClickButtonListener() {
            @Override
            public void onConfirm() {

                // 디바이스 푸시 사용이 OFF라면 권한을 요청하여 권한을 얻었을 경우 전체푸시 설정 ON
                if (!PushUtil.isDevicePushEnabled(mContext)) {
                    // With device notifications disabled, the permission dialog continues the
                    // flow, and setAllPushOn runs only if permission is enabled on resume.
                    showAllPushStatusDevicePermissionDialog(other);
                    return;
                }

                // Device permission is present here, so the server change can go ahead.
                setAllPushOn(other);


            }

            // Cancelling leaves every stored flag unchanged.
            @Override
            public void onCancel() {
                // 비동기 웹뷰 결과 콜백
                CommonUtil.loadWebViewCallback(mContext, null, other, "false");
            }
        });
    }

    /**
     * 전체 푸시 수신동의 팝업 체크
     */
    private void showAllPushStatusDevicePermissionDialog(final String other) {
        // The listener's onResume checks device permission again; if it is still disabled it
        // returns with no server call and no web callback.
        PushPolicyDialogManager.showCheckDevicePermissionDialog(mContext, new BaseActivity.OnResumeListener() {
            @Override
            public void onResume() {

                // 여기 들어왔을 때 단말기 권한이 없는 경우.
                if (!PushUtil.isDevicePushEnabled(mContext)) {
                    return;
                }

                // 전체 푸시 수신동의 처리
                setAllPushOn(other);
            }
        });
    }

    /**
     * 야간 푸시 수신동의 팝업 체크
     */
    private void showNightPushStatusDevicePermissionDialog(final String other) {
        // Same permission re-check as the all-push variant, continuing into setNightPushStatusOn
        // when notifications are enabled.
        PushPolicyDialogManager.showCheckDevicePermissionDialog(mContext, new BaseActivity.OnResumeListener() {
            @Override
            public void onResume() {

                // 여기 들어왔을 때 단말기 권한이 없는 경우.
                if (!PushUtil.isDevicePushEnabled(mContext)) {
                    return;
                }

                // push on night
                setNightPushStatusOn(other);
            }
        });
    }

    /**
     * 푸시 수신동의 팝업 체크
     */
    private void showPushStatusDevicePermissionDialog(final String other, final int notifiationType, final BaseWebView baseWebView) {
        // Same permission re-check, continuing into setPushStatusOn with the original notification
        // type and web view.
        PushPolicyDialogManager.showCheckDevicePermissionDialog(mContext, new BaseActivity.OnResumeListener() {
            @Override
            public void onResume() {

                // 여기 들어왔을 때 단말기 권한이 없는 경우.
                if (!PushUtil.isDevicePushEnabled(mContext)) {
                    return;
                }

                // 푸시 수신동의 처리
                setPushStatusOn(other, notifiationType, baseWebView);
            }
        });
    }

    /**
     * 야간 푸시 수신 거부 처리
     *
     * @param other
     */
    private void setNightPushStatusOff(final String other) {
        // Keeps the current push flag and clears only night push; for example, with push on, the
        // request sends pushAllowStatus "1" and nightPushAllow "0".
        syncPushStatus(new OnCompleteGetPushStatusChangeListener() {
            @Override
            public void onComplete() {

                // 비동기 웹뷰 결과 콜백
                CommonUtil.loadWebViewCallback(mContext, null, other, "false");

                // 야간 푸시 OFF 처리했을 때 다이얼로그
                PushPolicyDialogManager.showNightPushOffDialog(mContext);

            }

            @Override
            public void onFail() {
                // Failures show only the network alert, with no web callback.
                showNetworkErrorAlert();
            }

            @Override
            public void onStart() {

            }
        }, PushUtil.isUsePush(mContext), false);
    }

    /**
     * 야간 푸시 수신 동의 처리
     */
    private void setNightPushStatusOn(final String other) {
        // push 허용된 경우에만 야간 푸시 설정이 가능하다.
        if (!PushUtil.isUsePush(mContext)) {
            // Night push needs push to be on, so without it a dialog is shown, "false" is reported
            // and no request is made.
            PushPolicyDialogManager.showNeedChangePushStatusAlertDialog(mContext);

            // 비동기 웹뷰 결과 콜백 : false
            CommonUtil.loadWebViewCallback(mContext, null, other, "false");
            return;
        }

        // 이미 야갼 푸시를 동의한 경우 이미 푸시 수신동의 안내 팝업 띄운다.
        if (PushUtil.isUseNightPush(mContext)) {
            // When night push is already on, no request is made and the web page gets "true".
            PushPolicyDialogManager.showNightPushAlreadyAcceptDialog(mContext);

            // 비동기 웹뷰 결과 콜백 : true
            CommonUtil.loadWebViewCallback(mContext, null, other, "true");
            return;
        }

        // 야강 푸시를 동의 처리
        syncPushStatus(new OnCompleteGetPushStatusChangeListener() {
            // Reached after the server accepts night push on, with push kept at its current value,
            // which the check above has confirmed is on.
            @Override
            public void onComplete() {

                // 비동기 웹뷰 결과 콜백
                CommonUtil.loadWebViewCallback(mContext, null, other, "true");

                // 야간에 푸시 ON처리했을 때에 다이얼로그
                PushPolicyDialogManager.showNightPushOnDialog(mContext);

            }

            @Override
            public void onFail() {
                // Failures show only the network alert, with no web callback.
                showNetworkErrorAlert();
            }

            @Override
            public void onStart() {

            }
        }, PushUtil.isUsePush(mContext), true);
    }

    /**
     * 푸시 설정을 off 처리한다.
     *
     * @param other
     * @param notificationType
     * @param webView
     */
    private void setPushStatusOff(final String other, final int notificationType, final BaseWebView webView) {
        // Turning push off sends both flags as false, so night push is cleared too.
        syncPushStatus(new OnCompleteGetPushStatusChangeListener() {
            @Override
            public void onComplete() {

                // 비동기 웹뷰 결과 콜백 : false
                CommonUtil.loadWebViewCallback(mContext, webView, other, "false");

                // 토스트 타입일 때 푸시 수신 거부 토스트 표시
                if (notificationType == NotificationType.TOAST.ordinal()) {

                    // The toast needs an Activity; with any other context the TOAST type shows
                    // nothing beyond the web callback.
                    if (mContext instanceof Activity) {
                        Toast toast = ToastUtil.getInstance().makePushCancelToast((Activity) mContext);
                        if (toast != null) {
                            // makePushCancelToast can return null, and then no toast is shown.
                            toast.show();
                        }
                    }

                } else {

                    // 그 외 타입일 때 다이얼로그 처리
                    PushPolicyDialogManager.showPushOffDialog(mContext);
                }
            }

            @Override
            public void onFail() {
                // Failures show only the network alert, with no web callback.
                showNetworkErrorAlert();
            }

            @Override
            public void onStart() {

            }
        }, false, false);
    }

    /**
     * 푸시 수신 동의 처리
     *
     * @param other
     * @param notificationType
     * @param webView
     */
    private void setPushStatusOn(final String other, final int notificationType, final BaseWebView webView) {
        // 이미 푸시를 동의한 경우 이미 푸시 수신동의 안내 팝업 띄운다.
        if (PushUtil.isUsePush(mContext)) {
            // When push is already on, no request is made: the already-accepted dialog is shown
            // and the web page gets "true".
            PushPolicyDialogManager.showPushAlreadyAcceptDialog(mContext, null);

            // 비동기 웹뷰 결과 콜백 : true
            CommonUtil.loadWebViewCallback(mContext, webView, other, "true");
            return;
        }

        // 푸시를 동의 처리
        syncPushStatus(new OnCompleteGetPushStatusChangeListener() {
            // Reached after the server accepts push on, with night push kept at its current stored
            // value.
            @Override
            public void onComplete() {

                // 비동기 웹뷰 결과 콜백
                CommonUtil.loadWebViewCallback(mContext, webView, other, "true");

                // 토스트 타입일 때 푸시 수신 동이 토스트 표시
                if (notificationType == NotificationType.TOAST.ordinal()) {
                    // The agreement toast needs an Activity; a null toast from ToastUtil is
                    // skipped.
                    if (mContext instanceof Activity) {
                        Toast toast = ToastUtil.getInstance().makePushAgreementToast((Activity) mContext, ToastUtil.TYPE.PUSH);

                        if (toast != null) {
                            toast.show();
                        }
                    }
                } else if (notificationType != NotificationType.NONE.ordinal()) { // notification 이 none인 경우는 다이얼로그도 띄우지 않음.
                    // 그 외 타입일 때 다이얼로그 처리
                    if (!(mContext instanceof Activity)) {
                        // This return skips only the dialog, since the web callback has already
                        // been sent above.
                        return;
                    }
                    PushPolicyDialogManager.showPushOnDialog(mContext);
                }
            }

            @Override
            public void onFail() {
                // Failures show only the network alert, with no web callback.
                showNetworkErrorAlert();
            }

            @Override
            public void onStart() {

            }
        }, true, PushUtil.isUseNightPush(mContext));
    }

    /**
     * 가져온 FCM 토큰을 설정한다.
     *
     * @param token
     */
    private void setFcm(String token) {
        // A non-empty token is registered and passed to AppsFlyerLib, while an empty one only
        // clears the stored token, without calling registerDevice or updateDevice.
        if (!TextUtils.isEmpty(token)) {
            registerNewFcmToken(token);

            // [AppsFlyer] 앱 삭제시 푸시토큰 업데이트를 위한 코드.
            OShoppingLog.DEBUG_LOG(TAG, "[AppsFlyer] updateUninstallToken : " + token);
            // The uninstall token is updated with the application instance rather than mContext.
            AppsFlyerLib.getInstance().updateServerUninstallToken(CJmallApplication.getInstance(), token);
        } else {
            // 해당 경우는 getToken을 받지 못한 경우로
            // 기기토큰의 초기화가 필요하다.
            PushSharedPreference.setFcmInstanceId(mContext, "");
        }
    }

    /**
     * api 호출 로직.
     *
     * @param aid
     */
    private void executeRegisterDevice(String aid) {
        // The aid becomes the appKey request parameter; see getParamsForRegisterDevice.
        HashMap<String, String> params = getParamsForRegisterDevice(aid);

        // Registration runs and completes on an io thread; its outcome is recorded only through
        // the register status flag and the stored udid.
        PushApiListService.api(PushApiHostConstants.getPushHost(mContext)).registerDevice(params)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<PushData>>() {
                    @Override
                    public void onError(Throwable e) {
                        OShoppingLog.e(TAG, "executeRegisterDevice() onError()", e);
                        // Network errors mark the registration as failed.
                        PushUtil.setRegisterDeviceServerStatus(mContext, false);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(Response<PushData> response) {
                        // Any exception while reading the response also marks the registration as
                        // failed, through the catch below.
                        try {
                            OShoppingLog.DEBUG_LOG(TAG, "executeRegisterDevice() url : " + response.raw().request().url());

                            ApiRequestManager apiRequestManager = new ApiRequestManager();
                            if (apiRequestManager.isRequestSuccess(response)) {
                                // json parsing
                                PushData pushData = response.body();

                                // A non-empty errorMessage counts as failure even when
                                // isRequestSuccess accepted the response.
                                if (!TextUtils.isEmpty(pushData.errorMessage)) {
                                    PushUtil.setRegisterDeviceServerStatus(mContext, false);
                                    return;
                                }
                                PushData.Result result = pushData.result;
                                // A response without a result object also counts as failure.
                                if (result == null) {
                                    PushUtil.setRegisterDeviceServerStatus(mContext, false);
                                    return;
                                }

                                // udid != null
                                if (!TextUtils.isEmpty(result.udid)) {
                                    OShoppingLog.DEBUG_LOG(TAG, "executeRegisterDevice() udid is " + pushData.result.udid);
                                    // Storing the udid completes registration. Later
                                    // registerDevice calls then return early, and activeApp,
                                    // getPushList, updateCustNo and changePushAllowStatus get past
                                    // their udid guards.
                                    PushUtil.setUdid(mContext, pushData.result.udid);
                                    PushUtil.setRegisterDeviceServerStatus(mContext, true);
                                } else {
                                    // A result with an empty udid is treated as a failed
                                    // registration.
                                    PushUtil.setRegisterDeviceServerStatus(mContext, false);
                                }
                            } else {
                                PushUtil.setRegisterDeviceServerStatus(mContext, false);
                            }

                        } catch (Exception e) {
                            OShoppingLog.e(TAG, "executeRegisterDevice()", e);
                            PushUtil.setRegisterDeviceServerStatus(mContext, false);
                        }
                    }
                });
    }

    /**
     * api 호출 로직.
     *
     * @param aid
     */
    private void executeUpdateDevice(String aid) {
        // Unlike registration, the update sends the aid under the key aid, and only when it is
        // non-empty.
        HashMap<String, String> params = getParamsForUpdateDevice(aid);

        PushApiListService.api(PushApiHostConstants.getPushHost(mContext)).updateDevice(params)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<PushData>>() {
                    @Override
                    public void onError(Throwable e) {

                        // Network errors mark the update as failed.
                        OShoppingLog.e(TAG, "executeUpdateDevice() onError()", e);
                        // update 실패 상태를 저장한다.
                        PushUtil.setUpdateDeviceServerStatus(mContext, false);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(Response<PushData> response) {
                        // The update response is checked only for success and an empty
                        // errorMessage; the returned udid is logged, not stored.
                        ApiRequestManager apiRequestManager = new ApiRequestManager();
                        if (apiRequestManager.isRequestSuccess(response)) {
                            // json parsing
                            PushData pushData = response.body();

                            // A non-empty errorMessage on a successful response leaves the update
                            // status as it was, with no write either way.
                            if (TextUtils.isEmpty(pushData.errorMessage)) {
                                PushUtil.setUpdateDeviceServerStatus(mContext, true);

                                OShoppingLog.DEBUG_LOG(TAG, "executeUpdateDevice() udid : " + pushData.result.udid);
                                OShoppingLog.DEBUG_LOG(TAG, "executeUpdateDevice() token : " + PushUtil.getFcmInstanceId(mContext));
                            }

                        } else {
                            // A response rejected by isRequestSuccess marks the update as failed.
                            PushUtil.setUpdateDeviceServerStatus(mContext, false);
                        }
                    }
                });

    }

    /**
     * register device api parameter 생성
     */
    private HashMap<String, String> getParamsForRegisterDevice(String aid) {
        // Captures the stored token and consent flags at call time, so the server receives
        // whatever values are stored when registration runs.
        HashMap<String, String> params = new HashMap<>();
        params.put("appName", PushSharedPreference.getAppName(mContext));
        params.put("deviceToken", PushUtil.getFcmInstanceId(mContext));
        // Fixed value sent on every register and update request.
        params.put("osKind", "2");
        // Flags are encoded as "1" or "0", as in changePushAllowStatus.
        params.put("pushAllowStatus", (PushUtil.isUsePush(mContext) ? "1" : "0"));
        params.put("nightPushAllow", (PushUtil.isUseNightPush(mContext) ? "1" : "0"));

        // custNo is sent only when one is stored.
        String custNo = PushSharedPreference.getCustNo(mContext);
        if (!TextUtils.isEmpty(custNo)) {
            params.put("custNo", custNo);
        }

        params.put("osVersion", AppUtil.getOsVersion());
        params.put("appVersion", AppUtil.getAppVersionName());
        // The appKey key is always present; for example, a null aid gives appKey "".
        params.put("appKey", TextUtils.isEmpty(aid) ? "" : aid);

        return params;
    }

    /**
     * update device api parameter 생성
     */
    private HashMap<String, String> getParamsForUpdateDevice(String aid) {
        // Same fields as registration, plus the stored udid that identifies the existing device
        // record.
        HashMap<String, String> params = new HashMap<>();
        params.put("appName", PushSharedPreference.getAppName(mContext));
        // updateDevice is reached from registerNewFcmToken only when a udid is stored, so this
        // value is present on that path.
        params.put("udid", PushUtil.getUdid(mContext));
        params.put("deviceToken", PushUtil.getFcmInstanceId(mContext));
        params.put("osKind", "2");
        params.put("pushAllowStatus", (PushUtil.isUsePush(mContext) ? "1" : "0"));
        params.put("nightPushAllow", (PushUtil.isUseNightPush(mContext) ? "1" : "0"));

        String custNo = PushSharedPreference.getCustNo(mContext);
        if (!TextUtils.isEmpty(custNo)) {
            params.put("custNo", custNo);
        }

        params.put("osVersion", AppUtil.getOsVersion());
        params.put("appVersion", AppUtil.getAppVersionName());

        // aid 값이 있는 경우에만 파라메터로 넣어준다.
        if (!TextUtils.isEmpty(aid)) {
            // An empty aid leaves the key out entirely, whereas registration sends appKey as "".
            params.put("aid", aid);
        }

        return params;
    }

    /**
     * 푸시 이벤트 데이터를 가져와서 저장한다.
     */
    public Subscription setPushEventData(String pushEventData) {

        // Targets the display host rather than the push host. It returns the Subscription so the
        // caller can unsubscribe, and runs entirely on an io thread with no main-thread callbacks.
        return ApiListService.api(UrlHostConstants.getDisplayHost()).getPushEventData(pushEventData).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Response<ResponseBody>>() {
            @Override
            public void onCompleted() {
                OShoppingLog.DEBUG_LOG(TAG, "getPushEventData() onCompleted();");
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged, and previously stored event data is left in place.
                OShoppingLog.e(TAG, "getPushEventData() onError()", e);
            }

            @Override
            public void onNext(Response<ResponseBody> response) {
                ApiRequestManager apiRequestManager = new ApiRequestManager();

                // Only a response accepted by isRequestSuccessFor2xx replaces the stored data;
                // anything else keeps the previous value.
                if (apiRequestManager.isRequestSuccessFor2xx(response)) {
                    StringBuffer sb = apiRequestManager.getResponseString(response.body());
                    String resString = sb.toString();

                    OShoppingLog.DEBUG_LOG(TAG, "getPushEventData() response : " + resString);

                    // The raw response body is stored as a string with no parsing here.
                    MainSharedPreference.setPushEventData(mContext, resString);
                    // The buffer is reset after its string has been stored.
                    apiRequestManager.initailizeBuffer(sb);
                }
            }

            @Override
            public void onStart() {
                OShoppingLog.DEBUG_LOG(TAG, "getPushEventData() onStart();");
                // Subscriber.onStart runs synchronously within subscribe on the caller's thread,
                // before the request starts.
                super.onStart();
            }
        });

    }
}
