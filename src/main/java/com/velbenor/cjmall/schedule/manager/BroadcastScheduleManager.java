/*
 * Wraps the broadcast-schedule server calls and turns each response into calls on a per-request
 * listener interface. Every network method builds a request body, sends it through ApiListService
 * on an IO thread, and handles the result on the Android main thread. Successful results usually
 * go to the listener as onNext followed by onComplete, and failures go to onError or onDataError.
 * The stored Context supplies the staff flag from login preferences. Its runtime type also decides
 * which domainType is sent. The onlyRegist field is shared instance state read by the alarm
 * register and delete handlers. Two static helpers keep per-customer category records in shared
 * preferences and refresh a record once more than 29 whole days have passed.
 */
package com.velbenor.cjmall.schedule.manager;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.R;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.schedule.acitvity.ScheduleActivity;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleBrandModel;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleNotificationModel;
import com.velbenor.cjmall.schedule.sharedpreference.BroadcastScheduleSharedPreference;
import com.velbenor.common.util.OShoppingLog;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 방송 편성표 api manager
 *
 */
public class BroadcastScheduleManager {

    /**
     * Log tag for every OShoppingLog call here, including the static category helpers, which have
     * no instance.
     */
    private static final String TAG = "BroadcastScheduleManager";

    /**
     * Used to read login preferences and string resources. Its runtime type chooses domainType: a
     * ScheduleActivity sends "TV", and requestInitData and requestInitCategoryData send "HOME" for
     * any other context.
     */
    private Context mContext;

    /**
     * Read by the result handlers of requestBroadcastApply and requestNotificationDelete. While
     * true, a result other than "00" is swallowed without a listener call and the flag goes back
     * to false. Because it lives on the instance, it is shared by every request made through the
     * same manager.
     */
    private boolean onlyRegist = false;

    /**
     * The anonymous subscribers below are inner classes, so a pending request keeps this manager,
     * and the stored context, reachable until the request ends.
     */
    public BroadcastScheduleManager(Context context) {
        mContext = context;
    }

    /**
     * Schedule load callbacks. On success onNext is followed by onComplete. onDataError receives
     * the model, which may be null, when the response arrived but carries no usable program list.
     */
    public interface OnRequestDataListener {
        void onStart();
        void onNext(BroadcastScheduleModel broadcastScheduleModel);
        void onComplete();
        void onError();
        void onDataError(BroadcastScheduleModel broadcastScheduleModel);
    }

    /**
     * onNext receives the server resultCode. onError receives a text ready to show: either the
     * server's resultMessage or the network error string resource.
     */
    public interface OnBroadcastApplyListener {
        void onStart();
        void onNext(String resultCode);
        void onComplete();
        void onError(String message);
    }

    /**
     * Callbacks for requestNotificationList. onNext gets the whole parsed model once its result is
     * non-null.
     */
    public interface OnNotificationListener {
        void onStart();
        void onNext(BroadcastScheduleNotificationModel model);
        void onComplete();
        void onError();
    }

    /**
     * Callbacks for requestNotificationDelete. onNext carries nothing, and that method never calls
     * onComplete.
     */
    public interface OnNotificationDeleteListener {
        void onStart();
        void onNext();
        void onComplete();
        void onError();
    }

    /**
     * Same contract as OnRequestDataListener, used by requestInitCategoryData with the
     * brand/category model.
     */
    public interface OnRequestBrandDataListener {
        void onStart();
        void onNext(BroadcastScheduleBrandModel BroadcastScheduleBrandModel);
        void onComplete();
        void onError();
        void onDataError(BroadcastScheduleBrandModel BroadcastScheduleBrandModel);
    }

    /**
     * requestEmailData reports success through onNext alone, passing the stored address and the
     * email marketing consent flag.
     */
    public interface OnRequestEmailDataListener {
        void onStart();
        void onNext(String emailAddress, boolean isMarketingEmailAgreement);
        void onComplete();
        void onError();
    }

    /**
     * requestSaveEmail passes the envelope code to onNext. That method throws on any other value,
     * so the code is always 1.
     */
    public interface OnRequestEmailApplyListener {
        void onStart();
        void onNext(int code);
        void onComplete();
        void onError();
    }

    /**
     * onNext receives a newly built JSONObject holding the contact numbers, email address and the
     * three consent flags.
     */
    public interface OnMarketingAgreementListener {
        void onStart();
        void onNext(JSONObject json);
        void onComplete();
        void onError();
    }

