/*
 * Loads the live and plus broadcast items for a home-screen widget and writes them into
 * RemoteViews through the view contract. requestBroadcastInfo zips two chains. Each chain sends a
 * request with broadType "live" or "plus", turns an HTTP or API failure into null, and passes the
 * model to a data-set observable. That observable fills the text, checks the broadcast time window
 * and loads a thumbnail. On each success path a chain emits one null item and then completes, so
 * the zip fires once; an error from either chain shows the refresh view instead of finishing
 * inflation.
 */
package com.velbenor.appwidget.broadcastwidget.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import com.velbenor.AppResources;
import com.velbenor.appwidget.broadcastwidget.widgetcontract.BroadcastWidgetContract;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.module.model.tv.TvBroadcastingModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import retrofit2.Response;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Func2;
import rx.functions.Func1;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 방송 중 위젯 Presenter
 */
public class BroadcastWidgetPresenter implements BroadcastWidgetContract.Presenter {

    private static final String TAG = BroadcastWidgetPresenter.class.getSimpleName();

    /**
     * Receives every widget update; set once in the constructor and used from all the Rx
     * callbacks.
     */
    private BroadcastWidgetContract.View mView;

    public BroadcastWidgetPresenter(BroadcastWidgetContract.View view) {
        mView = view;
    }

