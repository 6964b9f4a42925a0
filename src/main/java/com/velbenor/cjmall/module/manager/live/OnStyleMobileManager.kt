/*
 * Keeps the "shock" row view's live broadcast current, both by polling and by event-bus updates.
 * setData or refreshData stores the tuple in mShockData. refreshData compares the new tuple with
 * the old one and, when the program changes, pushes live or empty info to the view and restarts
 * the timers. A one-second time-check interval watches the current broadcast's end, or the next
 * one's start, and then hands over to a one-second refresh interval. The refresh interval calls
 * the API at a stored cadence until a deadline passes. stopAllInterval cancels both intervals and
 * unregisters the bus listener.
 */
package com.velbenor.cjmall.module.manager.live

import android.content.Context
import android.text.TextUtils
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.module.manager.TvBuyModuleApiManager
import com.velbenor.cjmall.module.model.tv.TvBuyModel
import com.velbenor.cjmall.module.model.tv.TvBuyRefreshModel
import com.velbenor.cjmall.module.rowview.live.BaseOnStyleRowView
import com.velbenor.common.util.OShoppingLog
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.Subscription
import java.util.concurrent.TimeUnit

class OnStyleMobileManager(context: Context, rowViewMap: HashMap<String, BaseOnStyleRowView>) {
    /**
     * Held while refresh polling runs; a non-null value also makes startRefreshInterval return
     * early, so only one runs.
     */
    private var mRefreshInterval: Subscription? = null
    /**
     * Same guard role for the time-check interval.
     */
    private var mTimeCheckInterval: Subscription? = null
    /**
     * Kept so that repeated onResume calls register only once and unregister can find it.
     */
    private var mUpdateReceiver: EventBusManager.OnEventBusListener? = null

    private var context: Context? = null
    /**
     * Latest shock tuple; replaced on each successful refresh and read fresh on every timer tick.
     */
    internal var mShockData: TvBuyModel.LiveChannelTuple? = null
    private var mRowViewMap: HashMap<String, BaseOnStyleRowView>? = null

    init {
        this.context = context
        this.mRowViewMap = rowViewMap
    }

    private fun checkBroadcastState(
        currentInfo: TvBuyModel.LiveChannelTuple?,
        refreshInfo: TvBuyModel.LiveChannelTuple?
    ) {
        // A null refresh tuple leaves the view, the data handling and the timers as they are.
        if (refreshInfo == null) {
            return
        }

        // If the new data has a broadcast, program codes are compared. Otherwise, only when the
        // old data had one has the broadcast just ended: the view is cleared and time checking
        // restarts against the new data. With neither, nothing happens.
        if (isBroadcastValid(refreshInfo.repItem)) {
            checkRefreshLiveInfo(currentInfo, refreshInfo)
        } else if (isBroadcastValid(currentInfo?.repItem)) {
            val shockRowView = shockRowView
            shockRowView?.setEmptyInfo()

            stopRefreshTimer()
            stopTimeCheckInterval()
            startTimeCheckInterval(refreshInfo)
        }
    }

    private fun checkBroadcastTime(
        refreshRepItem: TvBuyModel.RepItem?,
        refreshNextItem: TvBuyModel.RepItem?
    ) {
        // Runs each second with the items captured when time checking started.
        val currentTime = CommonUtil.getFixedTimeMillisWithServer(context)
        val bdEndTime = refreshRepItem?.bdEndTime ?: 0L
        val nextBdStartTime = refreshNextItem?.bdStartTime ?: 0L
        val shockBroadRefreshDurationMillis =
            AppInfoSharedPreference.getShockBroadRefreshDurationMillis(context)

        if (isBroadcastValid(refreshRepItem)) {
            // Polling begins once the end is within the stored duration and lasts until one minute
            // past the end. For example, an end of 10:00:00 with 300000 ms starts polling at
            // 09:55:00 with a 10:01:00 deadline.
            if (currentTime >= bdEndTime - shockBroadRefreshDurationMillis) {
                stopTimeCheckInterval()
                startRefreshInterval(bdEndTime + ONE_MINUTE_LONG)
            }
        } else {
            // With no next item the start is 0, so the switch happens on the first tick.
            if (currentTime >= nextBdStartTime) {
                stopTimeCheckInterval()
                startRefreshInterval(nextBdStartTime + shockBroadRefreshDurationMillis)
            }
        }
    }

    private fun checkRefreshLiveInfo(
        currentInfo: TvBuyModel.LiveChannelTuple?,
        refreshInfo: TvBuyModel.LiveChannelTuple?
    ) {
        val currentProgramCode = currentInfo?.itvPgmCd
        val refreshProgramCode = refreshInfo?.itvPgmCd

        // Case-sensitive; null equals null, but null against a code counts as changed.
        if (!refreshProgramCode.equals(currentProgramCode, ignoreCase = false)) {
            refreshModule(refreshInfo)
        } else {
            // checkRefreshModule is empty, so an unchanged program keeps its view and timers.
            checkRefreshModule()
        }
    }

    private fun checkRefreshModule() {}