    /**
     * 편성표 데이터 요청하기
     * @param broadType
     * @param date
     * @param listener
     */
    public void requestInitData(String broadType, String date, final OnRequestDataListener listener) {
        // With no listener, nothing is sent at all.
        if(listener == null) return;

        // A null or empty broadType falls back to "live", so the server always receives a
        // broadcast type.
        if(TextUtils.isEmpty(broadType)) {
            broadType = "live";
        }

        listener.onStart();

        // The request body holds isMobile=true, broadType, the optional bdDt, isEmployee and
        // domainType.
        HashMap<String, Object> body = new HashMap<>();
        body.put("isMobile", true);
        body.put("broadType", broadType);

        // 날짜가 있는 경우 방송일자 파라미터 추가
        if(!TextUtils.isEmpty(date)) {
            body.put("bdDt", date);
        }

        // 임직원 여부 전달
        body.put("isEmployee", LoginSharedPreference.isStaff(mContext));

        // This method always sends domainType, choosing "TV" or "HOME" by the context type.
        if (mContext instanceof ScheduleActivity) {
            // 서브 편성표일 경우 TV 파라미터 전달
            body.put("domainType", "TV");
        } else {
            // 메인 편성표일 경우 HOME 파라미터 전달
            body.put("domainType", "HOME");
        }

        // 미방 편성표 정보 요청
        ApiListService.api(UrlHostConstants.getDisplayHost()).broadcastScheduleItem(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<BroadcastScheduleModel>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This receives transport failures. RxJava 1 also routes exceptions thrown
                        // from onNext, including those raised inside listener callbacks, to
                        // onError, so a listener can see onError after onNext.
                        listener.onError();
                    }

                    @Override
                    public void onStart() {
                        // RxJava calls Subscriber.onStart synchronously during subscribe, on the
                        // caller's thread, before the IO work starts.
                        listener.onStart();
                    }

                    @Override
                    public void onNext(Response<BroadcastScheduleModel> response) {
                        ApiRequestManager arm = new ApiRequestManager();
                        
                        // The checks run in a fixed order: the HTTP-level check on the Response,
                        // then the API-level check on the body, then a null model or result. Each
                        // failing check ends with onError and stops the chain.
                        if (!arm.isRequestSuccess(response)) {
                            listener.onError();
                            return;
                        }
                        
                        BroadcastScheduleModel broadcastScheduleModel = response.body();
                        
                        if (!arm.isApiRequestSuccess(broadcastScheduleModel)) {
                            listener.onError();
                            return;
                        }
                        
                        if (broadcastScheduleModel == null
                                || broadcastScheduleModel.result == null) {
                            listener.onError();
                            return;
                        }
                        
                        // A valid response with a missing or empty programList is not an error. It
                        // goes to onDataError with the model, so the caller can still read the
                        // other fields of the result.
                        if (broadcastScheduleModel.result.programList == null
                                || broadcastScheduleModel.result.programList.size() == 0) {
                            listener.onDataError(broadcastScheduleModel);
                            return;
                        }
                        
                        // Reached only when programList has at least one entry.
                        listener.onNext(broadcastScheduleModel);
                        listener.onComplete();
                    }
                });
    }

    /**
     * Same flow as requestInitData, but keyed by brandCode instead of a date. Here an API-level
     * failure is reported through onDataError rather than onError.
     */
    public void requestBrandData(String broadType, String brandCode, final OnRequestDataListener listener) {
        // Without a listener, no request is made.
        if(listener == null) return;

        if(TextUtils.isEmpty(broadType)) {
            broadType = "live";
        }
        
        // Called before the body is built, so it fires even though no network work has started
        // yet.
        listener.onStart();

        HashMap<String, Object> body = new HashMap<>();
        body.put("isMobile", true);
        body.put("broadType", broadType);

        // 임직원 여부 전달
        body.put("isEmployee", LoginSharedPreference.isStaff(mContext));
        // brandCode is sent as given, with no emptiness check.
        body.put("brandCode", brandCode);
        
        // There is no else branch, so contexts other than ScheduleActivity send no domainType key
        // at all.
        if (mContext instanceof ScheduleActivity) {
            // 서브 편성표일 경우 TV 파라미터 전달
            body.put("domainType", "TV");
        }

        // 미방 편성표 정보 요청
        ApiListService.api(UrlHostConstants.getDisplayHost()).broadcastScheduleItem(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<BroadcastScheduleModel>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError();
                    }

                    @Override
                    public void onStart() {
                        listener.onStart();
                    }

                    @Override
                    public void onNext(Response<BroadcastScheduleModel> response) {
                        ApiRequestManager arm = new ApiRequestManager();
                        
                        // A failing HTTP-level check still goes to onError; only the later checks
                        // use onDataError.
                        if (!arm.isRequestSuccess(response)) {
                            listener.onError();
                            return;
                        }
                        
                        BroadcastScheduleModel broadcastScheduleModel = response.body();
                        // The model passed here may be null when the body was empty.
                        if (!arm.isApiRequestSuccess(broadcastScheduleModel)) {
                            listener.onDataError(broadcastScheduleModel);
                            return;
                        }
                        
                        // A null model or result and an empty program list all end in onDataError,
                        // unlike requestInitData, which splits them between onError and
                        // onDataError.
                        if (broadcastScheduleModel == null
                                || broadcastScheduleModel.result == null
                                || broadcastScheduleModel.result.programList == null
                                || broadcastScheduleModel.result.programList.size() == 0) {
                            listener.onDataError(broadcastScheduleModel);
                            return;
                        }
                        
                        listener.onNext(broadcastScheduleModel);
                        listener.onComplete();
                    }
                });
    }

    /**
     * 편성표 알림 등록 요청하기
     * @param listener
     */
    @Deprecated
    public void requestBroadcastApply(
        String itemCode, String itemTypeCode, String smsReceiveYn, String day, int time, 
        String receiveMethod, String midNightSmsReceiveYn, final OnBroadcastApplyListener listener) {
        
        // Any null or empty required string ends the call silently, with no listener callback at
        // all. midNightSmsReceiveYn is not checked.
        if(listener == null) return;
        if(TextUtils.isEmpty(itemCode)) return;
        if(TextUtils.isEmpty(itemTypeCode)) return;
        if(TextUtils.isEmpty(smsReceiveYn)) return;
        if(TextUtils.isEmpty(day)) return;
        if(TextUtils.isEmpty(receiveMethod)) return;

        // The listener's onStart is called only here; the subscriber's onStart below just logs.
        listener.onStart();
        HashMap<String, Object> body = new HashMap<>();
        body.put("itemCode", itemCode);
        body.put("itemTypeCode", itemTypeCode);
        // registerMethod is fixed at "02" and emailReceiveYn at "0". receiveDate carries the int
        // time argument.
        body.put("registerMethod", "02");
        body.put("receiveMethod", receiveMethod);
        body.put("receiveDate", time);
        body.put("smsReceiveYn", smsReceiveYn);
        body.put("midNightSmsReceiveYn", midNightSmsReceiveYn);
        body.put("emailReceiveYn", "0");

        // 미방 편성표 알람 등록
        ApiListService.api(UrlHostConstants.getBaseHost()).registPGMAlarm(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ResponseBody>>() {

                    @Override
                    public void onCompleted() {
                        OShoppingLog.DEBUG_LOG(TAG, "requestBroadcastApply() onComplete()");
                    }

                    @Override
                    public void onError(Throwable e) {
                        OShoppingLog.e(TAG, "requestBroadcastApply() onError()", e);
                        // Transport failures show the generic network error string, not a server
                        // message.
                        listener.onError(ConvertUtil.resourceToString(mContext, R.string.pgm_network_error));
                    }

                    @Override
                    public void onStart() {
                        OShoppingLog.DEBUG_LOG(TAG, "requestBroadcastApply() onStart()");
                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBody) {
                        OShoppingLog.DEBUG_LOG(TAG, "requestBroadcastApply() onNext()");

                        // A null Response ends the handler with no listener callback.
                        if (responseBody == null) {
                            return;
                        }

                        try {
                            ApiRequestManager arm = new ApiRequestManager();
                            // The raw body is read into a StringBuffer through ApiRequestManager
                            // and then parsed as a JSON envelope.
                            StringBuffer sb = arm.getResponseString(responseBody.body());
            
                            String response = sb.toString();
                            OShoppingLog.DEBUG_LOG(TAG, "requestBroadcastApply() response : " + response);
            
                            // A malformed body or a missing "code" key throws JSONException, which
                            // the catch below reports as a network error.
                            JSONObject jsonObject = new JSONObject(response);

                            // 네트워크 성공
                            int code = jsonObject.getInt("code");
                            // Only envelope code 1 counts as success. Any other value is thrown on
                            // purpose so that it takes the same catch path.
                            if (code != 1) {
                                throw new Exception();
                            }
                            
                            // result, resultCode and resultMessage must all be present; if any is
                            // missing, the catch reports a network error.
                            JSONObject result = jsonObject.getJSONObject("result");
                            String resultCode = result.getString("resultCode");
                            String resultMessage = result.getString("resultMessage");

                            OShoppingLog.DEBUG_LOG(TAG, "requestBroadcastApply() resultCode : " + resultCode);

                            // The branches are checked in order. "00" gives onNext("00"). Next, a
                            // set onlyRegist swallows the result. A message containing "이미"
                            // ("already") or code "10" gives onNext with that code. A message
                            // containing "최대" ("maximum") or code "99" gives
                            // onError(resultMessage). For example, code "50" with neither word
                            // ends with no callback.
                            if (resultCode.equals("00")) {
                                // 알림성공
                                listener.onNext(resultCode);

                            } else if(onlyRegist) {
                                // 알림 등록만 필요한 경우 결과 필요없음
                                onlyRegist = false;

                            } else if(resultMessage.contains("이미") || resultCode.equals("10")) {
                                // 동일한 알림 등록
                                listener.onNext(resultCode);

                            } else if(resultMessage.contains("최대") || resultCode.equals("99")) {
                                // 알림 최대 갯수 초과
                                listener.onError(resultMessage);
                            }

                            // Clears the buffer through ApiRequestManager; reached only when
                            // parsing did not throw.
                            arm.initailizeBuffer(sb);
                        } catch(Exception e) {
                            OShoppingLog.e(TAG, "registPGMAlarm() Exception", e);
                            listener.onError(ConvertUtil.resourceToString(mContext, R.string.pgm_network_error));
                            // Resets the flag so that a failed request does not silence the next
                            // result.
                            onlyRegist = false;
                        }
                    }
                });
    }
    
    /**
     * 고객의 마케팅 정보 가져오기
     */
    public void requestMarketingAgreement(final OnMarketingAgreementListener listener) {
        // Without a listener, no request is made.
        if(listener == null) return;

        // The request carries no parameters; the server identifies the customer on its side.
        listener.onStart();
        
        // 미방 편성표 고객의 마케팅 정보
        ApiListService.api(UrlHostConstants.getBaseHost()).broadcastScheduleMarketingAgreement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ResponseBody>>() {

                    @Override
                    public void onCompleted() {
                        OShoppingLog.DEBUG_LOG(TAG, "requestMarketingAgreement() onComplete()");
                    }

                    @Override
                    public void onError(Throwable e) {
                        OShoppingLog.e(TAG, "requestMarketingAgreement() onError()", e);
                        listener.onError();
                    }

                    @Override
                    public void onStart() {
                        OShoppingLog.DEBUG_LOG(TAG, "requestMarketingAgreement() onStart()");
                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBody) {
                        OShoppingLog.DEBUG_LOG(TAG, "requestMarketingAgreement() onNext()");

                        if (responseBody == null) {
                            return;
                        }

                        try {
                            ApiRequestManager arm = new ApiRequestManager();
                            StringBuffer sb = arm.getResponseString(responseBody.body());
            
                            String response = sb.toString();
                            OShoppingLog.DEBUG_LOG(TAG, "requestMarketingAgreement() response : " + response);
            
                            JSONObject jsonObject = new JSONObject(response);

                            // 네트워크 성공
                            int code = jsonObject.getInt("code");
                            // Any envelope code other than 1 is thrown so that the catch reports
                            // it through onError.
                            if (code != 1) {
                                throw new Exception();
                            }
                            
                            // Every key read here is required. getString and getBoolean throw on a
                            // missing key, which sends the whole call to onError, so a partial
                            // result is never delivered.
                            JSONObject result = jsonObject.getJSONObject("result");
                            String hpTel1 = result.getString("hpTel1");
                            String hpTel2 = result.getString("hpTel2");
                            String hpTel3 = result.getString("hpTel3");
                            String emailAddress = result.getString("emailAddress");
                            boolean isMarketingEmailAgreement = result.getBoolean("isMarketingEmailAgreement");
                            boolean isMarketingSmsAgreement = result.getBoolean("isMarketingSmsAgreement");
                            boolean isMidnightMarketingSmsAgreement = result.getBoolean("isMidnightMarketingSmsAgreement");

                            listener.onStart();
                            // Copies the parsed values into a new object with the same key names,
                            // so the listener sees only these seven fields.
                            JSONObject json = new JSONObject();
                            try {
                                json.put("hpTel1", hpTel1);
                                json.put("hpTel2", hpTel2);
                                json.put("hpTel3", hpTel3);
                                json.put("emailAddress", emailAddress);
                                json.put("isMarketingEmailAgreement", isMarketingEmailAgreement);
                                json.put("isMarketingSmsAgreement", isMarketingSmsAgreement);
                                json.put("isMidnightMarketingSmsAgreement", isMidnightMarketingSmsAgreement);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            
                            // Success ends with onNext; this method does not call onComplete.
                            listener.onNext(json);
                            
                            arm.initailizeBuffer(sb);
                        } catch(Exception e) {
                            OShoppingLog.e(TAG, "requestMarketingAgreement() Exception", e);
                            listener.onError();
                            // The catch also clears onlyRegist, the same as the apply handler
                            // does.
                            onlyRegist = false;
                        }
                    }
                });
    }
    
    /**
     * 고객의 SMS 알림 세팅 업데이트
     */
    public void requestModifySmsAgreement(
            boolean isMarketingSmsAgreement, boolean isMidnightMarketingSmsAgreement) {
        
        // Sends the two SMS consent flags as a Gson JsonObject body. No listener is taken and
        // every subscriber callback is empty, so callers get no result or error.
        JsonObject body = new JsonObject();
        body.addProperty("isMarketingSmsAgreement", isMarketingSmsAgreement);
        body.addProperty("isMidnightMarketingSmsAgreement", isMidnightMarketingSmsAgreement);

        // 미방편성표 SMS 수신동의여부 업데이트
        ApiListService.api(UrlHostConstants.getBaseHost()).broadcastScheduleModifySmsAgreement(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<Response<ResponseBody>>() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onNext(Response<ResponseBody> responseBody) {
                }
            });
    }

    @Deprecated
    public void requestNotificationDelete(String itemCode, final OnNotificationDeleteListener listener) {
        // A missing listener or an empty itemCode ends the call with no callback.
        if(listener == null) return;
        if(TextUtils.isEmpty(itemCode)) return;

        listener.onStart();
        HashMap<String, Object> body = new HashMap<>();
        // Only itemCode is sent; the server resolves which alarm to delete from it.
        body.put("itemCode", itemCode);

        // 미방 편성표 알람 삭제
        ApiListService.api(UrlHostConstants.getBaseHost()).broadcastScheduleNotificationDelete(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ResponseBody>>() {

                    @Override
                    public void onCompleted() {
                    }

                    // Transport failures report onError; the subscriber's onStart below does
                    // nothing, so onStart comes only from the call above.
                    @Override
                    public void onError(Throwable e) {
                        listener.onError();
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBody) {

                        if (responseBody == null) {
                            return;
                        }

                        try {
                            ApiRequestManager arm = new ApiRequestManager();
                            StringBuffer sb = arm.getResponseString(responseBody.body());
            
                            String response = sb.toString();
                            OShoppingLog.DEBUG_LOG(TAG, "requestBroadcastApply() response : " + response);
            
                            JSONObject jsonObject = new JSONObject(response);

                            // 네트워크 성공
                            int code = jsonObject.getInt("code");
                            // Any envelope code other than 1 is thrown so that the catch reports
                            // it.
                            if (code != 1) {
                                throw new Exception();
                            }
                            
                            // These top-level reads, including description below, also require the
                            // keys to exist. A missing key throws and ends in onError even when
                            // code is 1.
                            String serialID = jsonObject.getString("serialID");
                            String resCode = jsonObject.getString("resCode");
                            String resMsg = jsonObject.getString("resMsg");

                            JSONObject result = jsonObject.getJSONObject("result");
                            String resultCode = result.getString("resultCode");
                            String resultMessage = result.getString("resultMessage");
                            String description = jsonObject.getString("description");

                            OShoppingLog.DEBUG_LOG(TAG, "requestBroadcastApply() resultCode : " + resultCode);
                            
                            // The branches are checked in order: "00" gives onNext, then a set
                            // onlyRegist swallows the result, then a message containing "이미"
                            // ("already") gives onNext, and one containing "최대" ("maximum") gives
                            // onError. Unlike the apply handler, there are no "10" or "99" code
                            // fallbacks, and any other result produces no callback.
                            if (resultCode.equals("00")) {
                                // 알림해제 성공
                                listener.onNext();
                                
                            } else if(onlyRegist) {
                                // 알림 취소는 별도의 결과처리 필요없음
                                onlyRegist = false;

                            } else if(resultMessage.contains("이미")) {
                                // 이미 처리된 알림
                                listener.onNext();
                                
                            } else if(resultMessage.contains("최대")) {
                                // 최대 갯수 초과
                                listener.onError();
                            }

                            // Runs only after a successful parse.
                            arm.initailizeBuffer(sb);
                        } catch(Exception e) {
                            // Parse and server-code failures are logged and reported through
                            // onError.
                            OShoppingLog.e(TAG, "requestNotificationDelete() Exception", e);
                            listener.onError();
                        }
                    }
                });
    }

    /**
     * 라이브 카테고리별 고객 기록을 확인하고 한달이 지난 경우 갱신한다.
     *
     * @param context
     * @param categoryName
     */
    public static void checkCustomLiveCategoryStatus(Context context, String categoryName) {
        // A null or empty category leaves the stored history untouched.
        if(TextUtils.isEmpty(categoryName)) {
        	return;
        }
        
        // One history record is the customer number, a 14-digit yyyyMMddHHmmss timestamp and the
        // category name, all stored as strings.
        String custNo = LoginSharedPreference.getUserCustNO(context);
        String currentDate = ConvertUtil.getCurrentFormatDay("yyyyMMddHHmmss");
        HashMap<String, String> saveMap = new HashMap<String, String>();
        saveMap.put("custNo", custNo);
        saveMap.put("currentTime", currentDate);
        saveMap.put("brandCategoryName", categoryName);

        // 한달동안 저장된 객체와 반교하여 한달이 지난경우 갱신한다.
        ArrayList<HashMap<String, String>> getMapList = BroadcastScheduleSharedPreference
                .getBroadcastScheduleLiveUserInfo(context);
        // With no history yet, a single-entry list holding only the new record is stored.
        if (getMapList == null || getMapList.size() == 0) {
            // 기록이없는경우 바로 한달동안 막도록 기록을 남긴다.
            ArrayList<HashMap<String, String>> newList = new ArrayList<HashMap<String, String>>();
            newList.add(saveMap);
            BroadcastScheduleSharedPreference.setBroadcastScheduleLiveUserInfo(context, newList);
        } else {
            // 히스토리들 체크
            for (int i = 0; getMapList.size() > i; i++) {
                // A record matches when the category name equals categoryName ignoring case and
                // custNo is an exact match.
                HashMap<String, String> checkMap = getMapList.get(i);
                if (checkMap.get("brandCategoryName").equalsIgnoreCase(categoryName)) {
                    if (checkMap.get("custNo").equals(custNo)) {
                        // 한달 지났는지 비교
                        try {
                            String beforeDate = checkMap.get("currentTime");
                            // The stored time is parsed with the same pattern used when it was
                            // written.
                            Date mBeforeTarget = new SimpleDateFormat("yyyyMMddHHmmss")
                                    .parse(beforeDate);
                            Date mCurrentTarget = Calendar.getInstance().getTime();
                            // Whole days between then and now: the millisecond gap divided by
                            // 86,400,000, truncated, and made positive by abs. For example, 30
                            // days 5 hours gives 30, while 29 days 23 hours gives 29.
                            long diffSec = Math.abs((mCurrentTarget.getTime() - mBeforeTarget.getTime())
                                    / (24 * 60 * 60 * 1000));

                            // Only more than 29 whole days causes a refresh: 30 refreshes, 29 does
                            // not. The old record is removed and the new one appended at the end
                            // of the list.
                            if (diffSec > 29) {
                                // 한달이 지났을때만 다시 기록을 갱신한다.
                                getMapList.remove(i);
                                getMapList.add(saveMap);
                                BroadcastScheduleSharedPreference
                                        .setBroadcastScheduleLiveUserInfo(context, getMapList);
                            }
                            // Returns after the first matching record whether or not it was
                            // refreshed, so removing from the list inside the loop never affects
                            // later iterations.
                            return;
                        } catch (ParseException e) {
                            // On a parse failure the loop keeps checking later records. If none of
                            // them returns, control falls through to the replace path below.
                            OShoppingLog.e(TAG, "isShowFirstNotification()", e);
                        }
                    }
                }
            }
            // 같은 카테고리와 고객의 기록이 없는경우
            getMapList.removeIf(map -> TextUtils.equals(custNo, map.get("custNo")));
            // The removeIf above drops every record of this customer, whatever the category,
            // before appending. For example, a customer holding a "A" record who calls with "B"
            // ends up with only the "B" record.
            getMapList.add(saveMap);
            // The whole list is written back, keeping other customers' records.
            BroadcastScheduleSharedPreference.setBroadcastScheduleLiveUserInfo(context, getMapList);
        }
    }
    
    /**
     * 플러스 카테고리별 고객 기록을 확인하고 한달이 지난 경우 갱신한다.
     *
     * @param context
     * @param categoryName
     */
    public static void checkCustomPlusCategoryStatus(Context context, String categoryName) {
        // Same logic as checkCustomLiveCategoryStatus, but it reads and writes the Choice history
        // store instead of the Live one.
        if(TextUtils.isEmpty(categoryName)) {
        	return;
        }
        
        String custNo = LoginSharedPreference.getUserCustNO(context);
        String currentDate = ConvertUtil.getCurrentFormatDay("yyyyMMddHHmmss");
        HashMap<String, String> saveMap = new HashMap<String, String>();
        saveMap.put("custNo", custNo);
        saveMap.put("currentTime", currentDate);
        saveMap.put("brandCategoryName", categoryName);

        // 한달동안 저장된 객체와 반교하여 한달이 지난경우 갱신한다.
        ArrayList<HashMap<String, String>> getMapList = BroadcastScheduleSharedPreference
                .getBroadcastScheduleChoiceUserInfo(context);
        // With no history, a single new record is stored and nothing is compared.
        if (getMapList == null || getMapList.size() == 0) {
            // 기록이없는경우 바로 한달동안 막도록 기록을 남긴다.
            ArrayList<HashMap<String, String>> newList = new ArrayList<HashMap<String, String>>();
            newList.add(saveMap);
            BroadcastScheduleSharedPreference.setBroadcastScheduleChoiceUserInfo(context, newList);
        } else {
            // 히스토리들 체크
            for (int i = 0; getMapList.size() > i; i++) {
                HashMap<String, String> checkMap = getMapList.get(i);
                // Same matching rule: category ignoring case, customer number exact.
                if (checkMap.get("brandCategoryName").equalsIgnoreCase(categoryName)) {
                    if (checkMap.get("custNo").equals(custNo)) {
                        // 한달 지났는지 비교
                        try {
                            String beforeDate = checkMap.get("currentTime");
                            Date mBeforeTarget = new SimpleDateFormat("yyyyMMddHHmmss")
                                    .parse(beforeDate);
                            Date mCurrentTarget = Calendar.getInstance().getTime();
                            // Whole days, truncated; more than 29 triggers the refresh, exactly as
                            // in the live variant.
                            long diffSec = Math.abs((mCurrentTarget.getTime() - mBeforeTarget.getTime())
                                    / (24 * 60 * 60 * 1000));

                            if (diffSec > 29) {
                                // 한달이 지났을때만 다시 기록을 갱신한다.
                                getMapList.remove(i);
                                getMapList.add(saveMap);
                                BroadcastScheduleSharedPreference.setBroadcastScheduleChoiceUserInfo(context, getMapList);
                            }
                            // Any matching record ends the method here, refreshed or not.
                            return;
                        } catch (ParseException e) {
                            // After a parse failure, the method may reach the replace path below.
                            OShoppingLog.e(TAG, "isShowFirstNotification()", e);
                        }
                    }
                }
            }
            // 같은 카테고리와 고객의 기록이 없는경우
            getMapList.removeIf(map -> TextUtils.equals(custNo, map.get("custNo")));
            // Together with the removeIf above, this leaves this customer with exactly one record
            // in the Choice store.
            getMapList.add(saveMap);
            BroadcastScheduleSharedPreference.setBroadcastScheduleChoiceUserInfo(context, getMapList);
        }
    }
    
    
    /**
     * 알림데이터 리스트
     * @param listener
     */
    public void requestNotificationList(final OnNotificationListener listener) {
        // Without a listener, no request is made.
        if(listener == null) return;

        listener.onStart();

        // An empty map is passed; no parameters are added.
        HashMap<String, Object> headder = new HashMap<String, Object>();

        // 편성표 알림 데이터요청
        ApiListService.api(UrlHostConstants.getBaseHost()).broadcastScheduleNotificationList(headder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<BroadcastScheduleNotificationModel>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError();
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(Response<BroadcastScheduleNotificationModel> response) {
                        ApiRequestManager arm = new ApiRequestManager();
                        
                        // HTTP-level, then API-level, then null checks; each failure ends with
                        // onError.
                        if (!arm.isRequestSuccess(response)) {
                            listener.onError();
                            return;
                        }

                        BroadcastScheduleNotificationModel model = response.body();
                        
                        if (!arm.isApiRequestSuccess(model)) {
                            listener.onError();
                            return;
                        }
                        
                        // There is no emptiness check on the contents of result; an empty
                        // notification list still reaches onNext.
                        if (model == null
                                || model.result == null) {
                            listener.onError();
                            return;
                        }
                        
                        listener.onNext(model);
                        listener.onComplete();
                    }
                });
    }

	/**
     * 미방편성표 카테고리용 api 콜
	 * @param broadType
	 * @param listener
     */
    public void requestInitCategoryData(String broadType, final OnRequestBrandDataListener listener) {
        // Without a listener, no request is made; an empty broadType becomes "live".
        if(listener == null) return;

        if(TextUtils.isEmpty(broadType)) {
            broadType = "live";
        }

        listener.onStart();

        HashMap<String, Object> body = new HashMap<>();
        body.put("isMobile", true);
        body.put("broadType", broadType);

        // 임직원 여부 전달
        body.put("isEmployee", LoginSharedPreference.isStaff(mContext));
        
        // Always sends domainType, as requestInitData does.
        if (mContext instanceof ScheduleActivity) {
            // 서브 편성표일 경우 TV 파라미터 전달
            body.put("domainType", "TV");
        } else {
            // 메인 편성표일 경우 HOME 파라미터 전달
            body.put("domainType", "HOME");
        }
        
        // 미방 편성표 정보 요청 (카테고리 전용)
        ApiListService.api(UrlHostConstants.getDisplayHost()).broadcastScheduleBrandItem(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<Response<BroadcastScheduleBrandModel>>() {

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    listener.onError();
                }

                @Override
                public void onStart() {
                    listener.onStart();
                }

                @Override
                public void onNext(Response<BroadcastScheduleBrandModel> response) {
                    ApiRequestManager arm = new ApiRequestManager();
                    
                    // A failing HTTP-level check gives onError; the later checks use onDataError
                    // with a model that may be null.
                    if (!arm.isRequestSuccess(response)) {
                        listener.onError();
                        return;
                    }
                    
                    BroadcastScheduleBrandModel broadcastScheduleModel = response.body();
                    if (!arm.isApiRequestSuccess(broadcastScheduleModel)) {
                        listener.onDataError(broadcastScheduleModel);
                        return;
                    }
                    
                    // A missing or empty categoryList is treated as a data error, mirroring the
                    // programList check in the schedule loaders.
                    if (broadcastScheduleModel == null
                            || broadcastScheduleModel.result == null
                            || broadcastScheduleModel.result.categoryList == null
                            || broadcastScheduleModel.result.categoryList.size() == 0) {
                        listener.onDataError(broadcastScheduleModel);
                        return;
                    }
                    
                    listener.onNext(broadcastScheduleModel);
                    listener.onComplete();
                }
            });
    }
    
    /**
     * 이메일 수신동의 첫 표시
     * @param listener
     */
    public void requestEmailData(final OnRequestEmailDataListener listener) {
        // Without a listener, no request is made. The listener's onStart comes only from the
        // subscriber's onStart, which RxJava calls synchronously while subscribing.
        if(listener == null) return;

        // 미방 편성표 이메일 데이터요청
        ApiListService.api(UrlHostConstants.getBaseHost()).broadcastScheduleEmail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ResponseBody>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError();
                    }

                    @Override
                    public void onStart() {
                        listener.onStart();
                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBody) {

                        // A null Response ends the handler with no callback.
                        if (responseBody == null) {
                            return;
                        }

                        try {
                            ApiRequestManager arm = new ApiRequestManager();
                            StringBuffer sb = arm.getResponseString(responseBody.body());
            
                            String response = sb.toString();
                            OShoppingLog.DEBUG_LOG(TAG, "requestBroadcastDelete() response : " + response);
            
                            JSONObject jsonObject = new JSONObject(response);

                            // 네트워크 성공
                            int code = jsonObject.getInt("code");
                            // Any envelope code other than 1 is thrown so that the catch reports
                            // it.
                            if (code != 1) {
                                throw new Exception();
                            }

                            // Both fields are required; a missing key throws and sends the call to
                            // onError.
                            JSONObject result = jsonObject.getJSONObject("result");
                            String emailAddress = result.getString("emailAddress");
                            boolean isMarketingEmailAgreement = result.getBoolean("isMarketingEmailAgreement");

                            // Success is reported through onNext alone; onComplete is not called.
                            listener.onNext(emailAddress, isMarketingEmailAgreement);

                            arm.initailizeBuffer(sb);
                        } catch(Exception e) {
                            // Failures, including parse errors and a code other than 1, are
                            // logged and reported through onError.
                            OShoppingLog.e(TAG, "requestBroadcastDelete() Exception", e);
                            listener.onError();
                        }
                    }
                });
    }
    
    /**
     * 이메일 수신동의 저장처리
     *
     * @param listener
     * @param isMarketingEmailAgreement
     */
    public void requestSaveEmail(
            final OnRequestEmailApplyListener listener, boolean isMarketingEmailAgreement) {
        // Without a listener, no request is made.
        if(listener == null) return;

        JsonObject headder = new JsonObject();
        // The body carries only the email marketing consent flag.
        headder.addProperty("isMarketingEmailAgreement", isMarketingEmailAgreement);
        
        // 편성표 이메일 저장 요청
        ApiListService.api(UrlHostConstants.getBaseHost()).broadcastScheduleSaveEmail(headder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ResponseBody>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError();
                    }

                    @Override
                    public void onStart() {
                        // RxJava calls this synchronously during subscribe, so the listener sees
                        // onStart before any result.
                        listener.onStart();
                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBody) {

                        if (responseBody == null) {
                            return;
                        }

                        try {
                            ApiRequestManager arm = new ApiRequestManager();
                            StringBuffer sb = arm.getResponseString(responseBody.body());
            
                            String response = sb.toString();
                            OShoppingLog.DEBUG_LOG(TAG, "requestBroadcastDelete() response : " + response);
            
                            JSONObject jsonObject = new JSONObject(response);

                            // 네트워크 성공
                            int code = jsonObject.getInt("code");
                            // Any envelope code other than 1 is thrown so that the catch reports
                            // it through onError.
                            if (code != 1) {
                                throw new Exception();
                            }

                            // These reads require the four top-level keys to exist; if any is
                            // missing, the catch reports onError even when code is 1.
                            String serialID = jsonObject.getString("serialID");
                            String resCode = jsonObject.getString("resCode");
                            String resMsg = jsonObject.getString("resMsg");
                            String description = jsonObject.getString("description");

                            // Passes the envelope code, which is always 1 by this point.
                            listener.onNext(code);

                            arm.initailizeBuffer(sb);
                        } catch(Exception e) {
                            // Logged and reported through onError.
                            OShoppingLog.e(TAG, "requestBroadcastDelete() Exception", e);
                            listener.onError();
                        }
                    }
                });
    }
}
