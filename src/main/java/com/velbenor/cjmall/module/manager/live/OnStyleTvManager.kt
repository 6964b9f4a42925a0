package com.velbenor.cjmall.module.manager.live

import android.content.Context
import android.text.TextUtils
import android.text.format.DateUtils
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.module.manager.TvBuyModuleApiManager
import com.velbenor.cjmall.module.model.tv.TvBuyModel
import com.velbenor.cjmall.module.model.tv.TvBuyModel.LiveChannelTuple
import com.velbenor.cjmall.module.model.tv.TvBuyModel.RepItem
import com.velbenor.cjmall.module.model.tv.TvBuyRefreshModel
import com.velbenor.cjmall.module.rowview.live.BaseOnStyleRowView
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.util.OShoppingLog
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.Subscription
import java.util.concurrent.TimeUnit

class OnStyleTvManager(context: Context, rowViewMap: HashMap<String, BaseOnStyleRowView>) {

    companion object{
        private val TAG = OnStyleTvManager::class.java.simpleName

        // 진행중인 방송 스크롤 텍스트, 남은 시간 프로그레스바 업데이트를 위한 interval 시간
        private val INTERVAL_TIME = 1L

        // 캐시 방송 사용 여부. Y : 캐시 방송 사용, N : 캐시 방송 사용안함
        private val CACHE_USE = "Y"
    }

    private var mContext: Context? = context

    // 현재 라이브 방송 데이터
    private var mLiveData: LiveChannelTuple? = null

    // 현재 플러스 방송 데이터
    private var mPlusData: LiveChannelTuple? = null

    // 플러스 IPTV 방송 데이터
    private var mPlusIptvData: LiveChannelTuple? = null

    // 방송 정보를 실시간으로 업데이트 하기 위한 1초단위 인터벌
    private var mOshoppingLiveInterval: Subscription? = null
    private var mOshoppingPlusInterval: Subscription? = null
    private var mOshoppingPlusIptvInterval: Subscription? = null


    private var mRowViewMap: HashMap<String, BaseOnStyleRowView>? = rowViewMap

    fun getLiveData(): LiveChannelTuple? = mLiveData

    fun getPlusData(): LiveChannelTuple? = mPlusData

    private fun changeNextItem(broadType: String, bdStrTime: Long) {
        // Only a negative time means there is no broadcast; zero still triggers a refresh.
        if (0 > bdStrTime ) {
            //방송이 있을 때만 변경
            return
        }

        stopBroadcastInterval(broadType)
        // Shifts the boundary by one minute before requesting, so a program ending at 14:00:00 is
        // requested as "yyyyMMdd140100". The interval for this type stays stopped until a
        // successful refresh rebinds the row through refreshData.
        val bdStartTime = bdStrTime + DateUtils.MINUTE_IN_MILLIS
        val bdStartTimeString = ConvertUtil.getLongDateToString(bdStartTime, "yyyyMMddHHmmss")
        refreshApi(broadType, bdStartTimeString)
    }


