/*
 * Keeps three broadcast channels in step with the clock: live, plus and plus IPTV. Each channel
 * has its stored LiveChannelTuple and its own rows for previous, current, next and after-next
 * shows. refreshApi or refreshData stores each tuple through setBroadcastData and draws its four
 * rows. Drawing the current row calls initRemainTime, which starts that channel's one-second
 * RxJava interval and the shared event-bus receiver. Each polled tick runs checkRemainTime, which
 * either updates the remaining time or stops the interval and requests the next show through
 * refreshApi, so the loop starts again from the response. onResume, startAll and stopAllInterval
 * restart or tear down this cycle from outside.
 */
package com.velbenor.cjmall.module.manager

import android.content.Context
import android.text.TextUtils

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.eventbus.EventBusManager.OnEventBusListener
import com.velbenor.cjmall.module.manager.TvBuyModuleManager.RowType
import com.velbenor.cjmall.module.model.tv.TvBuyModel
import com.velbenor.cjmall.module.model.tv.TvBuyModel.LiveChannelTuple
import com.velbenor.cjmall.module.model.tv.TvBuyModel.ModuleApiTuple
import com.velbenor.cjmall.module.model.tv.TvBuyModel.RepItem
import com.velbenor.cjmall.module.model.tv.TvBuyRefreshModel
import com.velbenor.cjmall.module.rowview.tv.TvBuyLiveRowview
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.util.OShoppingLog

import java.util.concurrent.TimeUnit

import rx.schedulers.Schedulers

import rx.Observable
import rx.Subscription

/**
 * TV 구매 모듈의 TV 관련 로직을 관리하는 Manager
 */
class TvBuyModuleTvManager(context: Context, recyclerView: RecyclerView, rowViewMap: HashMap<RowType, TvBuyLiveRowview>) {

    private val TAG = TvBuyModuleTvManager::class.java.simpleName

    /**
     * Compared against a tuple's cacheYn; only an exact "Y" switches time checks to the
     * server-corrected clock.
     */
    private val CACHE_USE = "Y" // 캐쉬 사용 여부
    private val MIN30 = (1000 * 60 * 30).toLong() // 30분

    private var mRecyclerView: RecyclerView? = null
    /**
     * Row views keyed by RowType; every setter looks its row up here and skips or empties it when
     * the key is absent.
     */
    private var mRowViewMap: HashMap<RowType, TvBuyLiveRowview>? = null

    /**
     * A non-null subscription means that channel's interval is running; the start methods return
     * early on non-null and the stop methods reset it to null so a later start can subscribe
     * again.
     */
    private var mOshoppingLiveInterval: Subscription? = null // 생방송 인터벌
    private var mOshoppingPlusInterval: Subscription? = null // 플러스 인터벌
    private var mOshoppingPlusIptvInterval: Subscription? = null // IPTV 인터벌


    private lateinit var mContext: Context
    /**
     * Latest tuple per channel, written only by setData, refreshApi and refreshData; the intervals
     * read these fields on every polled tick, so replacing a tuple changes what the next tick
     * checks.
     */
    private var mLiveData: LiveChannelTuple? = null
    private var mPlusData: LiveChannelTuple? = null
    private var mPlusIptvData: LiveChannelTuple? = null
    /**
     * One receiver shared by all three channels; registering is skipped while it is set, and
     * unregistering it from any channel removes it for all.
     */
    private var mUpdateReceiver: OnEventBusListener? = null

    init {
        mContext = context
        mRecyclerView = recyclerView
        mRowViewMap = rowViewMap
    }


    /**
     * 다음 방송으로 변경한다
     */
    private fun changeNextItem(type: String, bdStrTime: Long) {
        // A negative time means there is no usable show time, so the interval is left running and
        // no request is made.
        if (bdStrTime < 0) {
            return
        }

        // Stopping first lets the refresh response restart a fresh interval through
        // setCurrentBroadcastView and initRemainTime, since the start methods ignore a channel
        // whose subscription is still set.
        stopBroadcastInterval(type) // 방송이 끝나면 인터벌을 중지하여 새로운 API로 구성한다

        // TODO 미디어쪽 서비스시간이 짧은게 있을경우에 예를들어 1분이라면 호출되는 케이스를 만들어야한다
        val bdStrTimeStr = ConvertUtil.getLongDateToString(bdStrTime + (1 * 60 * 1000), "yyyyMMddHHmmss") // 시간값을 1분 더하여 다음분으로 하기 위함 SS가 500이하일때 해당 분으로 가지고 와 버린다
        // For example, an end time of 14:00:00 becomes a request time of 14:01:00 in
        // yyyyMMddHHmmss form, so the request lands inside the following show's minute.
        refreshApi(type, bdStrTimeStr)
    }

