/*
 * Runs up to four independent repeating timers, one per broadcast kind. Each timer sends its own
 * update broadcast through NavigationUtil on the Android main thread every N minutes, where N is
 * read from AppInfoSharedPreference when that timer starts. Each start method returns without
 * effect if its timer already runs or N is not positive, so repeated calls never stack timers.
 * Each stop method unsubscribes and clears its field, which is what lets the matching start method
 * build a fresh timer later. An error inside a timer also stops it.
 */
package com.velbenor.cjmall.common.manager;

import android.content.Context;

import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.common.util.OShoppingLog;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class TvBroadcastingIntervalManager {

    private static final String TAG = TvBroadcastingIntervalManager.class.getSimpleName();

    /**
     * Each subscription field is null while its timer is stopped and holds the live subscription
     * while it runs; the start and stop methods rely on that null to tell the two states apart.
     */
    private Subscription mTvLiveBroadcastingInterval;
    private Subscription mTvPlusBroadcastingInterval;
    private Subscription mShockLiveBroadcastingInterval;
    private Subscription mLiveChannelSumBroadcastingInterval;

    private Context mContext;

    /**
     * The context is used both to read the cycle length and as the source of every broadcast, so
     * it must stay usable for as long as any timer runs.
     */
    public TvBroadcastingIntervalManager(Context context) {
        mContext = context;
    }


    /**
     * 라이브 채널 합 브로드캐스팅 타이머 시작
     */
    public void startLiveChannelSumUpdateInterval() {
        // Keeps one timer per kind: a second start while one runs returns without touching it, so
        // its period cannot change until a stop.
        if(mLiveChannelSumBroadcastingInterval != null) {
            return;
        }

        // The cycle is read once here, so a later change to the stored value takes effect only
        // after a stop and a new start.
        int updateCycle = AppInfoSharedPreference.getUpdateBroadcastingCycle(mContext);
        // A zero or negative cycle leaves this timer off and its field null.
        if(updateCycle <= 0) {
            return;
        }

        // interval waits one full period before its first tick, so with a cycle of 5 the
        // broadcasts go out 5, 10 and 15 minutes after start, none at once; observeOn moves each
        // tick onto the main thread.
        mLiveChannelSumBroadcastingInterval = Observable.interval(updateCycle, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnRequest(aLong -> {
                })
                .onErrorReturn(throwable -> {
                    OShoppingLog.e(TAG, "startLiveChannelSumUpdateInterval() onErrorReturn");
                    stopLiveChannelSumUpdateInterval();
                    return null;
                })
                .subscribe(aLong -> {
                    OShoppingLog.DEBUG_LOG(TAG, "startLiveChannelSumUpdateInterval() call");
                    // This runs on the main thread because of the observeOn above.
                    NavigationUtil.sendLiveChannelSumUpdateBroadcast(mContext);
                }, throwable -> {
                    OShoppingLog.e(TAG, "startLiveChannelSumUpdateInterval() Throwable", throwable);
                    // Clearing the field here lets a later start call build a new timer after a
                    // failure.
                    stopLiveChannelSumUpdateInterval();
                });
    }


    /**
     * 쇼킹라이브 브로드캐스팅 타이머 시작
     */
    public void startShockLiveUpdateInterval() {
        if(mShockLiveBroadcastingInterval != null) {
            return;
        }

        int updateCycle = AppInfoSharedPreference.getUpdateBroadcastingCycle(mContext);
        if(updateCycle <= 0) {
            return;
        }

        stopShockLiveUpdateInterval();

        // Same timing as the live channel sum timer: the first shock live broadcast comes one full
        // cycle after start.
        mShockLiveBroadcastingInterval = Observable.interval(updateCycle, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnRequest(aLong -> {
                })
                .onErrorReturn(throwable -> {
                    OShoppingLog.e(TAG, "startShockLiveUpdateInterval() onErrorReturn");
                    stopShockLiveUpdateInterval();
                    return null;
                })
                .subscribe(aLong -> {
                    OShoppingLog.DEBUG_LOG(TAG, "startShockLiveUpdateInterval() call");
                    NavigationUtil.sendShockLiveUpdateBroadcast(mContext);
                }, throwable -> {
                    OShoppingLog.e(TAG, "startShockLiveUpdateInterval() Throwable", throwable);
                    stopShockLiveUpdateInterval();
                });
    }

    /**
     * TV 라이브 브로드캐스팅 타이머 시작
     */
    public void startTvLiveUpdateInterval() {
        // Same guard as the other start methods: an already running TV live timer is left as it
        // is.
        if(mTvLiveBroadcastingInterval != null) {
            return;
        }

        int updateCycle = AppInfoSharedPreference.getUpdateBroadcastingCycle(mContext);
        if(updateCycle <= 0) {
            return;
        }

        mTvLiveBroadcastingInterval = Observable.interval(updateCycle, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnRequest(aLong -> {
                })
                .onErrorReturn(throwable -> {
                    OShoppingLog.e(TAG, "startTvLiveUpdateInterval() onErrorReturn");
                    stopTvLiveUpdateInterval();
                    return null;
                })
                .subscribe(aLong -> {
                    OShoppingLog.DEBUG_LOG(TAG, "startTvLiveUpdateInterval() call");
                    // The tick value is ignored; each tick only triggers the TV live broadcast.
                    NavigationUtil.sendTvLiveUpdateBroadcast(mContext);
                }, throwable -> {
                    OShoppingLog.e(TAG, "startTvLiveUpdateInterval() Throwable", throwable);
                    stopTvLiveUpdateInterval();
                });
    }

    /**
     * TV PLUS 브로드캐스팅 타이머 시작
     */
    public void startTvPlusUpdateInterval() {
        if(mTvPlusBroadcastingInterval != null) {
            return;
        }

        int updateCycle = AppInfoSharedPreference.getUpdateBroadcastingCycle(mContext);
        if(updateCycle <= 0) {
            return;
        }

        stopTvPlusUpdateInterval();

        // Built the same way as the other timers, with its own field, so it can run and stop
        // independently of them.
        mTvPlusBroadcastingInterval = Observable.interval(updateCycle, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnRequest(aLong -> {
                })
                .onErrorReturn(throwable -> {
                    OShoppingLog.e(TAG, "startTvPlusUpdateInterval() onErrorReturn");
                    stopTvPlusUpdateInterval();
                    return null;
                })
                .subscribe(aLong -> {
                    OShoppingLog.DEBUG_LOG(TAG, "startTvPlusUpdateInterval() call");
                    NavigationUtil.sendTvPlusUpdateBroadcast(mContext);
                }, throwable -> {
                    OShoppingLog.e(TAG, "startTvPlusUpdateInterval() Throwable", throwable);
                    stopTvPlusUpdateInterval();
                });
    }

    /**
     * 라이브 채널 합 브로드캐스팅 타이머 중지
     */
    public void stopLiveChannelSumUpdateInterval() {
        // Does nothing when the timer is not running, so it can be called any number of times,
        // including from the timer's own error handler.
        if(mLiveChannelSumBroadcastingInterval != null) {
            mLiveChannelSumBroadcastingInterval.unsubscribe();
            // Nulling the field after unsubscribe is what lets the start method's null check pass
            // again.
            mLiveChannelSumBroadcastingInterval = null;
        }
    }

    /**
     * 쇼킹라이브 브로드캐스팅 타이머 중지
     */
    public void stopShockLiveUpdateInterval() {
        if(mShockLiveBroadcastingInterval != null) {
            mShockLiveBroadcastingInterval.unsubscribe();
            mShockLiveBroadcastingInterval = null;
        }
    }

    /**
     * TV 라이브 브로드캐스팅 타이머 중지
     */
    public void stopTvLiveUpdateInterval() {
        if(mTvLiveBroadcastingInterval != null) {
            mTvLiveBroadcastingInterval.unsubscribe();
            mTvLiveBroadcastingInterval = null;
        }
    }

    /**
     * TV PLUS 브로드캐스팅 타이머 중지
     */
    public void stopTvPlusUpdateInterval() {
        // Stopping one kind never touches the other three subscriptions.
        if(mTvPlusBroadcastingInterval != null) {
            mTvPlusBroadcastingInterval.unsubscribe();
            mTvPlusBroadcastingInterval = null;
        }
    }

}