    /**
     * 현재 중계 상품이 방송이 되고 진행중 일때
     *  -> 바로 현재 방송으로 라벨 변경 및 남은 시간 표시
     * 현재 중계 상품이 방송이 되지 않거나 진행중이 아닐 때
     *  -> 다음 방송 확인 -> 다음 방송이 있으면 다음 방송시작시간을 기준으로 다음 방송 노출 및 시작 시간 이전이면 아무 표시 안함
     *      -> 다음 방송이 없으면 아무 표시 안함
     */
    private fun checkRemainTime(info: LiveChannelTuple?, broadType: String?) {
        if (null == info) {
            return
        }

        var currentTime = getCurrentTime(info.cacheYn)

        if (isCurrentValidBroadcast(info)) {
            var bdStartTime = info.repItem.bdStartTime
            var bdEndTime = info.repItem.bdEndTime

            if (0 < bdEndTime - currentTime) {
                // 방송이 아직 진행 중이므로 남은 시간 갱신
                setCurrentBroadcastRemainTime(currentTime, bdStartTime, bdEndTime, (broadType ?: info.broadType)!!)
            } else {
                // 현재 방송이 종료 되었으므로 다음 방송 정보를 다시 요청한다.
                changeNextItem((broadType ?: info.broadType)!!, info.repItem.bdEndTime)
            }
        } else {
            // 현재 중계 상품이 없거나 방송이 종료된 상태 다음 방송이 있는지 확인
            var nextItem: RepItem? = getNextItem(info)
            if (null != nextItem) {
                // 다음 방송 찾음
                var nextBdStartTime = nextItem.bdStartTime
                // The comparison is strict, so a current time equal to the next start falls
                // through to setEmptyInfo.
                if (0 < currentTime - nextBdStartTime) { // 현재 시간이 다음 방송 시작 시간 보다 큰 경우
                    // 현재 시간이 다음 방송 시작 시간 보다 큰 경우 방송 시작 했으므로 다음 상품으로 재호출
                    changeNextItem((broadType ?: info.broadType)!!, nextBdStartTime)
                } else {
                    // 다음 상품 중계 방송 시작 시간 보다 작으므로 아무 표시 하지 않음
                    mRowViewMap?.get(broadType)?.setEmptyInfo()
                }
            } else {
                // 현재 방송 종료 되었고 다음 방송도 없으니 인터벌 종료 및 빈 정보 표시
                stopBroadcastInterval(broadType ?: info.broadType)
                mRowViewMap?.get(broadType)?.setEmptyInfo()
            }
        }
    }

    private fun getCurrentTime(isCacheYn: String?): Long {
        // Cached broadcasts are timed against the server-fixed clock; otherwise the device clock
        // is used.
        return if (TextUtils.equals(isCacheYn, CACHE_USE)) {
            CommonUtil.getFixedTimeMillisWithServer(mContext)
        } else {
            System.currentTimeMillis()
        }
    }


    private fun getNextItem(info: LiveChannelTuple?): RepItem? {
        if (null == info) {
            return null
        }

        for (data in info.nextItemList) {
            // Returns the first entry flagged "Y" or "1", so list order decides; an empty list
            // gives null.
            if ("Y" == data.bdNextYn || "1" == data.bdNextYn) {
                return data
            }
        }

        return null
    }


    private fun initRemainTime(repItem: RepItem?, info: LiveChannelTuple, broadType: String?) {
        val currentTime = System.currentTimeMillis()
        val serverTime = ConvertUtil.getStringDateToLong(info.serverTime, "yyyyMMddHHmmss")
        val diffTime = currentTime - serverTime

        // The flag is true only when cacheYn is "Y" and VideoUtil.isFakeTime accepts diffTime. The
        // infix `and` evaluates both sides. For example, a device time of 12:00:30 and a
        // serverTime of "…120000" give a diffTime of 30000 ms.
        val isFuckingTime = TextUtils.equals(info.cacheYn, "Y") and VideoUtil.isFakeTime(diffTime)
        // 캐시방송 사용 시 회선시간이 크게 틀린경우
        if (isFuckingTime) {
            // When the clock is judged off, the row gets a zero remain time, its interval stops
            // and the event bus listener is removed, so neither ticks nor update events refresh it
            // until something registers and starts them again.
            setCurrentBroadcastRemainTime(0, 0, 0, (broadType ?: info.broadType)!!)
            stopBroadcastInterval(broadType ?: info.broadType)
            unRegisterUpdateReceiver()
        } else {
            startInterval((broadType ?: info.broadType)!!)
            registerUpdateBroadcastingReceiver()
        }
    }


    fun isCurrentValidBroadcast(data: LiveChannelTuple?): Boolean {
        if (null == data?.repItem) {
            return false
        }
        val item = data.repItem.item
        // Validity uses the device clock, not getCurrentTime, and requires a non-empty item code.
        return null != item && !TextUtils.isEmpty(item.itemCd) && data.repItem.bdEndTime > System.currentTimeMillis()
    }