    /**
     * Both chains write into the same RemoteViews instance, which is then passed back to the view
     * in onCompleted or onError.
     */
    @Override
    public void requestBroadcastInfo(final Context context, final RemoteViews remoteView, final int appWidgetId) {

        // zip needs one item from each chain, so onCompleted, and with it onFinishInflate, runs
        // only after both the live and plus parts have been filled. If a chain never emits,
        // neither callback runs.
        Observable.zip(
                getLiveObservable(context, remoteView, appWidgetId),
                getPlusObservable(context, remoteView, appWidgetId),
                new Func2<Void, Void, Object>() {
                    @Override
                    public Object call(Void aVoid, Void aVoid2) {
                        // The combined value is ignored; only completion or error matters
                        // downstream.
                        return true;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    // Runs on the main thread because of observeOn. This is where the finished
                    // RemoteViews are handed back to the view.
                    @Override
                    public void onCompleted() {
                        OShoppingLog.DEBUG_LOG(TAG, "requestBroadcastInfo onCOmpleted");
                        mView.onFinishInflate(context, appWidgetId, remoteView);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when either request failed or either chain threw; any part
                        // already filled is left as is, and the widget is switched to its refresh
                        // state.
                        OShoppingLog.DEBUG_LOG(TAG, "requestBroadcastInfo onError");
                        mView.setRefreshView(context, remoteView, appWidgetId);
                    }

                    @Override
                    public void onNext(Object result) {
                        OShoppingLog.DEBUG_LOG(TAG, "requestBroadcastInfo onNext");
                    }
                });

    }

    /**
     * 라이브 방송 정보 가져오기
     */
    private Observable<Void> getLiveObservable(final Context context, final RemoteViews remoteView, final int appWidgetId) {
        // Request body: the first key is the staff flag for a logged-in user and false otherwise.
        // bdStrDtm is sent empty, and broadType selects the live list.
        HashMap<String, Object> tvReqData = new HashMap<>();
        tvReqData.put("cjEmpYn", LoginSharedPreference.isLogin(context) ? LoginSharedPreference.isStaff(context) : false);
        tvReqData.put("employeeDiscountRate", LoginSharedPreference.getEmployeeDiscountRate(context));
        tvReqData.put("bdStrDtm", "");
        tvReqData.put("broadType", "live");
        return ApiListService.api(UrlHostConstants.getDisplayHost())
                .tvShoppingItem(tvReqData)
                .subscribeOn(Schedulers.io())
                .map(new Func1<Response<TvBroadcastingModel>, TvBroadcastingModel>() {
                    @Override
                    public TvBroadcastingModel call(Response<TvBroadcastingModel> TvBroadcastingModelApiResponse) {
                        // Two checks: isRequestSuccess on the raw Response, then
                        // isApiRequestSuccess on its body. Failing either returns null instead of
                        // throwing, and RxJava 1 lets that null pass on to flatMap.
                        ApiRequestManager apiRequestManager = new ApiRequestManager();
                        if(!apiRequestManager.isRequestSuccess(TvBroadcastingModelApiResponse)) {
                            return null;
                        }

                        TvBroadcastingModel data = TvBroadcastingModelApiResponse.body();
                        if(!apiRequestManager.isApiRequestSuccess(data)) {
                            return null;
                        }

                        return data;
                    }
                })
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<TvBroadcastingModel, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(TvBroadcastingModel tvBroadcastingModel) {
                        // A null model reaches getTvLiveDataSetObservable, which turns it into
                        // onError with an "Api Request Failed" message.
                        return getTvLiveDataSetObservable(context, remoteView, tvBroadcastingModel, appWidgetId);
                    }
                });
    }

    /**
     * 플러스 방송 정보 가져오기
     */
    private Observable<Void> getPlusObservable(final Context context, final RemoteViews remoteView, final int appWidgetId)  {
        // Same request as the live chain except for broadType "plus"; the two maps must change
        // together if the request format changes.
        HashMap<String, Object> tvReqData = new HashMap<>();
        tvReqData.put("cjEmpYn", LoginSharedPreference.isLogin(context) ? LoginSharedPreference.isStaff(context) : false);
        tvReqData.put("employeeDiscountRate", LoginSharedPreference.getEmployeeDiscountRate(context));
        tvReqData.put("bdStrDtm", "");
        tvReqData.put("broadType", "plus");
        return ApiListService.api(UrlHostConstants.getDisplayHost())
              .tvShoppingItem(tvReqData)
              .subscribeOn(Schedulers.io())
              .map(new Func1<Response<TvBroadcastingModel>, TvBroadcastingModel>() {
                  @Override
                  public TvBroadcastingModel call(Response<TvBroadcastingModel> TvBroadcastingModelApiResponse) {
                      ApiRequestManager apiRequestManager = new ApiRequestManager();
                      // Same null-on-failure rule as the live chain, so a failed plus request also
                      // ends in onError downstream.
                      if(!apiRequestManager.isRequestSuccess(TvBroadcastingModelApiResponse)) {
                          return null;
                      }

                      TvBroadcastingModel data = TvBroadcastingModelApiResponse.body();
                      if(!apiRequestManager.isApiRequestSuccess(data)) {
                          return null;
                      }
                      return data;
                  }
              })
              .subscribeOn(Schedulers.io())
              .flatMap(new Func1<TvBroadcastingModel, Observable<Void>>() {
                  @Override
                  public Observable<Void> call(TvBroadcastingModel tvBroadcastingModel) {
                      return getTvPlusDataSetObservable(context, remoteView, tvBroadcastingModel, appWidgetId);
                  }
              });
    }

    /**
     * 라이브 방송 정보 및 이미지 가져와서 화면에 매핑
     */
    private Observable<Void> getTvLiveDataSetObservable(final Context context, final RemoteViews remoteView, final TvBroadcastingModel data, final int appWidgetId) {
        // Observable.create runs call() on whichever thread subscribes, so the trailing observeOn
        // does not move the view calls inside it. observeOn moves only the onNext, onCompleted and
        // onError signals to the main thread.
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(final Subscriber<? super Void> subscriber) {
                try {
                    // A null model means the request failed upstream. This is the only branch that
                    // reports an error without an exception, and it fails the whole zip.
                    if (data == null) {
                        subscriber.onError(new Throwable("getTvLiveDataSetObservable : Api Request Failed"));
                        return;
                    }

                    TvBroadcastingModel.TvMainTuple tvMainTuple = data.result;
                    // A missing result or representative item is treated as nothing on air: the
                    // default live view is shown, then one null item is emitted so the zip can
                    // still complete.
                    if (tvMainTuple == null || tvMainTuple.repItem == null) {
                        mView.setLiveDefaultView(context, remoteView);
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                        return;
                    }

                    TvBroadcastingModel.TvBroadcastingItem repItem = tvMainTuple.repItem;
                    String liveTalkUrl = tvMainTuple.liveTalkUrl;

                    // Both checks must pass. A broadcast outside its time window, or one without
                    // an item code, falls back to the default view and still completes normally.
                    if (!isLive(repItem.bdStartTime, repItem.bdEndTime) || !isTvValidBroadcast(repItem)) {
                        mView.setLiveDefaultView(context, remoteView);
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                        return;
                    }

                    // The text is set before the image load starts, so if the image fails the
                    // widget still shows the item, just without a picture.
                    mView.setTvLiveView(context, remoteView, repItem, liveTalkUrl, appWidgetId);

                    // live
                    int liveImageWidth = (int) context.getResources().getDimension(AppResources.dimen.size_72dp);
                    // Width and height both come from size_72dp, converted to pixels by
                    // getDimension and truncated by the int cast, giving a square target size.
                    int liveImageHeight = (int) context.getResources().getDimension(AppResources.dimen.size_72dp);

                    // repItem.item is non-null here because isTvValidBroadcast has already passed.
                    ImageLoader.loadImageBitmap(context, repItem.item.itemImgUrl,
                            new ImageLoader.OnLoadBitmapListener() {
                                @Override
                                public void onResourceReady(Bitmap resource) {
                                    // The item is emitted only after the bitmap is set, so zip
                                    // completion means the image is already in the RemoteViews.
                                    mView.setLiveImage(context, remoteView, resource);

                                    subscriber.onNext(null);
                                    subscriber.onCompleted();
                                }

                                @Override
                                public void onResourceCleared(@Nullable Drawable placeholder) {
                                    // Clearing only swaps in the placeholder bitmap, or null if
                                    // the placeholder is not a BitmapDrawable. It emits nothing,
                                    // so it never ends the chain.
                                    if (placeholder instanceof BitmapDrawable) {
                                        mView.setLiveImage(context, remoteView, ((BitmapDrawable) placeholder).getBitmap());
                                    } else {
                                        mView.setLiveImage(context, remoteView, null);
                                    }
                                }

                                @Override
                                public void onLoadFailed() {
                                    // A failed image load still completes the chain normally,
                                    // leaving the text already set and no image.
                                    subscriber.onNext(null);
                                    subscriber.onCompleted();
                                }
                            }, liveImageWidth, liveImageHeight);

                } catch (Exception e) {
                    // Any exception thrown synchronously in this block, such as from a view call
                    // or from starting the image load, becomes onError and fails the zip.
                    subscriber.onError(e);
                }
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 플러스 방송 정보 및 이미지 가져와서 화면에 매핑
     */
    private Observable<Void> getTvPlusDataSetObservable(final Context context, final RemoteViews remoteView, final TvBroadcastingModel data, final int appWidgetId) {

        // Same steps as the live version, but with the plus view setters and no liveTalkUrl.
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(final Subscriber<? super Void> subscriber) {
                try {
                    if (data == null) {
                        subscriber.onError(new Throwable("getTvPlusDataSetObservable : Api Request Failed"));
                        return;
                    }

                    TvBroadcastingModel.TvMainTuple tvMainTuple = data.result;
                    if (tvMainTuple == null || tvMainTuple.repItem == null) {
                        // As on the live side, an empty result gives the default plus view while
                        // still emitting, so the zip is not blocked.
                        mView.setPlusDefaultView(context, remoteView);
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                        return;
                    }

                    TvBroadcastingModel.TvBroadcastingItem repItem = tvMainTuple.repItem;

                    if (!isLive(repItem.bdStartTime, repItem.bdEndTime) || !isTvValidBroadcast(repItem)) {
                        mView.setPlusDefaultView(context, remoteView);
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                        return;
                    }

                    // Unlike the live view setter, no talk URL is passed here.
                    mView.setTvPlusView(context, remoteView, repItem, appWidgetId);

                    // Same 72dp square target size as the live image.
                    int liveImageWidth = (int) context.getResources().getDimension(AppResources.dimen.size_72dp);
                    int liveImageHeight = (int) context.getResources().getDimension(AppResources.dimen.size_72dp);

                    ImageLoader.loadImageBitmap(context, repItem.item.itemImgUrl,
                            new ImageLoader.OnLoadBitmapListener() {
                                @Override
                                public void onResourceReady(Bitmap resource) {
                                    mView.setPlusImage(context, remoteView, resource);

                                    subscriber.onNext(null);
                                    subscriber.onCompleted();
                                }

                                @Override
                                public void onResourceCleared(@Nullable Drawable placeholder) {
                                    if (placeholder instanceof BitmapDrawable) {
                                        mView.setPlusImage(context, remoteView, ((BitmapDrawable) placeholder).getBitmap());
                                    } else {
                                        mView.setPlusImage(context, remoteView, null);
                                    }
                                }

                                @Override
                                public void onLoadFailed() {
                                    // A failed plus image also completes normally, so the zip can
                                    // still finish.
                                    subscriber.onNext(null);
                                    subscriber.onCompleted();
                                }
                            }, liveImageWidth, liveImageHeight);

                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 현재 날짜가 해당시간 안에 속하는지
     */
    private boolean isLive(long startTime, long endTime) {

        // The window is inclusive at both ends: with start 1000 and end 2000, a current time of
        // 2000 is live and 2001 is not. Both values must be epoch milliseconds to compare with
        // currentTimeMillis. If start is after end, the result is always false.
        try {
            long currentTime = System.currentTimeMillis();
            return (currentTime >= startTime
                    && currentTime <= endTime);
        } catch (final Exception e) {
            return false;
        }

    }

    /**
     * 해당상품이 TV 상품인지
     */
    private boolean isTvValidBroadcast(TvBroadcastingModel.TvBroadcastingItem tvBroadcastingItem) {
        // Valid means the item, its nested item and a non-empty item code all exist; a null or ""
        // code returns false.
        if (tvBroadcastingItem == null) {
            return false;
        }

        if (tvBroadcastingItem.item == null) {
            return false;
        }

        if (TextUtils.isEmpty(tvBroadcastingItem.item.itemCd)) {
            return false;
        }

        return true;
    }

}
