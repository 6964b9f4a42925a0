/*
 * Tracks the current TV broadcast for three channel types, "live", "plus" and "plus_iptv", and
 * keeps their row views in step with the schedule. Data arrives through setData, refreshData or
 * refreshApi. setBroadcastData stamps each tuple with its server-time gap, and the tuple is stored
 * in one field per type. setCurrentBroadcastView then shows either live info or an empty row and
 * starts a once-per-second RxJava ticker for that type. Each tick updates the row's progress, and
 * on polling ticks checkRemainTime decides whether the show is still running or the next item must
 * be fetched. An event bus listener triggers a full refresh; stopAllInterval cancels the tickers
 * and the listener, and startAll or onResume restart them.
 */
package com.velbenor.cjmall.module.manager

import android.content.Context
import android.text.TextUtils
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.eventbus.EventBusManager.OnEventBusListener
import com.velbenor.cjmall.module.manager.TvBuyModuleApiManager.OnRequestBroadcast
import com.velbenor.cjmall.module.model.tv.TvBuyModel
import com.velbenor.cjmall.module.model.tv.TvBuyModel.LiveChannelTuple
import com.velbenor.cjmall.module.model.tv.TvBuyModel.RepItem
import com.velbenor.cjmall.module.model.tv.TvBuyRefreshModel
import com.velbenor.cjmall.module.rowview.live.BaseOnStyleRowView
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.util.OShoppingLog
import java.util.concurrent.TimeUnit
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.Subscription
import rx.functions.Action1

/**
 * Views are looked up in the passed map by the type strings "live", "plus" and "plus_iptv". A type
 * missing from the map turns view updates for it into no-ops.
 */