    /**
     * 현재 방송의 남은 시간을 확인하여 갱신하거나 다음 방송으로 변경한다
     */
    private fun checkRemainTime(info: LiveChannelTuple?, type: String?) {
        if (info == null)
            return
        // Remaining time is measured against the server-corrected clock when cacheYn is "Y",
        // otherwise against the device clock.
        val now = getCurrentTime(info.cacheYn)
        // 현재 방송이 있는 경우
        if (isCurrentValidBroadcast(info)) {
            // A valid current show has an item with an item code and an end time that is still
            // ahead of the device clock.
            val repItem = info.repItem
            val bdStartTime = repItem.bdStartTime
            val bdEndTime = repItem.bdEndTime
            // 남은 시간이 있는 경우
            if (bdEndTime - now > 0) {
                // For example, with now at 13:50:00 and an end of 14:00:00 the difference is
                // positive, so the row only gets new remaining-time values and no request is sent.
                setCurrentBroadcastRemainTime(now, bdStartTime, bdEndTime, type ?: info.broadType)
            } else {
                // The show has ended by this clock, so its end time becomes the base for
                // requesting the next show.
                changeNextItem(type ?: info.broadType, repItem.bdEndTime) // 다음 방송으로 변경
            }
        }
        else {
            // 다음방송 확인
            val repNextItem: RepItem? = getNextItem(info)
            // 다음 방송이 있는 경우 시작 시간이 지났을 경우 방송 갱신한다
            if (repNextItem != null) {
                val bdStartTime = repNextItem.bdStartTime
                // Until the next show's start passes, nothing happens on this tick; the interval
                // keeps polling and checks again later.
                if (now > bdStartTime) {
                    // 다음 방송으로 변경한다
                    changeNextItem(type ?: info.broadType, bdStartTime)
                }

                // 다음 방송이 없는 경우 인터벌 중단한다
            } else {
                // With no current and no next show there is nothing left to count down, so only
                // this channel's interval stops; the receiver stays registered.
                stopBroadcastInterval(type ?: info.broadType)
            }
        }
    }

    /**
     * 현재 방송의 다음 방송을 가지고 온다
     */
    private fun getNextItem(info: LiveChannelTuple?): RepItem? {
        if (info == null)
            return null
        // Scans in list order and returns the first entry flagged as upcoming with "Y" or "1"; any
        // other flag value, including null, is skipped.
        for (repItem: RepItem in info.nextItemList) {
            if (!"Y".equals(repItem.bdNextYn) && !"1".equals(repItem.bdNextYn)) {
                continue
            }
            return repItem
        }
        return null
    }

    /**
     * 현재 방송의 이전 방송을 가지고 온다
     */
    private fun getPrevItem(info: LiveChannelTuple?): RepItem? {
        if (info == null)
            return null
        // Same scan as getNextItem but over the "N" or "0" flags, so the previous show also comes
        // from nextItemList.
        for (repItem: RepItem in info.nextItemList) {
            if (!"N".equals(repItem.bdNextYn) && !"0".equals(repItem.bdNextYn))
                continue
            return repItem
        }
        return null
    }

    /**
     * 서버시간과의 차이를 확인하여 인터벌을 시작하거나 중지한다.
     */
    private fun initRemainTime(repItem: RepItem?, info: LiveChannelTuple, type: String?) {

        // The gap is device time minus the parsed server time; a positive gap means the device
        // clock is ahead.
        val now = System.currentTimeMillis()
        val serverTime = ConvertUtil.getStringDateToLong(info.serverTime, "yyyyMMddHHmmss")
        val serverTimeGap = (now - serverTime).toLong()
        // 서버시간 캐쉬 사용이고 서버시간과의 차이가 비정상적인 경우
        if (TextUtils.equals(info.cacheYn, CACHE_USE) && VideoUtil.isFakeTime(serverTimeGap)) {
            // Zeros clear the current row's remaining-time display, and this call always uses
            // info.broadType, not the type argument.
            setCurrentBroadcastRemainTime(0, 0, 0, info.broadType)
            stopBroadcastInterval(type ?: info.broadType)
            // Because the receiver is shared, this removes update events for the other channels
            // too.
            unRegisterUpdateReceiver()

        } else {
            // Both calls are no-ops when already running, so repeated renders of the current row
            // do not stack intervals or receivers.
            startInterval(type ?: info.broadType)
            registerUpdateBroadcastingReceiver()
        }
    }

    /**
     * 지난 방송 여부
     */
    private fun isNeedRefreshApi(data: LiveChannelTuple?): Boolean {
        // With no stored tuple or no current item the channel is treated as up to date.
        val repItem = data?.repItem ?: return false

        val now = CommonUtil.getFixedTimeMillisWithServer(mContext)

        // True when the stored show has already ended or has not started yet; for example, an end
        // of 14:00:00 checked at 14:05:00 returns true.
        return (repItem.bdEndTime <= now || repItem.bdStartTime > now)
    }

