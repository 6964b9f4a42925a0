/*
 * Manages broadcast notification data for the app: it fetches the notification list from the
 * server, caches the raw JSON in MainSharedPreference, and parses that cache on demand into
 * BroadcastScheduleNotificationModel. The list request, the deprecated delete request and the
 * per-item check request each run on Schedulers.io() and deliver on the Android main thread. Their
 * outcome goes to a BroadcastNotificationListener. The list request writes the cache that
 * getBroadcastNotificationList later reads, so callers fetch first and read after onComplete.
 * Every failure path of the list request resets the cache to an empty string.
 */
package com.velbenor.cjmall.common.manager;

import okhttp3.ResponseBody;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleNotificationModel;
import com.velbenor.common.util.OShoppingLog;
import com.google.gson.Gson;

import retrofit2.Response;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import rx.schedulers.Schedulers;

public class BroadcastNotificationManager {
    private static final String TAG = BroadcastNotificationManager.class.getSimpleName();

    /**
     * Used only to reach MainSharedPreference, where the cached list JSON lives.
     */
    private Context mContext;

    /**
     * Callback for the three server requests; because each chain uses
     * observeOn(AndroidSchedulers.mainThread()), these methods run on the main thread.
     */
    public interface BroadcastNotificationListener {
        void onComplete();
        void onError();
    }

    public BroadcastNotificationManager(Context context) {
        mContext = context;
    }

    /**
     * Parses the cached JSON string with Gson. If parsing throws, the cache is reset to an empty
     * string and parsed again. Gson returns null for empty input, so a corrupt cache normally ends
     * as a null model rather than an exception.
     */
    private BroadcastScheduleNotificationModel getBroadcastNotificationModel() {
        BroadcastScheduleNotificationModel model = null;

        try {
            String broadcastNotificationString = getBroadcastNotificationModelString();
            model = new Gson().fromJson(broadcastNotificationString, BroadcastScheduleNotificationModel.class);

        } catch(Exception e) {
            OShoppingLog.e(TAG, "getBroadcastNotificationModel() Exception", e);

            // Clearing the stored value before re-reading keeps the same corrupt string from being
            // parsed a second time.
            MainSharedPreference.setBroadcastNotificationList(mContext, "");

            String broadcastNotificationString = getBroadcastNotificationModelString();

            model = new Gson().fromJson(broadcastNotificationString, BroadcastScheduleNotificationModel.class);
        }

        return model;
    }

    /**
     * Reads the cached list JSON. When it is null or empty, it writes an empty string and reads
     * the preference back, so the value returned is whatever the store holds after that write.
     */
    private String getBroadcastNotificationModelString() {
        String broadcastNotificationString = MainSharedPreference.getBroadcastNotificationList(mContext);
        OShoppingLog.DEBUG_LOG(TAG, "broadcastNotificationString : " + broadcastNotificationString);

        if (TextUtils.isEmpty(broadcastNotificationString)) {
            MainSharedPreference.setBroadcastNotificationList(mContext, "");
            broadcastNotificationString = MainSharedPreference.getBroadcastNotificationList(mContext);
        }

        return broadcastNotificationString;
    }

    /**
     * Returns null both when no model could be parsed and when its result list is null or empty.
     * Callers only need a null check and never receive an empty list.
     */
    public ArrayList<BroadcastScheduleNotificationModel.PgmResultList> getBroadcastNotificationList() {
        BroadcastScheduleNotificationModel model = getBroadcastNotificationModel();
        if (model == null) {
            return null;
        }

        ArrayList<BroadcastScheduleNotificationModel.PgmResultList> list = model.result;

        if (list == null || list.size() == 0) {
            return null;
        }

        return model.result;
    }

    /**
     * Overwrites the cache with raw JSON; the response handlers pass "" to clear it.
     */
    public void setBroadcastNotificationModelString(String jsonString) {
        MainSharedPreference.setBroadcastNotificationList(mContext, jsonString);
    }

    /**
     * 방송알림 목록을 서버에서 가져온다.
     */
    public void getBoradcastNotificationList(final BroadcastNotificationListener listener) {
        // Without a listener no request is sent at all.
        if (listener == null) return;

        // The null argument is passed to broadcastNotificationListString unchanged. The network
        // call runs on an IO thread and the handlers run on the main thread.
        ApiListService.api(UrlHostConstants.getBaseHost())
                .broadcastNotificationListString(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> handleBroadcastNotificationListResponse(listener, response),
                        throwable -> handleBroadcastNotificationListError(listener, throwable));
    }

