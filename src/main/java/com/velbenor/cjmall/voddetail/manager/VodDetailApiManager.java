/*
 * Wraps the display-host VOD endpoints in RxJava calls that run on the IO scheduler and report
 * back through OnApiEndListener on the Android main thread. Each public method builds a query map
 * and subscribes to one Retrofit observable, except getVodApi, which zips the related-video and
 * detail requests into one callback. Staff status and employee discount rate are read from
 * LoginSharedPreference on every call, so the same VOD can return different data per user. The
 * only state is the Context, used for login checks and for opening the login screen.
 */
package com.velbenor.cjmall.voddetail.manager;

import android.content.Context;

import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.module.model.vod.LikeCheckModel;
import com.velbenor.cjmall.module.model.vod.LikeModel;
import com.velbenor.cjmall.voddetail.model.RelatedVodModel;
import com.velbenor.cjmall.voddetail.model.VodDetailBaseModel;
import com.velbenor.cjmall.voddetail.model.VodDetailModel;
import com.velbenor.common.util.OShoppingLog;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class VodDetailApiManager {

    private final String TAG = VodDetailApiManager.class.getSimpleName();

    /**
     * Result codes produced by the zip function in getVodApi and inspected in its onNext to decide
     * whether a failure still has to be reported.
     */
    private final int RETURN_SUCCESS = 0;
    private final int RETURN_NETWORK_CONNECT_FAIL = -1;
    private final int RETURN_VOD_INFO_FAIL = -2;
    private final int RETURN_RELATED_VOD_FAIL = -3;
    private final int RETURN_ERROR_ETC = -99;

    private Context mContext;

    // API 호출 결과 전달 인터페이스
    public interface OnApiEndListener {
        void onSuccess(Object object);
        void onFail(String message);
    }

    public VodDetailApiManager(Context context) {
        this.mContext = context;
    }

    public void checkVodHit(final String vmId, final OnApiEndListener listener) {
        // Logged-out users get no request and no callback at all, so callers cannot wait on the
        // listener here.
        if (!LoginSharedPreference.isLogin(mContext)) {
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("vmId", vmId);
        ApiListService.api(UrlHostConstants.getDisplayHost())
                .postSearchMyVodHit(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<LikeCheckModel>>() {
                    @Override
                    public void onCompleted() {
                        OShoppingLog.DEBUG_LOG(TAG, "checkVodHit() onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        OShoppingLog.e(TAG, "checkVodHit() onError", e);
                        listener.onFail(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<LikeCheckModel> httpResult) {

                        ApiRequestManager requestManager = new ApiRequestManager();

                        // Either check failing ends the call without onFail, so only onError
                        // reaches the listener as a failure.
                        if (!requestManager.isRequestSuccess(httpResult)) {
                            return;
                        }

                        if (!requestManager.isApiRequestSuccess(httpResult.body())) {
                            return;
                        }

                        LikeCheckModel model = httpResult.body();

                        if (model == null) {
                            return;
                        }

                        listener.onSuccess(model);
                    }

                    @Override
                    public void onStart() {
                        OShoppingLog.DEBUG_LOG(TAG, "checkVodHit() onStart");
                    }
                });
    }

    public void getRelatedVodList(String brdCd, String order, final OnApiEndListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // Flags are sent as the strings "true"/"false", not as booleans.
        map.put("cjMemberYn", LoginSharedPreference.isStaff(mContext) ? "true" : "false");
        map.put("employeeDiscountRate", LoginSharedPreference.getEmployeeDiscountRate(mContext));
        map.put("order", order);
        map.put("pmType", "M");

        ApiListService
                .api(UrlHostConstants.getDisplayHost())
                .getRelatedVodList(brdCd, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<VodDetailBaseModel<RelatedVodModel>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFail(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<VodDetailBaseModel<RelatedVodModel>> apiResponse) {

                        ApiRequestManager requestManager = new ApiRequestManager();

                        // Unlike the other calls, every failure path here reports onFail with its
                        // own message, so the caller can tell a transport failure, an API error
                        // flag and an empty result apart.
                        if (!requestManager.isRequestSuccess(apiResponse)) {
                            listener.onFail("Request Fail");
                            return;
                        }

                        // The API-level failure is read from the body's error field instead of
                        // through ApiRequestManager.isApiRequestSuccess.
                        if (apiResponse.body().error) {
                            listener.onFail("APi return false");
                            return;
                        }

                        RelatedVodModel vodInfo = apiResponse.body().result;
                        if (vodInfo == null) {
                            listener.onFail("parse null error");
                            return;
                        }

                        listener.onSuccess(vodInfo);

                    }
                });
    }

    // VOD 연관 상품 가져오는 API 호출
    public void getVodRelativeVideos(String vodCode, final OnApiEndListener onEndListener) {
        // Same request as getRelatedVodList with order fixed to "BEST", but failures other than
        // onError are dropped silently and a null listener is tolerated.
        HashMap<String, String> map = new HashMap<>();
        map.put("cjMemberYn", LoginSharedPreference.isStaff(mContext) ? "true" : "false");
        map.put("employeeDiscountRate", LoginSharedPreference.getEmployeeDiscountRate(mContext));
        map.put("order", "BEST");
        map.put("pmType", "M");
        ApiListService
                .api(UrlHostConstants.getDisplayHost())
                .getRelatedVodList(vodCode, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<VodDetailBaseModel<RelatedVodModel>>>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        if (onEndListener != null) {
                            onEndListener.onFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Response<VodDetailBaseModel<RelatedVodModel>> apiResponse) {
                        ApiRequestManager requestManager = new ApiRequestManager();

                        if (!requestManager.isRequestSuccess(apiResponse)) {
                            return;
                        }

                        VodDetailBaseModel<RelatedVodModel> vodDetailBaseModel = apiResponse.body();
                        if (!requestManager.isApiRequestSuccess(vodDetailBaseModel)) {
                            return;
                        }

                        if (onEndListener != null) {
                            // The result may still be null here, because only the request and API
                            // success checks run before this.
                            onEndListener.onSuccess(vodDetailBaseModel.result);
                        }
                    }
                });
    }

    /**
     * 좋아요 api 호출
     *
     * @param vodCd
     * @param isLiked
     * @param listener
     */
    public void updateVodHit(String vodCd, boolean isLiked,
                             final OnApiEndListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // "I" is sent to add a like and "D" to remove it, so isLiked is the desired new state.
        map.put("type", isLiked ? "I" : "D");

        ApiListService
                .api(UrlHostConstants.getDisplayHost())
                .postVodHit(vodCd, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<LikeModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFail(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<LikeModel> httpResult) {
                        ApiRequestManager apiRequestManager = new ApiRequestManager();

                        if (!apiRequestManager.isRequestSuccess(httpResult)) {
                            // The HTTP status is appended, e.g. a 404 produces "request fail 404".
                            listener.onFail("request fail " + httpResult.code());
                            return;
                        }

                        LikeModel errorModel = httpResult.body();

                        if (!apiRequestManager.isApiRequestSuccess(errorModel)) {
                            // Error code "500" opens the native login screen with request code
                            // 1001; the listener receives onFail("500") for every API-level
                            // failure, whatever the real code was.
                            if ("500".equalsIgnoreCase(errorModel.errorCode)) {
                                NavigationUtil.gotoNativeLoginActivity(mContext, "", 1001, true);
                            }
                            listener.onFail("500");
                            return;
                        }

                        listener.onSuccess(errorModel);
                    }

                    @Override
                    public void onStart() {

                    }
                });
    }

    /**
     * Defaults the related-video sort order to "BEST".
     */
    public void getVodApi(String vodCode, final OnApiEndListener getListener) {
        String order = "BEST";
        getVodApi(vodCode, order, getListener);
    }

    public void getVodApi(String vodCode, String order, final OnApiEndListener getListener) {

        /** VOD 연관상품 */
        HashMap<String, String> map = new HashMap<>();
        map.put("cjMemberYn", LoginSharedPreference.isStaff(mContext) ? "true" : "false");
        map.put("employeeDiscountRate", LoginSharedPreference.getEmployeeDiscountRate(mContext));
        map.put("order", order);
        map.put("pmType", "M");

        Observable<Response<VodDetailBaseModel<RelatedVodModel>>> vodRelativeObservable =
                ApiListService
                        .api(UrlHostConstants.getDisplayHost())
                        .getRelatedVodList(vodCode, map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        /** VOD 상세정보 */
        HashMap<String, String> detailMap = new HashMap<>();
        detailMap.put("cjMemberYn", LoginSharedPreference.isStaff(mContext) ? "true" : "false");
        detailMap.put("employeeDiscountRate", LoginSharedPreference.getEmployeeDiscountRate(mContext));
        // The detail request has no "order" entry, unlike the related-video request.
        detailMap.put("pmType", "M");

        Observable<Response<VodDetailBaseModel<VodDetailModel>>> vodDetailObservable =
                ApiListService
                        .api(UrlHostConstants.getDisplayHost())
                        .getVodDetailInfo(vodCode, detailMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        // 두 API 결과를 합쳐 전달하고 결과 코드를 반환
        Observable.zip(vodRelativeObservable, vodDetailObservable, (vodRelativeResponse, vodDetailResponse) -> {
            Integer returnValue = RETURN_ERROR_ETC;

            // A missing response or body on either side yields RETURN_ERROR_ETC, which onNext
            // turns into onFail("ERROR") without calling the listener from here.
            if(vodRelativeResponse == null || vodDetailResponse == null || vodRelativeResponse.body() == null || vodDetailResponse.body() == null) {
                return returnValue;
            }

            VodDetailBaseModel<RelatedVodModel> vodRelativeVideos = vodRelativeResponse.body();
            VodDetailBaseModel<VodDetailModel> vodDetailInfo = vodDetailResponse.body();
            // Related videos are added before detail info, but a null result is skipped, so
            // positions shift: if only the detail result exists it sits at index 0.
            ArrayList<Object> vodInfoList = new ArrayList<>();

            if (vodRelativeVideos.result != null) {
                vodInfoList.add(vodRelativeVideos.result);
            }

            if (vodDetailInfo.result != null) {
                vodInfoList.add(vodDetailInfo.result);
            }

            if (vodInfoList.size() != 0) {
                getListener.onSuccess(vodInfoList);
                returnValue = RETURN_SUCCESS;
            } else {
                // Reported here with an empty message and RETURN_VOD_INFO_FAIL, which onNext does
                // not report again.
                getListener.onFail("");
                returnValue = RETURN_VOD_INFO_FAIL;
            }

            return returnValue;
        }).subscribe(new Observer<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getListener.onFail(e.getMessage());
            }

            @Override
            public void onNext(Integer returnValue) {

                // 오류 결과 코드인 경우 실패로 전달한다.
                if (returnValue == RETURN_ERROR_ETC || returnValue == RETURN_NETWORK_CONNECT_FAIL) {
                    getListener.onFail("ERROR");
                }
            }

        });
    }

}