    /**
     * Draws all four rows of one channel; the current row is drawn first, and that step is the one
     * that starts the interval and receiver.
     */
    internal fun refreshData(info: LiveChannelTuple, type: String) {
        // 현재 방송 정보 설정
        setCurrentBroadcastView(info, type)
        // 이전 방송 정보 설정
        setPrevBroadcastView(info, type)
        // 다음 방송 정보 설정
        setNextBroadcastView(info, type)
        // 다다음 방송 정보 설정
        setAfterNextBroadcastView(info, type)
    }

    /**
     * 본방송 업데이트 브로드캐스트 리시버 등록
     */
    private fun registerUpdateBroadcastingReceiver() {

        // Keeps registration idempotent; onResume and startAll call this on every pass.
        if (mUpdateReceiver != null)
            return

        val filters: List<String> = listOf(
            "action_update_live_channel_sum"
        )
        val receiver = object : OnEventBusListener {
            override fun onMessage(event: EventBusData) {
                if ("action_update_live_channel_sum" == event.action) {
                    // Empty type and time take refreshApi's last branch, which reloads and redraws
                    // all three channels.
                    refreshApi("", "")
                }
            }
        }
        mUpdateReceiver = receiver

        EventBusManager.getInstance().register(receiver, filters)
    }

    /**
     * 다다음방송 텍스트 설정
     */
    private fun setAfterNextBroadcastView(info: LiveChannelTuple?, type: String?) {
        // Any type other than "plus" and "plus_iptv", including null, falls back to the live row.
        var rowType: RowType = RowType.LIVE_AFTER_NEXT // 생방송

        if ("plus" == type) { // 플러스
            rowType = RowType.PLUS_AFTER_NEXT

        } else if ("plus_iptv" == type) { // 플러스 IPTV
            rowType = RowType.PLUS_IPTV_AFTER_NEXT
        }

        val rowView = mRowViewMap?.get(rowType)

        if (info == null) {
            rowView?.setEmptyInfo()
            return
        }

        val repNextItem: RepItem? = getNextItem(info)
        if (repNextItem != null) {
            // Passes over items equal to the first upcoming one, so with upcoming entries A then B
            // in the list, B is returned.
            val repAfterNextItem: RepItem? = getNextItem(info, repNextItem)
            if (repAfterNextItem != null) {

                // Only the plus channel hides an item whose program matches; the live and IPTV
                // channels still show it.
                if ("plus" == type && repAfterNextItem.isPgmSame) {
                    rowView?.setEmptyInfo()
                } else {
                    rowView?.setLiveInfo(repAfterNextItem, info)
                }
            } else {
                rowView?.setEmptyInfo()
            }

        } else {
            rowView?.setEmptyInfo()
        }
    }

    /**
     * Stamps the tuple with the device-minus-server gap and returns the same object, so callers
     * store it and later read serverTimeGap from it. For example, a device at 10:00:05 against a
     * server time of 10:00:00 gives a gap of 5000 ms.
     */
    fun setBroadcastData(info: LiveChannelTuple?): LiveChannelTuple? {
        if (info == null)
            return null
        info.serverTimeGap =
            (System.currentTimeMillis() - ConvertUtil.getStringDateToLong(info.serverTime, "yyyyMMddHHmmss"))

        return info
    }

    /**
     * 현재방송 남은 시간 텍스트 설정
     */
    private fun setCurrentBroadcastRemainTime(current: Long, start: Long, end: Long, type: String) {
        // The type picks which channel's current row gets the numbers, and an unknown type goes to
        // the live row.
        if (mRowViewMap == null)
            return
        var rowType = RowType.LIVE_CUR // 생방송

        if ("plus" == type) { // 플러스
            rowType = RowType.PLUS_CUR

        } else if ("plus_iptv" == type) { // 플러스 IPTV
            rowType = RowType.PLUS_IPTV_CUR
        }

        val rowView = mRowViewMap!![rowType] ?: return

        rowView.setRemainTime(current, start, end)
    }

    /**
     * 다음방송 정보 설정
     */
    private fun setNextBroadcastView(info: LiveChannelTuple?, type: String?) {
        var rowType: RowType = RowType.LIVE_NEXT // 생방송

        if ("plus" == type) { // 플러스
            rowType = RowType.PLUS_NEXT

        } else if ("plus_iptv" == type) { // 플러스 IPTV
            rowType = RowType.PLUS_IPTV_NEXT
        }

        val rowView = mRowViewMap?.get(rowType)

        if (info == null) {
            rowView?.setEmptyInfo()
            return
        }

        val repNextItem: RepItem? = getNextItem(info)
        if (repNextItem != null) {

            // The same program-match rule as the after-next row applies, again only for "plus".
            if ("plus" == type && repNextItem.isPgmSame) {
                rowView?.setEmptyInfo()
            } else {
                rowView?.setLiveInfo(repNextItem, info)
            }
        } else {
            rowView?.setEmptyInfo()
        }
    }