    /**
     * 방송 알림 삭제 (현재 사용 안함)
     */
    @Deprecated
    public void deleteBroadcastNotification(final String itemCode, final BroadcastNotificationListener listener) {
        // As with the other requests, a null listener means nothing is sent; an empty itemCode
        // fails at once through onError without a network call.
        if (listener == null) return;

        if (TextUtils.isEmpty(itemCode)) {
            listener.onError();
            return;
        }

        // Request body with the single key itemCode.
        HashMap<String, Object> map = new HashMap<String, Object>();

        map.put("itemCode", itemCode);

        ApiListService.api(UrlHostConstants.getBaseHost())
                .broadcastScheduleNotificationDelete(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> handleDeleteBroadcastNotificationResponse(listener, response),
                        throwable -> handleDeleteBroadcastNotificationError(listener, throwable));
    }

    /**
     * 해당 방송시작건에 대해서 알림설정 여부 확인
     */
    public void checkBroadcastNotification(final String itemCode, final BroadcastNotificationListener listener) {
        // A null listener skips the request, and an empty itemCode reports onError without
        // touching the network.
        if (listener == null) return;

        if (TextUtils.isEmpty(itemCode)) {
            listener.onError();
            return;
        }

        // Unlike the delete request, the item code is passed directly rather than in a map.
        ApiListService.api(UrlHostConstants.getBaseHost())
                .broadcastScheduleCheckNotification(itemCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> handleCheckBroadcastNotificationResponse(listener, response),
                        throwable -> handleCheckBroadcastNotificationError(listener, throwable));
    }

    /**
     * ApiListService.api(UrlHostConstants.getBaseHost())
     * .broadcastNotificationListString(null)의 응답 처리 후 최종 리스너 호출
     */
    private void handleBroadcastNotificationListResponse(BroadcastNotificationListener listener,
                                                         Response<ResponseBody> apiResponse) {
        // Two checks run in order: isRequestSuccess on the HTTP response, then isApiRequestSuccess
        // on the body text. Either failing reports onError and clears the cache.
        ApiRequestManager requestManager = new ApiRequestManager();
        if (!requestManager.isRequestSuccess(apiResponse)) {
            // Here onError runs before the cache is cleared, so a listener that reads the list
            // inside onError still sees the previous cached contents.
            listener.onError();
            setBroadcastNotificationModelString("");
            return;
        }

        // The body is copied into a String before initailizeBuffer receives the buffer, so the
        // text checked and stored does not depend on what that call does to the buffer.
        StringBuffer response = requestManager.getResponseString(apiResponse.body());
        String responseString = response.toString();
        requestManager.initailizeBuffer(response);

        if (!requestManager.isApiRequestSuccess(responseString)) {
            listener.onError();
            setBroadcastNotificationModelString("");
            return;
        }

        // The raw JSON is stored unparsed; getBroadcastNotificationModel parses it later on each
        // read.
        setBroadcastNotificationModelString(responseString);
        listener.onComplete();
    }

    /**
     * ApiListService.api(UrlHostConstants.getBaseHost())
     * .broadcastNotificationListString(null)의 에러 처리 후 최종 리스너 호출
     */
    private void handleBroadcastNotificationListError(BroadcastNotificationListener listener,
                                                      Throwable throwable) {
        // On a transport error the cache is cleared before onError, the reverse of the order in
        // the response handler.
        OShoppingLog.e(TAG, "getBoradcastNotificationList() Exception", throwable);
        setBroadcastNotificationModelString("");
        listener.onError();
    }