    /**
     * 화면에서 다른 화면으로 이동후 화면 복귀시 호출하여 필요한 상태에 따라 인터벌이나 API를 호출
     */
    fun onResume(isFromBackground: Boolean) {
        // 앱이 background에서 올라왔을때
        if (isFromBackground) {
            // Coming back from background triggers a full reload. Intervals are restarted only
            // when that request succeeds and rebinds the rows.
            refreshApi("", "")
            return
        }

        val needRefreshLive = isNeedRefreshApi(mLiveData)
        val needRefreshPlus = isNeedRefreshApi(mPlusData)
        val needRefreshPlusIptv = isNeedRefreshApi(mPlusIptvData)

        // When live and either plus channel need a refresh, one full request ("") covers all three
        // instead of separate calls.
        if (needRefreshLive && (needRefreshPlusIptv || needRefreshPlus)) {
            // 라이브 방송과 플러스, 또는 플러스 IPTV 방송 중 하나가 API 호출 유예 시간을 체크했을때
            // 방송이 바꿨을 가능성이 높으므로 라이브 방송과 플러스 방송을 다시 호출
            refreshApi("", "")
            registerUpdateBroadcastingReceiver()
        } else if (isNeedRefreshApi(mLiveData)) {
            // 라이브 방송이 API 호출 유예 시간을 체크했을때 방송이 바꿨을 가능성이 높으므로 라이브 방송을 다시 호출하고
            // 플러스 방송은 인터벌을 활성화함
            refreshApi("live", "")
            startPlusBroadcastInterval()
            startPlusIptvBroadcastInterval()
            registerUpdateBroadcastingReceiver()
        } else if (needRefreshPlus) {
            // 플러스 방송이 API 호출 유예 시간을 체크했을때 방송이 바꿨을 가능성이 높으므로 플러스 방송을 다시 호출
            // 라이브 방송은 인터벌을 활성화함
            refreshApi("plus", "")
            startLiveBroadcastInterval()
            startPlusIptvBroadcastInterval()
            registerUpdateBroadcastingReceiver()
        } else if (needRefreshPlusIptv) {
            // 플러스 IPTV 방송이 API 호출 유예 시간을 체크했을때 방송이 바꿨을 가능성이 높으므로 플러스 IPTV 방송을 다시 호출
            // 라이브 방송은 인터벌을 활성화함
            refreshApi("plus_iptv", "")
            startLiveBroadcastInterval()
            startPlusBroadcastInterval()
            registerUpdateBroadcastingReceiver()
        } else {
            // 라이브, 플러스, 플러스 IPTV 모두 API 호출 유예 시간을 충족하지 못했을때
            // 방송이 변하지 않았을 가능성이 높으므로 인터벌만 활성화 시킴
            startLiveBroadcastInterval()
            startPlusBroadcastInterval()
            startPlusIptvBroadcastInterval()

            registerUpdateBroadcastingReceiver()
        }
    }