    /**
     * Any type that is not "live" or "plus", including an empty string, starts the IPTV interval.
     */
    private fun startInterval(type: String) {
        if (TextUtils.equals(BROAD_TYPE_LIVE, type)) { // 생방송
            startLiveBroadcastInterval()

        } else if (TextUtils.equals(BROAD_TYPE_PLUS, type)) { // 플러스
            startPlusBroadcastInterval()

        } else {
            startPlusIptvBroadcastInterval() // 플러스 IPTV
        }
    }

    /**
     * IPTV 방송 인터벌 중지
     */
    private fun stopPlusIptvBroadcastInterval() {
        // Unsubscribing ends further ticks, and clearing the field lets
        // startPlusIptvBroadcastInterval subscribe again.
        if (mOshoppingPlusIptvInterval != null) {
            OShoppingLog.DEBUG_LOG(TAG, "stopPlusIptvBroadcastInterval()")
            mOshoppingPlusIptvInterval!!.unsubscribe()
            mOshoppingPlusIptvInterval = null
        }
    }

    /**
     * 업데이트 리시버 해제
     */
    private fun unRegisterUpdateReceiver() {
        // 업데이트 리시버 해제
        mUpdateReceiver?.let {
            EventBusManager.getInstance().unregister(it)
        }
        mUpdateReceiver = null
    }

    /**
     * 캐쉬 사용 여부에 따라 현재 시간을 가지고 온다
     */
    fun getCurrentTime(isCacheYn: String?): Long {
        // A null or non-"Y" flag uses the device clock, so uncached tuples ignore any server
        // offset.
        return if (TextUtils.equals(isCacheYn, CACHE_USE)) {
            CommonUtil.getFixedTimeMillisWithServer(mContext)

        } else {
            System.currentTimeMillis()
        }
    }

    fun getLiveData(): LiveChannelTuple? {
        return mLiveData
    }

    fun getModuleApiTuple(): ModuleApiTuple? {
        return null
    }

    fun getPlusData(): LiveChannelTuple? {
        return mPlusData
    }

    fun getPlusIptvData(): LiveChannelTuple? {
        return mPlusIptvData
    }

    /**
     * 포지션을 가지고 온다
     */
    fun getPositionItem(broadType: String): Int {
        var rowType: RowType = RowType.LIVE_CUR // 생방송

        if ("plus" == broadType) {// 플러스
            rowType = RowType.PLUS_CUR
        } else if ("plus_iptv" == broadType) { // 플러스 IPTV
            rowType = RowType.PLUS_IPTV_CUR
        }

        val info = if ("live" == broadType) // 생방송
            mLiveData
        else if ("plus_iptv" == broadType) // 플러스 IPTV
            mPlusIptvData
        else  // 플러스
            mPlusData

        val rowView = mRowViewMap?.get(rowType) ?: return TvBuyModuleManager.ERROR_TV_BUY_MODULE_INDEX

        if (info == null) {
            return TvBuyModuleManager.ERROR_TV_BUY_MODULE_INDEX
        }

        val repItem = info.repItem
        if (repItem == null) {
            return TvBuyModuleManager.ERROR_TV_BUY_MODULE_INDEX
        } else {
            // Uses the device clock, so a show that has already ended by that clock reports the
            // error index even though its row still exists.
            if (repItem.bdEndTime <= System.currentTimeMillis()) { // 서비스 종료시 종료된 방송은 처리하지 않는다
                return TvBuyModuleManager.ERROR_TV_BUY_MODULE_INDEX
            }
        }

        return rowView.position
    }

    /**
     * Checks the current item only, never the next list, and compares its end with the device
     * clock, not the server-corrected one.
     */
    fun isCurrentValidBroadcast(data: LiveChannelTuple?): Boolean {
        val repItem = data?.repItem
        if (repItem == null) {
            return false
        } else {
            val item = repItem.item
            if (item == null || TextUtils.isEmpty(item.itemCd) ||
                repItem.bdEndTime <= System.currentTimeMillis()) {
                return false
            }
        }

        return true
    }