    private val shockRowView: BaseOnStyleRowView?
        get() {
            // Null when no view is registered under "shock", which turns the view updates into
            // no-ops.
            return mRowViewMap?.get("shock")
        }

    private fun getCurrentTime(isCacheYn: String?): Long {
        // Server-corrected time only for data marked cached with "Y"; otherwise the device clock.
        return if (TextUtils.equals(isCacheYn, CACHE_USE)) {
            CommonUtil.getFixedTimeMillisWithServer(context)
        } else {
            System.currentTimeMillis()
        }
    }

    /**
     * Returns the first next item flagged "1", or null when there is none or the list is missing.
     */
    private fun getNextShockData(shockInfo: TvBuyModel.LiveChannelTuple?): TvBuyModel.RepItem? {
        val nextItemList = shockInfo?.nextItemList ?: return null

        for (item in nextItemList) {
            if (item.bdNextYn == "1") {
                return item
            }
        }

        return null
    }

    /**
     * Ignores both arguments and only zeroes the view's remaining time.
     */
    private fun initRemainTime(repItem: TvBuyModel.RepItem?, info: TvBuyModel.LiveChannelTuple?) {
        val shockRowView = shockRowView
        shockRowView?.setRemainTime(0, 0, 0)
    }

    fun isBroadcastValid(info: TvBuyModel.LiveChannelTuple?): Boolean {
        return info?.repItem != null
    }

    private fun isBroadcastValid(data: TvBuyModel.RepItem?): Boolean {
        return data != null
    }

    val shockData: TvBuyModel.LiveChannelTuple?
        get() = mShockData

    fun onResume(isFromBackground: Boolean) {
        if (isFromBackground) {
            refreshApi(true)
        } else {
            startTimeCheckInterval(mShockData)
            registerShockLiveUpdateBroadcastingReceiver()
        }
    }

    /**
     * Touches neither the view nor the timers.
     */
    fun setData(model: TvBuyModel) {
        // 첫 번째 튜플의 쇼크라이브 정보만 사용한다. 목록이 비면 기존 데이터를 유지한다.
        val infoList = model.contApiTupleList
        if (infoList.isNullOrEmpty()) return
        mShockData = infoList[0].shockLiveTuple
    }

    fun refreshData(refreshItem: TvBuyRefreshModel?, isInitial: Boolean) {
        // A null model or result is ignored.
        val result = refreshItem?.result ?: return

        // Diff before replacing, so the old and the new tuple are compared.
        checkBroadcastState(mShockData, result.shockLiveTuple)
        mShockData = result.shockLiveTuple

        if (isInitial) {
            // Only initial loads start time checking here; the call is a no-op if it is already
            // running.
            startTimeCheckInterval(mShockData)
        }
    }

    internal fun refreshApi(isInitial: Boolean) {
        // A new API manager per call. On failure nothing happens, so the current data and timers
        // stay.
        val tvBuyModuleApiManager = TvBuyModuleApiManager()
        tvBuyModuleApiManager.refreshApi(
            "shock",
            listener = object : TvBuyModuleApiManager.OnRequestBroadcast {
                override fun onSuccess(response: TvBuyRefreshModel) {
                    refreshData(response, isInitial)
                }

                override fun onFailed() {}
            })
    }

    private fun refreshModule(refreshData: TvBuyModel.LiveChannelTuple?) {
        if (refreshData == null) {
            return
        }

        val shockRowView = shockRowView
        // Without a view, neither data nor timers change.
        if (shockRowView != null) {
            if (isBroadcastValid(refreshData.repItem)) {
                shockRowView.setLiveInfo(refreshData)
            } else {
                shockRowView.setEmptyInfo()
            }

            // Both intervals are reset because the running time check captured the old items.
            stopRefreshTimer()
            stopTimeCheckInterval()
            startTimeCheckInterval(refreshData)
        }
    }

    private fun registerShockLiveUpdateBroadcastingReceiver() {
        OShoppingLog.DEBUG_LOG(TAG, "registerShockLiveUpdateBroadcastingReceiver()")
        try {
            // Registers once; the listener stays until unRegisterShockLiveUpdateReceiver.
            if (mUpdateReceiver == null) {
                val actionList = listOf("action_update_shock_live")
                object : EventBusManager.OnEventBusListener {
                    override fun onMessage(event: EventBusData) {
                        if ("action_update_shock_live" == event.action) {
                            OShoppingLog.DEBUG_LOG(
                                TAG, "registerShockLiveUpdateBroadcastingReceiver() onReceive"
                            )
                            // Not initial, so a bus-triggered refresh never starts time checking
                            // by itself.
                            refreshApi(false)
                        }
                    }
                }.let {
                    mUpdateReceiver = it
                    EventBusManager.getInstance().register(it, actionList)
                }
            }
        } catch (e: Exception) {
            OShoppingLog.e(
                TAG, "registerShockLiveUpdateBroadcastingReceiver() Exception", e
            )
        }
    }