    // 방송 시간을 기준으로 API 재호출이 필요하면 true리턴
    private fun isNeedRefreshApi(data: LiveChannelTuple?): Boolean {
        // Without a tuple or repItem there is nothing to compare, so no refresh is requested.
        if (null == data || null == data?.repItem) {
            return false
        }
        var nowTime = CommonUtil.getFixedTimeMillisWithServer(mContext)
        // 현재 시간이 종료시간 이후이거나 시작시간 이전이면 데이터 갱신 필요.
        var result = (data.repItem.bdEndTime <= nowTime || data.repItem.bdStartTime > nowTime)
        OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST] isNeedRefreshApi: $result, broadType: ${data?.broadType}")
        return result
    }

    internal fun refreshData(info: LiveChannelTuple, broadType: String?) {
        // Marks the tuple as current-broadcast data before binding, because the view reads this
        // flag.
        info.isTvNowshoppingData = true
        setCurrentBroadcastView(info, broadType)
    }

    private var mUpdateReceiver: EventBusManager.OnEventBusListener? = null
    private fun registerUpdateBroadcastingReceiver() {
        // Keeps a single registration; unRegisterUpdateReceiver clears the field so a later call
        // can register again.
        if (null != mUpdateReceiver) {
            return
        }
        val actionList = listOf("action_update_live_channel_sum")
        val receiver = object : EventBusManager.OnEventBusListener {
            override fun onMessage(event: EventBusData) {
                // Any update event drops the type filter and reloads every channel.
                if ("action_update_live_channel_sum" == event.action) {
                    // 모든 방송 정보를 다시 요청
                    refreshApi("", "")
                }
            }

        }
        mUpdateReceiver = receiver
        EventBusManager.getInstance().register(receiver, actionList)
    }

    private fun unRegisterUpdateReceiver() {
        mUpdateReceiver?.let { EventBusManager.getInstance().unregister(it) }
        mUpdateReceiver = null
    }

    private fun setCurrentBroadcastView(info: LiveChannelTuple?, broadType: String?) {
        val view = mRowViewMap?.get(broadType)
        OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST] view: ${view ?: "null"}, info: ${info ?: "null"}, broadType: $broadType")

        // A plus program that is the same as live shows nothing, but its interval still starts so
        // later ticks can pick up a change.
        if (null == info?.repItem || ("plus" == broadType && info.repItem.isPgmSame)) {
            startInterval(broadType)
            view?.setEmptyInfo()
            return
        }

        if (isCurrentValidBroadcast(info)) {
            initRemainTime(info.repItem, info, broadType)
            view?.setLiveInfo(info)
        } else {
            initRemainTime(getNextItem(info), info, broadType)
            view?.setEmptyInfo()
        }
    }

    /**
     * Any type other than "live" or "plus", including null or empty, is treated as plus IPTV.
     */
    private fun startInterval(broadType: String?) {
        if (TextUtils.equals("live", broadType)) {
            startLiveBroadcastInterval()
        } else if (TextUtils.equals("plus", broadType)) {
            startPlusBroadcastInterval()
        } else {
            startPlusIptvBroadcastInterval()
        }
    }

    private fun setCurrentBroadcastRemainTime(progress: Long, start: Long, end: Long, broadType: String?) {
        val view: BaseOnStyleRowView = mRowViewMap?.get(broadType) ?: return
        view.setRemainTime(progress, start, end)
    }

    /**
     * 라이브 방송 타임라인 업데이트 인터벌 타이머를 시작
     */
    private fun startLiveBroadcastInterval() {
        // Starting is idempotent. A running interval is kept, and with no data for the channel
        // nothing is started.
        if (mOshoppingLiveInterval != null) {
            return
        }

        if (mLiveData == null) {
            stopLiveBroadcastInterval()
            return
        }

       mOshoppingLiveInterval = Observable.interval(0, INTERVAL_TIME, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnRequest { stopLiveBroadcastInterval() }
                .onErrorReturn {
                    OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST]", "startLiveBroadcastingInterval() onErrorReturn")
                    stopLiveBroadcastInterval()
                    null
                }
                .subscribe ( { aLong ->
                    // 백엔드 업데이트 주기 초 단위로 업데이트 처리
                    if (null == aLong || 0L == aLong % AppInfoSharedPreference.getUpdateBroadcastingPolingInterval(mContext)) {
                        checkRemainTime(mLiveData, "live")
                    }

                    // This runs on every tick, outside the polling gate. It always passes
                    // CACHE_USE, so the row gets server-adjusted time whatever the tuple's cacheYn
                    // is.
                    mRowViewMap?.get("live")?.setOneSecondCall(mLiveData?.repItem, getCurrentTime(CACHE_USE))
                }, { throwable ->
                    OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST]", "startLiveBroadcastingInterval() Throwable")
                })
    }


    fun setData(model: TvBuyModel) {
        var infoList = model.contApiTupleList
        // A null or empty list keeps the previously held data; only the first tuple is used.
        if (null == infoList || 0 == infoList?.size) {
            return
        }

        val item = model.contApiTupleList[0]
        mLiveData = setBroadcastData(item.oshoppingLiveTuple)
        mPlusData = setBroadcastData(item.oshoppingPlusTuple)
        mPlusIptvData = setBroadcastData( item.oshoppingPlusIptvTuple)
    }

    internal fun setBroadcastData(info: LiveChannelTuple?) : LiveChannelTuple? {
        if (null == info) {
            OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST] setBroadcastData, info == null")
            return null
        }

        info.run {
            // Stores device time minus server time on the tuple itself. The same instance is
            // returned, so callers share the mutated object.
            var currentTime = System.currentTimeMillis()
            var serverTimeMillis = ConvertUtil.getStringDateToLong(serverTime, "yyyyMMddHHmmss")
            serverTimeGap = (currentTime - serverTimeMillis)
        }

        return info
    }


    /**
     * An empty broadType reloads all three channels. "plus" and "plus_iptv" both reload both plus
     * tuples. A failure leaves the held data and views unchanged.
     */
    fun refreshApi(broadType: String, strTime: String) {
        TvBuyModuleApiManager().refreshApi(broadType, strTime, object: TvBuyModuleApiManager.OnRequestBroadcast {
            override fun onSuccess(response: TvBuyRefreshModel) {
                if (TextUtils.equals("live", broadType)) {
                    mLiveData = setBroadcastData(response.result.oshoppingLiveTuple)
                    refreshData(response.result.oshoppingLiveTuple, "live")
                } else if (TextUtils.equals("plus", broadType) || TextUtils.equals("plus_iptv", broadType)) {
                    mPlusData = setBroadcastData(response.result.oshoppingPlusTuple)
                    refreshData(response.result.oshoppingPlusTuple, "plus")
                    mPlusIptvData = setBroadcastData( response.result.oshoppingPlusIptvTuple)
                    refreshData(response.result.oshoppingPlusIptvTuple, "plus_iptv")
                } else {
                    mLiveData = setBroadcastData(response.result.oshoppingLiveTuple)
                    mPlusData = setBroadcastData(response.result.oshoppingPlusTuple)
                    mPlusIptvData = setBroadcastData( response.result.oshoppingPlusIptvTuple)
                    refreshData(response.result.oshoppingLiveTuple, "live")
                    refreshData(response.result.oshoppingPlusTuple, "plus")
                    refreshData(response.result.oshoppingPlusIptvTuple, "plus_iptv")
                }
            }

            override fun onFailed() {
            }
        })
    }



    fun startAll() {
        startLiveBroadcastInterval()
        startPlusBroadcastInterval()
        startPlusIptvBroadcastInterval()

        registerUpdateBroadcastingReceiver()
    }


    /**
     * 뷰 타입에 해당하는 방송 데이터를 뷰에 설정
     *
     * @param view 데이터를 표시할 뷰
     * @param broadType 해당 뷰의 타입
     * @param isTvNowshoppingData 현재 방송중인 데이터인지 판단하는 flag
     */
    fun setBroadcastData(view: BaseOnStyleRowView?, broadType: String?, isTvNowshoppingData: Boolean) {
        if (null == view || null == broadType) {
            return
        }

        // A non-null but empty type still clears the view.
        if (TextUtils.isEmpty(broadType)) {
            view.setEmptyInfo()
            return
        }

        // Types other than "plus" and "plus_iptv" use the live data.
        var info: LiveChannelTuple? = mLiveData

        if ("plus" == broadType) {
            info = mPlusData
        } else if ("plus_iptv" == broadType) {
            info = mPlusIptvData
        }

        if (null == info?.repItem || ("plus" == broadType && info.repItem.isPgmSame)) {
            view.setEmptyInfo()
            return
        }

        info?.isTvNowshoppingData = isTvNowshoppingData

        setCurrentBroadcastView(info, broadType)
    }


    /**
     * 모든 방송의 인터벌을 종료
     */
    fun stopAllInterval() {
        // Also removes the event bus listener; startAll and onResume register it again.
        stopLiveBroadcastInterval()
        stopPlusBroadcastInterval()
        stopPlusIptvBroadcastInterval()
        unRegisterUpdateReceiver()
    }


    /**
     * 라이브 방송 타임라인 업데이트 인터벌 타이머를 종료
     */
    private fun stopLiveBroadcastInterval() {
        if (null != mOshoppingLiveInterval) {
            OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST]", "stopLiveBroadcastInterval")
            mOshoppingLiveInterval?.unsubscribe()
            mOshoppingLiveInterval = null
        }
    }


    fun stopBroadcastInterval(broadType: String?) {
        // Same mapping as startInterval: unknown, null or empty types stop the plus IPTV interval.
        if (TextUtils.equals("live", broadType)) {
            stopLiveBroadcastInterval()
        } else if (TextUtils.equals("plus", broadType)) {
            stopPlusBroadcastInterval()
        } else {
            stopPlusIptvBroadcastInterval()
        }
    }


    /**
     * 플러스 방송 타임라인 업데이트 인터벌 타이머를 종료
     */
    private fun stopPlusBroadcastInterval() {
        if (null != mOshoppingPlusInterval) {
            OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST]", "stopPlusBroadcastInterval()")
            mOshoppingPlusInterval?.unsubscribe()
            mOshoppingPlusInterval = null
        }
    }

    fun stopPlusIptvBroadcastInterval() {
        if (null != mOshoppingPlusIptvInterval) {
            OShoppingLog.DEBUG_LOG(TAG, "stopPlusIptvBroadcastInterval()")
            mOshoppingPlusIptvInterval?.unsubscribe()
            mOshoppingPlusIptvInterval = null
        }
    }



    /**
     * All three tuples are replaced before any binding, then rows are bound in order: live, plus,
     * plus IPTV.
     */
    fun refreshData(response: TvBuyRefreshModel?) {
        if (null == response) {
            OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST] response == null")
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
     * 플러스 방송 타임라인 업데이트 인터벌 타이머를 시작
     */
    private fun startPlusBroadcastInterval() {
        if (mOshoppingPlusInterval != null) {
            return
        }

        if (mPlusData == null) {
            stopPlusBroadcastInterval()
            return
        }
        mOshoppingPlusInterval = Observable.interval(0, INTERVAL_TIME, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnRequest { stopPlusBroadcastInterval() }
                .onErrorReturn {
                    OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST]", "startPlusBroadcastInterval() onErrorReturn")
                    stopPlusBroadcastInterval()
                    null
                }
                .subscribe ({ aLong ->
                    // 백엔드 업데이트 주기 초 단위로 업데이트 처리
                    if (null == aLong || 0L == aLong % AppInfoSharedPreference.getUpdateBroadcastingPolingInterval(mContext)) {
                        checkRemainTime(mPlusData, "plus")
                    }

                    mRowViewMap?.get("plus")?.setOneSecondCall(mPlusData?.repItem, getCurrentTime(CACHE_USE))
                }, { throwable ->
                    OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST]", "startPlusBroadcastInterval() Throwable")
                })
    }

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
                .doOnRequest { stopPlusIptvBroadcastInterval() }
                .onErrorReturn {
                    OShoppingLog.e(TAG, "startPlusBroadcastInterval() onErrorReturn")
                    stopPlusIptvBroadcastInterval()
                    null
                }
                .subscribe({ aLong ->
                    // 백엔드 업데이트 주기 초 단위로 업데이트 처리
                    if (null == aLong || 0L == aLong % AppInfoSharedPreference.getUpdateBroadcastingPolingInterval(mContext)) {
                        checkRemainTime(mPlusIptvData, "plus_iptv")
                    }

                    mRowViewMap?.get("plus_iptv")?.setOneSecondCall(mPlusIptvData?.repItem, getCurrentTime(CACHE_USE))
                }, { throwable ->
                    OShoppingLog.e(TAG, "startPlusBroadcastInterval() Throwable", throwable)
                })
    }



    fun startInitTimeAnimation(broadType: String) {
        // "plus" and "plus_iptv" read their own data; any other type reads the live data.
        val data: LiveChannelTuple? = if (TextUtils.equals("plus", broadType)) mPlusData
            else if (TextUtils.equals("plus_iptv", broadType)) mPlusIptvData else mLiveData
        val view: BaseOnStyleRowView? = mRowViewMap!![broadType]

        if (data?.repItem == null || view == null) {
            return
        }

        var currentTime = getCurrentTime(data.cacheYn)

        var bdStartTime = data?.repItem?.bdStartTime ?: 0L
        var bdEndTime = data?.repItem?.bdEndTime ?: 0L

        val duration = bdEndTime -  bdStartTime
        val progress = currentTime - bdStartTime
        // Progress is elapsed over total, scaled to progressMax. With start 10:00, end 11:00, now
        // 10:15 and progressMax 100, that is 15*100/60 = 25. If start equals end, the Long
        // division by zero throws.
        view.startRemainTimeAnimation(0, ConvertUtil.convertToInt(progress *  view.getProgressMax() / duration))
    }

}