    /**
     * Reports whether the channel has a row, stored data and a current item; unlike
     * getPositionItem it does not check whether the show has ended.
     */
    fun isValidItem(broadType: String): Boolean {
        var rowType: RowType = RowType.LIVE_CUR // 생방송
        if ("plus" == broadType) {
            rowType = RowType.PLUS_CUR
        } else if ("plus_iptv" == broadType) { // 플러스 IPTV
            rowType = RowType.PLUS_IPTV_CUR
        }

        val info = if ("live" == broadType)
            mLiveData
        else if ("plus_iptv" == broadType)
            mPlusIptvData
        else
            mPlusData

        val rowView: TvBuyLiveRowview? = mRowViewMap!![rowType]

        if (rowView == null || info == null) {
            return false
        }

        val repItem = info.repItem ?: return false

        return true
    }

    fun onResume(isFromBackground: Boolean) {
        // A full reload redraws every current row, and that drawing starts the intervals and
        // receiver, so nothing else is started here.
        if (isFromBackground) { // 백그라운드에서 돌아온 경우, 모든 정보 갱신
            refreshApi("", "")
            return
        }

        // 1. 생방송 시간 체크
        val isLiveNeedRefreshApi = isNeedRefreshApi(mLiveData)

        // 2. 플러스 방송 시간 체크
        val isPlusNeedRefreshApi = isNeedRefreshApi(mPlusData)

        // 3. IPTV 방송 시간 체크
        val isPlusIptvNeedRefreshApi = isNeedRefreshApi(mPlusIptvData)

        /*
            A. Resume(기기) 시, 지난방송 일 경우 API 갱신 후 인터벌 다시 시작
            B. 1 && (Case 2 || Case 3) -> 전체 방송 리프레쉬
            C. 1 만 만족 -> 생방송 리프레쉬 & 플러스, IPTV 방송 인터벌 시작
            D. 2 만 만족 -> 플러스 리프레쉬 & 생방송, IPTV 방송 인터벌 시작
            E. 3 만 만족 -> IPTV 리프레쉬 & 생방송, 플러스 방송 인터벌 시작
            F. 나머지 모두 -> 전체 방송 인터벌 시작
         */

        if (isLiveNeedRefreshApi && (isPlusIptvNeedRefreshApi || isPlusNeedRefreshApi)) {     // Case B.
            // The response starts intervals as it draws; the receiver is registered here as well
            // so update events work even before it arrives.
            refreshApi("", "")
            registerUpdateBroadcastingReceiver()
        } else if (isLiveNeedRefreshApi) {                        // Case C.
            // The start calls below are no-ops for channels that are already running or have no
            // stored data.
            refreshApi(BROAD_TYPE_LIVE, "")
            startPlusBroadcastInterval()
            startPlusIptvBroadcastInterval()
            registerUpdateBroadcastingReceiver()
        } else if (isPlusNeedRefreshApi) {                          // Case D.
            // refreshApi treats "plus" as both plus channels, so the IPTV start below may be
            // followed by a redraw of that channel when the response arrives.
            refreshApi(BROAD_TYPE_PLUS, "")
            startLiveBroadcastInterval()
            startPlusIptvBroadcastInterval()
            registerUpdateBroadcastingReceiver()
        } else if (isPlusIptvNeedRefreshApi) {                      // Case E.
            refreshApi(BROAD_TYPE_PLUS_IPTV, "")
            startLiveBroadcastInterval()
            startPlusBroadcastInterval()
            registerUpdateBroadcastingReceiver()
        } else {                                                                            // Case F.
            startLiveBroadcastInterval()
            startPlusBroadcastInterval()
            startPlusIptvBroadcastInterval()
            registerUpdateBroadcastingReceiver()
        }

    }

    fun refreshApi(broadType: String, strTime: String) {
        // A new TvBuyModuleApiManager is made for each request, and the callback works on
        // whichever tuples arrive, with no check that they are still the latest request.
        TvBuyModuleApiManager().refreshApi(broadType, strTime, object : TvBuyModuleApiManager.OnRequestBroadcast {
            override fun onSuccess(response: TvBuyRefreshModel) {
                if (TextUtils.equals(BROAD_TYPE_LIVE, broadType)) { // 생방송

                    mLiveData = setBroadcastData(response.result.oshoppingLiveTuple)

                    refreshData(response.result.oshoppingLiveTuple, BROAD_TYPE_LIVE)

                } else if (TextUtils.equals(BROAD_TYPE_PLUS, broadType) || TextUtils.equals(BROAD_TYPE_PLUS_IPTV, broadType)) { // 플러스, 플러스 IPTV

                    mPlusData = setBroadcastData(response.result.oshoppingPlusTuple)

                    refreshData(response.result.oshoppingPlusTuple, BROAD_TYPE_PLUS)

                    mPlusIptvData = setBroadcastData(response.result.oshoppingPlusIptvTuple)

                    refreshData(response.result.oshoppingPlusIptvTuple, BROAD_TYPE_PLUS_IPTV)

                } else {
                    mLiveData = setBroadcastData(response.result.oshoppingLiveTuple)
                    mPlusData = setBroadcastData(response.result.oshoppingPlusTuple)
                    mPlusIptvData = setBroadcastData(response.result.oshoppingPlusIptvTuple)

                    refreshData(response.result.oshoppingLiveTuple, BROAD_TYPE_LIVE)
                    refreshData(response.result.oshoppingPlusTuple, BROAD_TYPE_PLUS)
                    refreshData(response.result.oshoppingPlusIptvTuple, BROAD_TYPE_PLUS_IPTV)
                }
            }

            // A failure changes nothing, so an interval already stopped by changeNextItem stays
            // stopped until a later refresh, resume or startAll.
            override fun onFailed() {}
        })

    }