class OnStyleTvManager(
    private var mContext: Context,
    rowViewMap: HashMap<String, BaseOnStyleRowView>
) {

    /**
     * Every lookup goes through ?., so a null map skips view updates, except in
     * startInitTimeAnimation, which uses !!.
     */
    private var mRowViewMap: HashMap<String, BaseOnStyleRowView>? = rowViewMap

    /**
     * Non-null only while registered on the event bus. registerUpdateBroadcastingReceiver uses it
     * to avoid registering twice.
     */
    private var mUpdateReceiver: OnEventBusListener? = null
    /**
     * One subscription per broadcast type. Non-null means that type's ticker is running, and the
     * start methods then return early, so a restart needs the matching stop first.
     */
    private var mOshoppingLiveInterval: Subscription? = null
    private var mOshoppingPlusInterval: Subscription? = null
    private var mOshoppingPlusIptvInterval: Subscription? = null

    /**
     * Latest tuple per type, replaced on every setData or refresh. Tickers read these fields on
     * each tick, so a replacement takes effect on the next second without a restart.
     */
    private var mLiveData: LiveChannelTuple? = null
    private var mPlusData: LiveChannelTuple? = null
    private var mPlusIptvData: LiveChannelTuple? = null

    val liveData: LiveChannelTuple?
        get() = mLiveData

    val plusData: LiveChannelTuple?
        get() = mPlusData

    /**
     * Stops this type's ticker so it stops checking stale data, then fetches the item starting one
     * minute after bdStrTime. For example, a show ending at 10:00:00 requests data from 10:01:00,
     * formatted as yyyyMMddHHmmss. Negative times are ignored.
     */
    private fun changeNextItem(broadType: String, bdStrTime: Long) {
        if (bdStrTime < 0) {
            return
        }

        stopBroadcastInterval(broadType)

        val bdStartTimeStr = ConvertUtil.getLongDateToString(bdStrTime + 60000, "yyyyMMddHHmmss")
        refreshApi(broadType, bdStartTimeStr)
    }

    /**
     * With a current show that has time left, pushes the remaining time to the view; once
     * bdEndTime has passed, it fetches the next item. Without a current show, it looks for the
     * next scheduled item. If that item's start has passed, it fetches; otherwise the row shows
     * empty. With no next item at all, the ticker stops.
     */
    private fun checkRemainTime(info: LiveChannelTuple?, broadType: String?) {
        if (info == null) {
            return
        }


        val currentTime = getCurrentTime(info.cacheYn)
        if (isCurrentValidBroadcast(info)) {
            val currentBroad = info.repItem
            val bdStrTime = currentBroad.bdStartTime
            val bdEndTime = currentBroad.bdEndTime
            // For example, end 10:30:00 and current 10:29:15 give 45000 ms, which goes to the
            // view. At 10:30:01 the result is -1000, and the next item is requested.
            val remainTime = bdEndTime - currentTime

            if (remainTime > 0) {
                setCurrentBroadcastRemainTime(currentTime, bdStrTime, bdEndTime, broadType ?: info.broadType)
            } else {
                changeNextItem(broadType ?: info.broadType, currentBroad.bdEndTime)
            }

        } else {
            val nextItem = getNextItem(info)
            if (nextItem != null) {
                val bdStrTime = nextItem.bdStartTime
                // Positive once the next item's start is in the past. For example, start 11:00:00
                // checked at 11:00:05 gives 5000, so it is fetched.
                val remainTime = currentTime - bdStrTime

                if (remainTime > 0) {
                    changeNextItem(broadType ?: info.broadType, bdStrTime)
                } else {
                    // Looks up the view with broadType as passed, not with the info.broadType
                    // fallback used above.
                    mRowViewMap?.get(broadType)?.setEmptyInfo()
                }
            } else {
                stopBroadcastInterval(broadType ?: info.broadType)

                mRowViewMap?.get(broadType)?.setEmptyInfo()
            }
        }

    }

    /**
     * Uses server-adjusted millis only when the flag equals CACHE_USE. Null or any other value
     * uses the device clock.
     */
    private fun getCurrentTime(isCacheYn: String?): Long {
        if (TextUtils.equals(isCacheYn, CACHE_USE)) {
            return CommonUtil.getFixedTimeMillisWithServer(mContext)
        }

        return System.currentTimeMillis()
    }

    /**
     * Returns the first entry of nextItemList whose bdNextYn is "Y" or "1". Returns null when none
     * matches or info is null.
     */
    private fun getNextItem(info: LiveChannelTuple?): RepItem? {
        if (info == null) {
            return null
        }

        for (item in info.nextItemList) {
            if ("Y" == item.bdNextYn || "1" == item.bdNextYn) {
                return item
            }
        }

        return null
    }

    /**
     * Gap is device millis minus the parsed serverTime. If the data is cached and VideoUtil judges
     * the gap fake, the view gets zero times, and this type's ticker and the shared listener stop.
     * Otherwise both start; both start calls return early when already running.
     */
    private fun initRemainTime(repItem: RepItem?, info: LiveChannelTuple, broadType: String?) {
        val serverTimeGap = System.currentTimeMillis() - ConvertUtil.getStringDateToLong(info.serverTime, "yyyyMMddHHmmss")
        val isFakeTime = VideoUtil.isFakeTime(serverTimeGap)

        if (TextUtils.equals(info.cacheYn, CACHE_USE) && isFakeTime) {
            setCurrentBroadcastRemainTime(0, 0, 0, broadType ?: info.broadType)
            stopBroadcastInterval(broadType ?: info.broadType)
            unRegisterUpdateReceiver()
        } else {
            startInterval(broadType ?: info.broadType)
            registerUpdateBroadcastingReceiver()
        }
    }

    /**
     * True when the current item has ended or not yet started by server-corrected time. No data or
     * no current item gives false, so missing data alone never triggers a refresh.
     */
    private fun isNeedRefreshApi(data: LiveChannelTuple?): Boolean {
        if (data?.repItem == null) {
            return false
        }

        val currentTime = CommonUtil.getFixedTimeMillisWithServer(mContext)
        val repItem = data.repItem
        val isNeedRefreshApi = repItem.bdEndTime <= currentTime || repItem.bdStartTime > currentTime
        OShoppingLog.DEBUG_LOG(TAG + " [CJ_TEST] isNeedRefreshApi: " + isNeedRefreshApi + ", broadType: " + data.broadType)
        return isNeedRefreshApi
    }

    internal fun refreshData(info: LiveChannelTuple, broadType: String) {
        //set data 간 세팅한 데이터임을 차별해야함(데이터 상 TV편성데이터)
        info.isTvNowshoppingData = true
        setCurrentBroadcastView(info, broadType)
    }

    /**
     * Handles only "action_update_live_channel_sum" and answers with refreshApi("", ""), which
     * reloads all three types.
     */
    private fun registerUpdateBroadcastingReceiver() {
        if (mUpdateReceiver != null) {
            return
        }

        val actions = listOf("action_update_live_channel_sum")

        val receiver = object : OnEventBusListener {
            override fun onMessage(busData: EventBusData) {
                if ("action_update_live_channel_sum" == busData.action) {
                    refreshApi("", "")
                }
            }
        }
        mUpdateReceiver = receiver

        EventBusManager.getInstance().register(receiver, actions)
    }

    /**
     * Stores serverTimeGap as device millis minus serverTime, so a device 5 s ahead gives 5000.
     * Returns the same object so callers can assign and store in one step.
     */
    internal fun setBroadcastData(info: LiveChannelTuple?): LiveChannelTuple? {

        if (info == null) {
            OShoppingLog.DEBUG_LOG(TAG + " [CJ_TEST] setBroadcastData, info == null")
            return null
        }

        info.serverTimeGap = System.currentTimeMillis() - ConvertUtil.getStringDateToLong(info.serverTime, "yyyyMMddHHmmss")

        return info
    }

    private fun setCurrentBroadcastRemainTime(currentTime: Long, startTime: Long, endTime: Long, broadType: String) {
        if (mRowViewMap == null) {
            return
        }

        val view = mRowViewMap?.get(broadType) ?: return

        view.setRemainTime(currentTime, startTime, endTime)
    }

    /**
     * With no current item, or a "plus" item marked isPgmSame, the row goes empty but the ticker
     * still starts so checkRemainTime can pick up the next show. A valid current show gets live
     * info. Otherwise the row goes empty and remain-time setup runs.
     */
    private fun setCurrentBroadcastView(info: LiveChannelTuple?, broadType: String) {
        val view = mRowViewMap?.get(broadType)

        OShoppingLog.DEBUG_LOG(TAG + " [CJ_TEST] view: " + (view ?: "null") + ", info: " + (info ?: "null") + ", broadType: " + broadType)

        if (info?.repItem == null || TextUtils.equals("plus", broadType) && info.repItem.isPgmSame) {
            // startInterval returns at once when the stored tuple for this type is null.
            startInterval(broadType)
            view?.setEmptyInfo()
            return
        }

        if (isCurrentValidBroadcast(info)) {
            initRemainTime(info.repItem, info, broadType)

            view?.setLiveInfo(info)
        } else {
            val nextItem = getNextItem(info)
            initRemainTime(nextItem, info, broadType)
            view?.setEmptyInfo()
        }
    }

    /**
     * Any value other than "live" or "plus", including an empty string, maps to the "plus_iptv"
     * ticker. stopBroadcastInterval uses the same mapping.
     */
    private fun startInterval(broadType: String) {
        if (TextUtils.equals("live", broadType)) {
            startLiveBroadcastInterval()
        } else if (TextUtils.equals("plus", broadType)) {
            startPlusBroadcastInterval()
        } else {
            startPlusIptvBroadcastInterval()
        }
    }

    private fun startLiveBroadcastInterval() {
        if (mOshoppingLiveInterval != null) {
            return
        }

        if (mLiveData == null) {
            stopLiveBroadcastInterval()
            return
        }

        // Emits 0, 1, 2, ... every INTERVAL_TIME seconds, starting immediately, on the main thread
        // so view calls run on the UI thread.
        mOshoppingLiveInterval = Observable.interval(0, INTERVAL_TIME, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnRequest({ stopLiveBroadcastInterval() })
                .onErrorReturn({
                    OShoppingLog.DEBUG_LOG(TAG + " [CJ_TEST]", "startLiveBroadcastingInterval() onErrorReturn")
                    stopLiveBroadcastInterval()
                    null
                })
                .subscribe({ aLong ->

            if (aLong == null || aLong % AppInfoSharedPreference.getUpdateBroadcastingPolingInterval(mContext) == 0L) {
                OShoppingLog.DEBUG_LOG("[CJ_TEST]", "[TV] checkRemainTime call")
                checkRemainTime(mLiveData, "live")
            }

            // Always passes the server-corrected clock, whatever cacheYn the stored tuple has.
            mRowViewMap?.get("live")?.setOneSecondCall(mLiveData?.repItem, getCurrentTime(CACHE_USE))


        }, Action1<Throwable> {
            OShoppingLog.DEBUG_LOG(TAG + " [CJ_TEST]", "startLiveBroadcastingInterval() Throwable")
        })
    }

    /**
     * Same flow as the live ticker, but reads mPlusData and the "plus" row.
     */
    private fun startPlusBroadcastInterval() {
        if (mOshoppingPlusInterval != null) {
            return
        }

        if (mPlusData == null) {
            stopPlusBroadcastInterval()
            return
        }

        mOshoppingPlusInterval = Observable.interval(0, INTERVAL_TIME, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnRequest({ stopPlusBroadcastInterval() })
                .onErrorReturn({
                    OShoppingLog.DEBUG_LOG(TAG + " [CJ_TEST]", "startPlusBroadcastInterval() onErrorReturn")
                    stopPlusBroadcastInterval()
                    null
                })
                .subscribe({ aLong ->

            if (aLong == null || aLong % AppInfoSharedPreference.getUpdateBroadcastingPolingInterval(mContext) == 0L) {
                OShoppingLog.DEBUG_LOG("[CJ_TEST]", "[BROAD_TYPE_PLUS] checkRemainTime call")
                checkRemainTime(mPlusData, "plus")
            }

            mRowViewMap?.get("plus")?.setOneSecondCall(mPlusData?.repItem, getCurrentTime(CACHE_USE))


        }, Action1<Throwable> {
            OShoppingLog.DEBUG_LOG(TAG + " [CJ_TEST]", "startPlusBroadcastInterval() Throwable")
        })
    }

    /**
     * Same flow for mPlusIptvData and the "plus_iptv" row; the error handler also logs the
     * throwable.
     */
    private fun startPlusIptvBroadcastInterval() {
        if (mOshoppingPlusIptvInterval != null) {
            return
        }

        if (mPlusIptvData == null) {
            stopPlusIptvBroadcastInterval()
            return
        }

        mOshoppingPlusIptvInterval = Observable.interval(0, INTERVAL_TIME, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnRequest({ stopPlusIptvBroadcastInterval() })
                .onErrorReturn({
                    OShoppingLog.e(TAG, "startPlusBroadcastInterval() onErrorReturn")
                    stopPlusIptvBroadcastInterval()
                    null
                })
                .subscribe({ aLong ->
                    if (aLong == null || aLong % AppInfoSharedPreference.getUpdateBroadcastingPolingInterval(mContext) == 0L) {
                        OShoppingLog.DEBUG_LOG("[CJ_TEST]", "[BROAD_TYPE_PLUS_IPTV] checkRemainTime call")
                        checkRemainTime(mPlusIptvData, "plus_iptv")
                    }

                    //iptv의 프로그레스바를 업데이트 해준다
                    mRowViewMap?.get("plus_iptv")?.setOneSecondCall(mPlusIptvData?.repItem, getCurrentTime(CACHE_USE))

                }, { Observable ->
                    OShoppingLog.e(TAG, "startPlusBroadcastInterval() Throwable", Observable)
        })
    }

    /**
     * Clearing the field lets startLiveBroadcastInterval create a new ticker. Calling this when no
     * ticker is running does nothing.
     */
    private fun stopLiveBroadcastInterval() {
        if (mOshoppingLiveInterval != null) {
            OShoppingLog.DEBUG_LOG(TAG + " [CJ_TEST]", "stopLiveBroadcastInterval")
            mOshoppingLiveInterval!!.unsubscribe()
            mOshoppingLiveInterval = null
        }
    }

    private fun stopPlusBroadcastInterval() {
        if (mOshoppingPlusInterval != null) {
            OShoppingLog.DEBUG_LOG(TAG + " [CJ_TEST]", "stopPlusBroadcastInterval()")
            mOshoppingPlusInterval!!.unsubscribe()
            mOshoppingPlusInterval = null
        }
    }

    private fun unRegisterUpdateReceiver() {
        val receiver = mUpdateReceiver
        if (receiver != null) {
            EventBusManager.getInstance().unregister(receiver)
        }
        // Cleared in all cases, so the next register call proceeds.
        mUpdateReceiver = null
    }

    /**
     * Requires the current item to have a non-empty itemCd and to end after the device's current
     * time. The start time is not checked, so an item that has not started yet still counts as
     * valid.
     */
    fun isCurrentValidBroadcast(data: LiveChannelTuple?): Boolean {
        val currentRepItem = data?.repItem ?: return false

        val itemInfo = currentRepItem.item
        val flagCurrentValid = (itemInfo != null
                && !TextUtils.isEmpty(itemInfo.itemCd)
                && currentRepItem.bdEndTime > System.currentTimeMillis())

        return flagCurrentValid
    }

    /**
     * Coming from background, this always does a full refresh. The listener is then registered
     * through initRemainTime when new data is drawn, unless cached time is judged fake. Otherwise
     * only stale types are refetched, and the other tickers are restarted.
     */
    fun onResume(isFromBackground: Boolean) {

        if (isFromBackground) {
            refreshApi("", "")
        } else {
            val liveRefreshApi = isNeedRefreshApi(mLiveData)
            val plusRefreshApi = isNeedRefreshApi(mPlusData)
            val plusIptvRefreshApi = isNeedRefreshApi(mPlusIptvData)

            // For example, stale live plus a stale "plus" type gives one full refresh. Only
            // "plus_iptv" stale gives refreshApi("plus_iptv", "") and restarts the live and plus
            // tickers.
            if (liveRefreshApi && (plusIptvRefreshApi || plusRefreshApi)) {
                refreshApi("", "")
                registerUpdateBroadcastingReceiver()
            } else if (isNeedRefreshApi(mLiveData)) {
                refreshApi("live", "")
                startPlusBroadcastInterval()
                startPlusIptvBroadcastInterval()
                registerUpdateBroadcastingReceiver()
            } else if (plusRefreshApi) {
                refreshApi("plus", "")
                startLiveBroadcastInterval()
                startPlusIptvBroadcastInterval()
                registerUpdateBroadcastingReceiver()
            } else if (plusIptvRefreshApi) {
                refreshApi("plus_iptv", "")
                startLiveBroadcastInterval()
                startPlusBroadcastInterval()
                registerUpdateBroadcastingReceiver()
            } else {
                startLiveBroadcastInterval()
                startPlusBroadcastInterval()
                startPlusIptvBroadcastInterval()
                registerUpdateBroadcastingReceiver()
            }
        }
    }

    /**
     * strTime is empty or a yyyyMMddHHmmss start. "live" replaces only live data, "plus" or
     * "plus_iptv" replaces both plus tuples, and anything else replaces all three. Each tuple is
     * stored before it is drawn. On failure nothing changes, so a ticker stopped before the call
     * is not restarted here.
     */
    fun refreshApi(broadType: String, strTime: String) {
        TvBuyModuleApiManager().refreshApi(broadType, strTime, object : OnRequestBroadcast {
            override fun onSuccess(response: TvBuyRefreshModel) {
                if (TextUtils.equals("live", broadType)) {
                    mLiveData = setBroadcastData(response.result.oshoppingLiveTuple)
                    refreshData(response.result.oshoppingLiveTuple, "live")
                } else if (TextUtils.equals("plus", broadType) || TextUtils.equals("plus_iptv", broadType)) {
                    mPlusData = setBroadcastData(response.result.oshoppingPlusTuple)
                    refreshData(response.result.oshoppingPlusTuple, "plus")

                    mPlusIptvData = setBroadcastData(response.result.oshoppingPlusIptvTuple)
                    refreshData(response.result.oshoppingPlusIptvTuple, "plus_iptv")
                } else {
                    mLiveData = setBroadcastData(response.result.oshoppingLiveTuple)
                    mPlusData = setBroadcastData(response.result.oshoppingPlusTuple)
                    mPlusIptvData = setBroadcastData(response.result.oshoppingPlusIptvTuple)

                    refreshData(response.result.oshoppingLiveTuple, "live")
                    refreshData(response.result.oshoppingPlusTuple, "plus")
                    refreshData(response.result.oshoppingPlusIptvTuple, "plus_iptv")
                }
            }

            override fun onFailed() {

            }
        })
    }

    /**
     * Uses only the first tuple; a null or empty list keeps the stored data. Nothing is drawn and
     * no ticker starts here.
     */
    fun setData(model: TvBuyModel) {
        val apiTupleList = model.contApiTupleList
        if (apiTupleList == null || apiTupleList.size == 0) {
            return
        }

        val tuple = model.contApiTupleList[0]
        mLiveData = setBroadcastData(tuple.oshoppingLiveTuple)
        mPlusData = setBroadcastData(tuple.oshoppingPlusTuple)
        mPlusIptvData = setBroadcastData(tuple.oshoppingPlusIptvTuple)
    }

    /**
     * Each ticker starts only if its tuple is non-null, so call this after setData.
     */
    fun startAll() {
        startLiveBroadcastInterval()
        startPlusBroadcastInterval()
        startPlusIptvBroadcastInterval()
        registerUpdateBroadcastingReceiver()
    }

    // 방송 시작/종료 시간으로 현재 진행률을 구해 남은 시간 애니메이션을 시작한다.
    fun startInitTimeAnimation(broadType: String) {
        val data: LiveChannelTuple?

        if (TextUtils.equals("live", broadType)) {
            data = mLiveData
        } else if (TextUtils.equals("plus", broadType)) {
            data = mPlusData
        } else {
            data = mPlusIptvData
        }

        // Throws if the view map is null.
        val view = mRowViewMap!![broadType]
        if (view == null || data == null || data.repItem == null) {
            return
        }

        val currentTime = getCurrentTime(data.cacheYn)
        val startTime: Long = data.repItem?.bdStartTime ?: 0
        val endTime: Long = data.repItem?.bdEndTime ?: 0
        val gap = endTime - startTime
        val initTimeGap = currentTime - startTime
        // Scales the elapsed share of the show to the view's progress max. For example, 15 min
        // into a 60 min show with max 100 gives 900000*100/3600000 = 25, animated from 0.
        val percentage = ConvertUtil.convertToInt(initTimeGap * view.getProgressMax() / gap)
        view.startRemainTimeAnimation(0, percentage)

    }

    /**
     * Stops all three tickers and the listener; startAll or onResume(false) brings them back.
     */
    fun stopAllInterval() {
        stopLiveBroadcastInterval()
        stopPlusBroadcastInterval()
        stopPlusIptvBroadcastInterval()
        unRegisterUpdateReceiver()
    }

    fun stopBroadcastInterval(broadType: String?) {
        if (TextUtils.equals("live", broadType)) {
            stopLiveBroadcastInterval()
        } else if (TextUtils.equals("plus", broadType)) {
            stopPlusBroadcastInterval()
        } else {
            stopPlusIptvBroadcastInterval()
        }
    }

    fun stopPlusIptvBroadcastInterval() {
        if (mOshoppingPlusIptvInterval != null) {
            OShoppingLog.DEBUG_LOG(TAG, "stopPlusIptvBroadcastInterval()")
            mOshoppingPlusIptvInterval!!.unsubscribe()
            mOshoppingPlusIptvInterval = null
        }
    }

    /**
     * Takes an already fetched response and stores and draws all three types, as a full refreshApi
     * does.
     */
    fun refreshData(response: TvBuyRefreshModel?) {

        if (response == null) {
            OShoppingLog.DEBUG_LOG(TAG + " [CJ_TEST] response == null")
            return
        }

        mLiveData = setBroadcastData(response.result.oshoppingLiveTuple)
        mPlusData = setBroadcastData(response.result.oshoppingPlusTuple)
        mPlusIptvData = setBroadcastData(response.result.oshoppingPlusIptvTuple)

        refreshData(response.result.oshoppingLiveTuple, "live")
        refreshData(response.result.oshoppingPlusTuple, "plus")
        refreshData(response.result.oshoppingPlusIptvTuple, "plus_iptv")
    }

    /**
     * Draws the given view from stored data. An empty broadType gives an empty row, and any value
     * other than "plus" or "plus_iptv" uses live data. The isTvNowshoppingData flag comes from the
     * caller, whereas refreshData(info, type) always sets it true.
     */
    fun setBroadcastData(view: BaseOnStyleRowView?, broadType: String?, isTvNowshoppingData: Boolean) {
        if (view == null || broadType == null) {
            return
        }

        if (TextUtils.isEmpty(broadType)) {
            view.setEmptyInfo()
            return
        }

        var data: LiveChannelTuple? = mLiveData
        if ("plus" == broadType) {
            data = mPlusData
        } else if ("plus_iptv" == broadType) {
            data = mPlusIptvData
        }

        if (data?.repItem == null
                || TextUtils.equals("plus", broadType) && data.repItem.isPgmSame) {
            view.setEmptyInfo()
            return
        }

        data.isTvNowshoppingData = isTvNowshoppingData
        setCurrentBroadcastView(data, broadType)
    }

    companion object {
        private val TAG = OnStyleTvManager::class.java.simpleName
        /**
         * Compared against cacheYn to choose the server-corrected clock.
         */
        private const val CACHE_USE = "Y"
        /**
         * Ticker period in seconds.
         */
        private const val INTERVAL_TIME = 1L
    }
}