    /**
     * ApiListService.api(UrlHostConstants.getBaseHost())
     * .broadcastScheduleNotificationDelete(map)의 응답 처리 후 최종 리스너 호출
     */
    private static void handleDeleteBroadcastNotificationResponse(final BroadcastNotificationListener listener,
                                                                  final Response<ResponseBody> apiResponse) {
        // Any exception, including a missing JSON key or a non-1 code, reaches the catch block and
        // reports onError.
        try {
            ApiRequestManager requestManager = new ApiRequestManager();
            if (!requestManager.isRequestSuccess(apiResponse)) {
                listener.onError();
                return;
            }

            StringBuffer response = requestManager.getResponseString(apiResponse.body());
            String responseString = response.toString();
            OShoppingLog.DEBUG_LOG(TAG, "requestBroadcastApply() response : " + responseString);

            JSONObject jsonObj = new JSONObject(responseString);
            // getInt throws if "code" is absent, which also ends in onError.
            int code = jsonObj.getInt("code");

            if (code == 1) {
                // These values are never used, but getString throws when a key is missing, so a
                // code-1 response must contain serialID, resCode, resMsg and description to reach
                // the listener branches.
                @SuppressWarnings("unused")
                String serialID = jsonObj.getString("serialID");
                @SuppressWarnings("unused")
                String resCode = jsonObj.getString("resCode");
                @SuppressWarnings("unused")
                String resMsg = jsonObj.getString("resMsg");

                JSONObject resultObj = jsonObj.getJSONObject("result");
                String resultCode = resultObj.getString("resultCode");
                String resultMessage = resultObj.getString("resultMessage");
                @SuppressWarnings("unused")
                String desc = jsonObj.getString("description");

                OShoppingLog.DEBUG_LOG(TAG, "requestBroadcastApply() resultCode : " + resultCode);

                // A resultCode of "00" completes. Otherwise the message decides: one containing
                // "이미" (already) also completes, and one containing "최대" (maximum) reports
                // onError.
                if (resultCode.equals("00")) {
                    listener.onComplete();
                } else if(resultMessage.contains("이미")) {
                    listener.onComplete();
                } else if(resultMessage.contains("최대")) {
                    listener.onError();
                }
            } else {
                // A code other than 1 is turned into an exception so that it shares the catch
                // block's onError path.
                throw new Exception();
            }

            // Reached only when no exception was thrown, after the listener has already been
            // called.
            requestManager.initailizeBuffer(response);
        } catch(Exception e) {
            listener.onError();
            OShoppingLog.e(TAG, "requestNotificationDelete() Exception", e);
        }
    }

    /**
     * ApiListService.api(UrlHostConstants.getBaseHost())
     * .broadcastScheduleNotificationDelete(map)의 에러 처리 후 최종 리스너 호출
     */
    private static void handleDeleteBroadcastNotificationError(BroadcastNotificationListener listener,
                                                               Throwable throwable) {
        // Any failure of the delete request's stream reports onError and logs the throwable.
        listener.onError();
        OShoppingLog.e(TAG, "requestNotificationDelete() throwable", throwable);
    }

    /**
     * ApiListService.api(UrlHostConstants.getBaseHost())
     * .broadcastScheduleCheckNotification(itemCode)의 응답 처리 후 최종 리스너 호출
     */
    private static void handleCheckBroadcastNotificationResponse(final BroadcastNotificationListener listener,
                                                                 Response<ResponseBody> apiResponse) {
        try {
            ApiRequestManager requestManager = new ApiRequestManager();
            if (!requestManager.isRequestSuccess(apiResponse)) {
                listener.onError();
                return;
            }

            StringBuffer response = requestManager.getResponseString(apiResponse.body());
            String responseString = response.toString();
            OShoppingLog.DEBUG_LOG(TAG, "checkBroadcastNotification() response : " + responseString);

            JSONObject jsonObj = new JSONObject(responseString);
            int code = jsonObj.getInt("code");

            // Only code 1 with resultCode "00" counts as notification being set; every other
            // resultCode reports onError.
            if (code == 1) {
                JSONObject resultObj = jsonObj.getJSONObject("result");
                String resultCode = resultObj.getString("resultCode");
                OShoppingLog.DEBUG_LOG(TAG, "checkBroadcastNotification() resultCode : " + resultCode);

                if (resultCode.equals("00")) {
                    listener.onComplete();
                } else {
                    listener.onError();
                }
            } else {
                // A code other than 1 is treated like a parse failure and goes to the catch block.
                throw new Exception();
            }

        } catch (Exception e) {
            listener.onError();
            OShoppingLog.e(TAG, "checkBroadcastNotification() Exception", e);
        }

    }

    /**
     * ApiListService.api(UrlHostConstants.getBaseHost())
     * .broadcastScheduleCheckNotification(itemCode)의 에러 처리 후 최종 리스너 호출
     */
    private static void handleCheckBroadcastNotificationError(final BroadcastNotificationListener listener,
                                                              Throwable throwable) {
        // A stream error reports onError before logging, so the listener outcome does not depend
        // on logging.
        listener.onError();
        OShoppingLog.e(TAG, "checkBroadcastNotification() throwable", throwable);
    }
}