    /**
     * 현재 방송 정보 설정
     */
    fun setCurrentBroadcastView(info: LiveChannelTuple?, broadType: String) {
        var rowType: RowType = RowType.LIVE_CUR // 생방송
        if ("plus" == broadType) {
            rowType = RowType.PLUS_CUR
        } else if ("plus_iptv" == broadType) { // 플러스 IPTV
            rowType = RowType.PLUS_IPTV_CUR
        }

        val rowView = mRowViewMap?.get(rowType)

        // The program-match rule for the current row applies only to "plus", and there a missing
        // current item also empties the row.
        if (info == null || "plus" == broadType && (info.repItem == null || info.repItem.isPgmSame)) {
            rowView?.setEmptyInfo()
            return
        }

        if (isCurrentValidBroadcast(info)) {
            // A valid current show restarts the countdown cycle for this channel, subject to the
            // fake-time check in initRemainTime.
            initRemainTime(info.repItem, info, broadType)

            rowView?.setLiveInfo(info.repItem, info)

        } else {
            // 현재방송이 없을 경우 다음방송에 대한 남은시간을 초기화 한다
            initRemainTime(getNextItem(info), info, broadType)

            // Even with no current show the interval is started, so checkRemainTime can detect
            // when the next show begins.
            rowView?.setEmptyInfo()
        }
    }

    /**
     * API에서 가져온 결과값 데이터 설정
     */
    fun setData(model: TvBuyModel) {
        // Only the first entry of contApiTupleList is read; the tuples are stored without drawing
        // rows or starting intervals.
        if (model.contApiTupleList == null || model.contApiTupleList.isEmpty()) {
            return
        }
        model.contApiTupleList.get(0).run {
            mLiveData = setBroadcastData(this.oshoppingLiveTuple)
            mPlusData = setBroadcastData(this.oshoppingPlusTuple)
            mPlusIptvData = setBroadcastData(this.oshoppingPlusIptvTuple)
        }
    }

    /**
     * 이전 방송 정보 설정
     */
    fun setPrevBroadcastView(info: LiveChannelTuple?, broadType: String) {
        var rowType: RowType = RowType.LIVE_PREV // 생방송

        if ("plus" == broadType) { // 플러스
            rowType = RowType.PLUS_PREV

        } else if ("plus_iptv" == broadType) { // 플러스 IPTV
            rowType = RowType.PLUS_IPTV_PREV
        }

        val rowView = mRowViewMap?.get(rowType)

        // Unlike the other row setters, this one dereferences the row directly when the tuple is
        // null.
        if (info == null) {
            rowView!!.setEmptyInfo()
            return
        }

        val repPrevItem: RepItem? = getPrevItem(info)

        if (repPrevItem != null) {
            // "plus" hides a previous show whose program matches, as the other rows do.
            if ("plus" == broadType && repPrevItem.isPgmSame) {
                rowView?.setEmptyInfo()
            } else {
                rowView?.setLiveInfo(repPrevItem, info)
            }
        } else {
            rowView?.setEmptyInfo()
        }
    }

    /**
     * Each start call is skipped for a channel that is already running or has no stored data.
     */
    fun startAll() {
        startLiveBroadcastInterval()
        startPlusBroadcastInterval()
        startPlusIptvBroadcastInterval()
        registerUpdateBroadcastingReceiver()
    }

    // 남은시간 애니메이션을 시작한다
    fun startInitTimeAnimation(broadType: String, startOffset: Int, value: Int, duration: Int) {
        // The row is chosen by type as elsewhere, and the animation values are passed straight to
        // the current row.
        var rowType: RowType = RowType.LIVE_CUR // 생방송
        if ("plus" == broadType) {
            rowType = RowType.PLUS_CUR
        } else if ("plus_iptv" == broadType) { // 플러스 IPTV
            rowType = RowType.PLUS_IPTV_CUR
        }
        if (mRowViewMap != null) {
            val rowView = mRowViewMap!![rowType]
            rowView?.startRemainTimeAnimation(startOffset, 0, value, duration)
        }
    }