    fun setRemainTime(info: TvBuyModel.LiveChannelTuple?) {
        // Needs a tuple, a current item and the view; otherwise it silently returns.
        info ?: return

        val repItem = info.repItem ?: return

        val shockRowView = shockRowView
        shockRowView ?: return

        val currentTime = getCurrentTime(info.cacheYn)
        shockRowView.setRemainTime(currentTime, repItem.bdStartTime, repItem.bdEndTime)
    }

    fun setShockBroadcastView(view: BaseOnStyleRowView?, broadType: String?) {
        view ?: return

        // An empty type or missing data shows the empty state. With a current item, the remaining
        // time is zeroed before the live info is shown.
        if (TextUtils.isEmpty(broadType) || mShockData == null) {
            view.setEmptyInfo()
        } else {
            if (isBroadcastValid(mShockData?.repItem)) {
                initRemainTime(mShockData?.repItem, mShockData)
                view.setLiveInfo(mShockData)
            } else {
                view.setEmptyInfo()
            }
        }
    }

    fun startInitTimeAnimation() {
        val info = mShockData ?: return

        val shockRowView = shockRowView
        shockRowView ?: return

        info.repItem ?: return

        val currentTime = getCurrentTime(info.cacheYn)

        val bdStartTime = info.repItem?.bdStartTime ?: 0L
        val bdEndTime = info.repItem?.bdEndTime ?: 0L
        // The view's progress is the elapsed share of the broadcast. For example, start 0, end
        // 3600000, now 900000 and max 100 give 900000*100/3600000 = 25. Multiplying first keeps
        // the fraction in Long math.
        val objTime = bdEndTime - bdStartTime
        val maxLimitTime = currentTime - bdStartTime

        val setProgress =
            ConvertUtil.convertToInt((maxLimitTime * shockRowView.getProgressMax() / objTime))
        shockRowView.startRemainTimeAnimation(0, setProgress)
    }

    private fun startRefreshInterval(intervalEndTime: Long) {
        if (mRefreshInterval != null) {
            return
        }

        val sharedPreferenceInterval = AppInfoSharedPreference.getShockBroadRefreshIntervalMillis(context)
        // Ticks start at once and are delivered on the main thread; ticks the main thread can't
        // take are dropped.
        mRefreshInterval = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != null) {
                    // Tick n is n seconds in. With a 5000 ms setting the API is called on ticks 0,
                    // 5, 10 and so on.
                    if ((it.times(1000)) % sharedPreferenceInterval == 0L) {
                        // The deadline is checked only on API ticks, so polling can run up to one
                        // interval past it. The expiring tick skips the remaining-time update.
                        if (CommonUtil.getFixedTimeMillisWithServer(context) > intervalEndTime) {
                            OShoppingLog.DEBUG_LOG(TAG, "startRefreshInterval expired")
                            stopRefreshTimer()
                            return@subscribe
                        } else {
                            refreshApi(false /*실시간 방송 리프레쉬*/);
                        }
                    }
                    // Remaining time updates every tick that doesn't expire.
                    setRemainTime(mShockData)
                } else {
                    return@subscribe
                }
            }, {
                OShoppingLog.e(TAG, "startRefreshInterval Exception", it)
            })
    }

    private fun startTimeCheckInterval(shockInfo: TvBuyModel.LiveChannelTuple?) {
        if (mTimeCheckInterval != null) {
            return
        }

        // The items are fixed for this interval's life; new data takes effect only after it is
        // stopped and restarted.
        val repItem = shockInfo?.repItem
        val nextItem = getNextShockData(shockInfo)
        mTimeCheckInterval = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                OShoppingLog.DEBUG_LOG(TAG, "startTimeCheckInterval()")
                checkBroadcastTime(repItem, nextItem)
                // Reads mShockData fresh, unlike the captured items.
                setRemainTime(mShockData)
            }, {
                OShoppingLog.e(
                    TAG, "startTimeCheckInterval Exception", it
                )
            })
    }

    internal fun stopRefreshTimer() {
        mRefreshInterval?.unsubscribe()
        // Cleared so that startRefreshInterval can run again.
        mRefreshInterval = null
    }

    private fun stopTimeCheckInterval() {
        mTimeCheckInterval?.unsubscribe()
        // Cleared so that startTimeCheckInterval can run again.
        mTimeCheckInterval = null
    }

    /**
     * After this, onResume with false restarts time checking and the listener.
     */
    fun stopAllInterval() {
        stopTimeCheckInterval()
        stopRefreshTimer()
        unRegisterShockLiveUpdateReceiver()
    }

    private fun unRegisterShockLiveUpdateReceiver() {
        mUpdateReceiver?.let {
            EventBusManager.getInstance().unregister(it)
        }
        mUpdateReceiver = null
    }

    companion object {
        val TAG: String = OnStyleMobileManager::class.java.simpleName

        //매 1초마다 쇼킹 방송이 갱신되어야 하는지 체크하는 딜레이(밀리초)
        const val SHOCKLIVE_REFRESH_CHECK_INTERVAL = 1000
        /**
         * Polling grace after a broadcast's end, in milliseconds.
         */
        const val ONE_MINUTE_LONG = 60 * 1000

        /**
         * cacheYn value that selects server-corrected time.
         */
        const val CACHE_USE = "Y"
    }
}