    /**
     * 생방송 인터벌 시작
     */
    fun startLiveBroadcastInterval() {
        if (mOshoppingLiveInterval != null)
            return

        // Without live data there is nothing to poll, so no subscription is created.
        if (mLiveData == null) {
            stopLiveBroadcastInterval()
            return
        }

        // Emits a tick count immediately and then every INTERVAL_TIME seconds until unsubscribed.
        mOshoppingLiveInterval = Observable.interval(0L, INTERVAL_TIME, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .onErrorReturn { t ->
                OShoppingLog.e(TAG, "startLiveBroadcastingInterval() onErrorReturn")
                // After an upstream error the interval is stopped, and the null it returns reaches
                // the subscriber.
                stopLiveBroadcastInterval()
                null
            }
            .subscribe(
                {
                    // Only ticks that are multiples of the stored polling interval run a check;
                    // with a value of 5, ticks 0, 5 and 10 check, so the first check is immediate.
                    // A null tick also runs a check.
                    if (it == null ||
                        it % AppInfoSharedPreference.getUpdateBroadcastingPolingInterval(mContext) == 0L
                    ) {

                        // Reads mLiveData on each check, so a tuple replaced by a refresh is used
                        // from the next tick on.
                        checkRemainTime(mLiveData, BROAD_TYPE_LIVE)
                    }
                },
                { t: Throwable ->
                    OShoppingLog.e(TAG, "startLiveBroadcastingInterval() Throwable", t)
                }
            )
    }

    /**
     * 플러스 인터벌 시작
     */
    fun startPlusBroadcastInterval() {
        if (mOshoppingPlusInterval != null)
            return

        // Without plus data no subscription is created.
        if (mPlusData == null) {
            stopPlusBroadcastInterval()
            return
        }

        // Same tick and polling scheme as the live interval, checking the plus tuple.
        mOshoppingPlusInterval = Observable.interval(0L, INTERVAL_TIME, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .onErrorReturn { t: Throwable ->
                OShoppingLog.e(TAG, "startPlusBroadcastInterval() onErrorReturn")
                stopPlusBroadcastInterval()
                null
            }
            .subscribe(
                {
                    if (it == null ||
                        it % AppInfoSharedPreference.getUpdateBroadcastingPolingInterval(mContext) == 0L
                    ) {

                        checkRemainTime(mPlusData, BROAD_TYPE_PLUS)
                    }
                },
                { t: Throwable ->
                    OShoppingLog.e(TAG, "startPlusBroadcastInterval() Throwable", t)
                }
            )
    }

    /**
     * IPTV 방송 인터벌 시작
     */
    fun startPlusIptvBroadcastInterval() {
        if (mOshoppingPlusIptvInterval != null)
            return

        // Without IPTV data no subscription is created.
        if (mPlusIptvData == null) {
            stopPlusIptvBroadcastInterval()
            return
        }

        // Same tick and polling scheme as the live interval, checking the IPTV tuple.
        mOshoppingPlusIptvInterval = Observable.interval(0L, INTERVAL_TIME, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .onErrorReturn { t: Throwable ->
                OShoppingLog.e(TAG, "startPlusIptvBroadcastInterval() onErrorReturn")
                stopPlusIptvBroadcastInterval()
                null
            }
            .subscribe(
                {
                    if (it == null ||
                        it % AppInfoSharedPreference.getUpdateBroadcastingPolingInterval(mContext) == 0L
                    ) {
                        checkRemainTime(mPlusIptvData, BROAD_TYPE_PLUS_IPTV)
                    }
                },
                { t: Throwable ->
                    OShoppingLog.e(TAG, "startPlusIptvBroadcastInterval() Throwable", t)
                }
            )
    }

    /**
     * 전체방송 및 브로드캐스트 인터벌 중지
     */
    fun stopAllInterval() {
        // Stops all three intervals and removes the shared receiver; the cycle only resumes
        // through onResume, startAll or a redraw of a current row.
        stopLiveBroadcastInterval()
        stopPlusBroadcastInterval()
        stopPlusIptvBroadcastInterval()
        unRegisterUpdateReceiver()
    }

    // 인터벌 중지 공통
    fun stopBroadcastInterval(broadType: String?) {
        // A null or unknown type stops the IPTV interval, matching the fallback in startInterval.
        if (TextUtils.equals(BROAD_TYPE_LIVE, broadType)) { // 생방송
            stopLiveBroadcastInterval()

        } else if (TextUtils.equals(BROAD_TYPE_PLUS, broadType)) { // 플러스
            stopPlusBroadcastInterval()

        } else {
            stopPlusIptvBroadcastInterval() // 플러스 IPTV
        }
    }

    /**
     * 생방송 인터벌 중지
     */
    fun stopLiveBroadcastInterval() {
        if (mOshoppingLiveInterval != null) {
            OShoppingLog.DEBUG_LOG(TAG, "stopLiveBroadcastInterval()")
            mOshoppingLiveInterval!!.unsubscribe()
            mOshoppingLiveInterval = null
        }
    }

    /**
     * 플러스 인터벌 중지
     */
    fun stopPlusBroadcastInterval() {
        if (mOshoppingPlusInterval != null) {
            OShoppingLog.DEBUG_LOG(TAG, "stopPlusBroadcastInterval()")
            mOshoppingPlusInterval!!.unsubscribe()
            mOshoppingPlusInterval = null
        }
    }

    /**
     * 데이터 설정
     */
    fun setBroadcastData(view: TvBuyLiveRowview?, broadType: String?, rowType: RowType?) {
        // Renders one row for an adapter; the rowType picks the stored tuple, while broadType
        // picks which row the setter writes to.
        if (view == null || broadType == null)
            return

        // An empty type empties this view directly without touching the stored data.
        if (TextUtils.isEmpty(broadType)) {
            view?.setEmptyInfo()
            return
        }

        when (rowType) {
            RowType.LIVE_PREV -> setPrevBroadcastView(mLiveData, broadType)      // 생방송
            RowType.PLUS_PREV -> setPrevBroadcastView(mPlusData, broadType)      // 플러스
            RowType.PLUS_IPTV_PREV -> setPrevBroadcastView(mPlusIptvData, broadType)   // 플러스 IPTV

            RowType.LIVE_CUR -> setCurrentBroadcastView(mLiveData, broadType)        // 생방송
            RowType.PLUS_CUR -> setCurrentBroadcastView(mPlusData, broadType)        // 플러스
            RowType.PLUS_IPTV_CUR -> setCurrentBroadcastView(mPlusIptvData, broadType)     // 플러스 IPTV

            RowType.LIVE_NEXT -> setNextBroadcastView(mLiveData, broadType)          // 생방송
            RowType.PLUS_NEXT -> setNextBroadcastView(mPlusData, broadType)          // 플러스
            RowType.PLUS_IPTV_NEXT -> setNextBroadcastView(mPlusIptvData, broadType)       // 플러스 IPTV

            RowType.LIVE_AFTER_NEXT -> setAfterNextBroadcastView(mLiveData, broadType)  // 생방송
            RowType.PLUS_AFTER_NEXT -> setAfterNextBroadcastView(mPlusData, broadType)  // 플러스
            RowType.PLUS_IPTV_AFTER_NEXT -> setAfterNextBroadcastView(mPlusIptvData, broadType) // 플러스 IPTV

            else -> {}
        }
    }

    /**
     * 다음 방송의 다음 방송을 가지고 온다
     */
    private fun getNextItem(info: LiveChannelTuple?, skipItem: RepItem?): RepItem? {
        // Finds the after-next show by skipping the next show that was already returned.
        if (info == null)
            return null
        for (repItem:RepItem in info.nextItemList) {
            // The item is compared with equals, so any entry equal to skipItem is passed over, not
            // only that exact object.
            if (skipItem == null || repItem != skipItem) {
                if (!"Y".equals(repItem.bdNextYn) && !"1".equals(repItem.bdNextYn))
                    continue
                return repItem
            }
        }
        return null
    }

    /**
     * 불러온 결과 값 데이터 반영
     */
    fun refreshData(response: TvBuyRefreshModel?) {

        // A null response leaves the stored tuples and rows untouched.
        if (response == null)
            return

        // All three tuples are replaced before any row is drawn, so intervals started while
        // drawing already see the new data.
        mLiveData = setBroadcastData(response.result.oshoppingLiveTuple)
        mPlusData = setBroadcastData(response.result.oshoppingPlusTuple)
        mPlusIptvData = setBroadcastData(response.result.oshoppingPlusIptvTuple)

        refreshData(response.result.oshoppingLiveTuple, BROAD_TYPE_LIVE)
        refreshData(response.result.oshoppingPlusTuple, BROAD_TYPE_PLUS)
        refreshData(response.result.oshoppingPlusIptvTuple, BROAD_TYPE_PLUS_IPTV)
    }

    companion object {
        /**
         * The tick period in seconds; the stored polling interval counts in these ticks.
         */
        private const val INTERVAL_TIME: Long = 1 // 1초 인터벌
        /**
         * These strings must match the literals used for row selection, since both are compared to
         * the same type values.
         */
        private const val BROAD_TYPE_LIVE = "live" // 생방송 타입
        private const val BROAD_TYPE_PLUS = "plus" // 플러스 타입
        private const val BROAD_TYPE_PLUS_IPTV = "plus_iptv" // 플러스 IPTV 타입
        private const val BROAD_TYPE_SHOCK = "shock" // 쇼킹 타입
    }
}
