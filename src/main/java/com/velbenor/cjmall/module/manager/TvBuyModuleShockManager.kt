package com.velbenor.cjmall.module.manager

import android.content.Context
import android.text.TextUtils

import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.module.manager.TvBuyModuleManager.RowType
import com.velbenor.cjmall.module.model.tv.TvBuyModel
import com.velbenor.cjmall.module.model.tv.TvBuyModel.LiveChannelTuple
import com.velbenor.cjmall.module.model.tv.TvBuyModel.RepItem
import com.velbenor.cjmall.module.model.tv.TvBuyRefreshModel
import com.velbenor.cjmall.module.rowview.tv.TvBuyLiveRowview
import com.velbenor.common.util.OShoppingLog

import java.util.HashMap
import java.util.concurrent.TimeUnit.MILLISECONDS

import rx.android.schedulers.AndroidSchedulers

import rx.Observable
import rx.Subscription

import rx.functions.Action1

/**
 * 단독 상품 (+예정) 들의 화면 처리를 담당한다.
 */
class TvBuyModuleShockManager(
    context: Context,
    rowViewMap: HashMap<TvBuyModuleManager.RowType, TvBuyLiveRowview>
) {

    companion object {
        val TAG: String = TvBuyModuleShockManager::class.java.simpleName

        const val CACHE_USE = "Y"

        // 1분 (밀리초)
        const val ONE_MINUTE_LONG = 60000

        /**
         * 방송정보 갱신 체크 주기 (1초)
         */
        const val SHOCKLIVE_REFRESH_CHECK_INTERVAL = 1000
    }

    // 쇼킹라이브 데이터
    private var mShockData: LiveChannelTuple? = null

    val shockData: LiveChannelTuple?
        get() = mShockData

    // context
    private var mContext: Context = context

    // event bus manager
    private var mUpdateReceiver: EventBusManager.OnEventBusListener? = null

    // 방송정보 주기적 갱신
    private var mRefreshInterval: Subscription? = null

    private var mTimeCheckInterval: Subscription? = null

    private val mRowViewMap = rowViewMap

    private fun getCurrentTime(isCacheYn: String?): Long {
        // 캐시 데이터 인경우 스피드 에러 체크 로직에 동일하게 타는데
        // 이때는 서버시간을 구해서 쓰도록 하고 아닌경우에는 현재 시간을 쓰도록 합니다.
        return if (TextUtils.equals(isCacheYn, CACHE_USE)) {
            // Cached responses go through the same remaining-time logic, so they use
            // server-corrected time instead of the device clock.
            CommonUtil.getFixedTimeMillisWithServer(mContext)
        } else {
            System.currentTimeMillis()
        }
    }

    // 초기 남은시간 초기화 세팅
    private fun initRemainTime(repItem: RepItem?, info: LiveChannelTuple?) {
        val shockRowView = getShockRowView()
        shockRowView?.setRemainTime(0, 0, 0)
    }

    // 쇼킹라이브에서 사용
    // 남은시간 애니메이션 시작
    fun startInitTimeAnimation(startOffset: Int, value: Int, duration: Int) {
        val shockRowView = getShockRowView()
        shockRowView?.startRemainTimeAnimation(startOffset, 0, value, duration)
    }

    fun setShockBroadcastView(
        view: TvBuyLiveRowview?,
        broadType: String?,
        rowType: RowType?
    ) {
        // A null type or view changes nothing. An empty type falls through to the empty view
        // below.
        if (broadType == null || view == null) {
            return
        }

        if (!TextUtils.isEmpty(broadType)) {
            if (mShockData != null) {
                // 방송정보 셋팅 및 남은 시간 초기화
                if (isBroadcastValid(mShockData?.repItem)) {
                    // 방송 상품 오브젝트가 있는경우
                    // 초기화 시간 체크 및 세팅
                    initRemainTime(mShockData?.repItem, mShockData)
                    // UI처리는 가지고 있는 값들을 여기서 넘겨주면 세팅해주도록 합니다.
                    view.setLiveInfo(mShockData?.repItem, mShockData)
                } else {
                    // 방송 상품 오브젝트가 없는 경우
                    view.setEmptyInfo()
                }
                // The return keeps the fallback empty view from overwriting the live info.
                return
            }
        }

        // 위에서 처리 안되는 경우 공통 처리 구간
        // 방송 상품 오브젝트가 없는 경우인데 일단 방어 처리용으로 구현한거에요.
        view.setEmptyInfo()
    }

    // 남은시간 표기
    fun setRemainTime(info: LiveChannelTuple?) {
        val repItem = info?.repItem ?: return

        val shockRowView = getShockRowView() ?: return

        val currentTime = getCurrentTime(info.cacheYn)

        shockRowView.setRemainTime(currentTime, repItem.bdStartTime, repItem.bdEndTime)
    }

    // shockRowView를 가져오기 위핸 메소드
    private fun getShockRowView(): TvBuyLiveRowview? {
        return mRowViewMap?.get(TvBuyModuleManager.RowType.SHOCK)
    }

    // 갱신된 방송정보 적용 및 방송상태 체크
    fun refreshData(refreshItem: TvBuyRefreshModel?, isInitial: Boolean) {
        val result = refreshItem?.result ?: return
        // 일단 두개를 모두 체크하도록 합니다.
        val _shockData = result.shockLiveTuple

        // The old mShockData must be compared with the new tuple before it is overwritten.
        // Otherwise a program change could never be detected.
        checkBroadcastState(mShockData, _shockData)

        mShockData = _shockData

        // Only the initial load starts the time check and registers the receiver. Later refreshes
        // reuse whatever is already running.
        if (isInitial) {
            startTimeCheckInterval(mShockData)

            // 업데이트 수신 등록
            registerShockLiveUpdateBroadcastingReceiver()
        }
    }

    // 상태값 셋팅하면서 현재시간도 갖고 있기록 합니다.
    fun setData(model: TvBuyModel) {
        val shockTempTuple = model.contApiTupleList
        if (shockTempTuple == null || shockTempTuple.size == 0) return

        mShockData = model.contApiTupleList[0].shockLiveTuple

        mShockData?.let {
            val currentTimeMillis = System.currentTimeMillis()
            var serverTime = ConvertUtil.getStringDateToLong(mShockData?.serverTime, "yyyyMMddHHmmss")
            // This is device time minus server time in ms. For example, a device clock 5000 ms
            // ahead of the parsed serverTime gives 5000. Only the first tuple's shockLiveTuple is
            // used.
            it.serverTimeGap = currentTimeMillis - serverTime
        }
    }

    // 방송정보 업데이트
    private fun refreshModule(refreshData: LiveChannelTuple?) {
        if (refreshData == null) {
            return
        }

        // 가져온 방송정보 UI에 적용
        val rowView = mRowViewMap[TvBuyModuleManager.RowType.SHOCK]

        var isRemoveRefreshTimer = false

        // Without a shock row view, nothing is shown and the timers are left as they are.
        if (rowView != null) {
            if (isBroadcastValid(refreshData?.repItem)) {
                rowView.setLiveInfo(refreshData?.repItem, refreshData)
                isRemoveRefreshTimer = true
            } else {
                rowView.setEmptyInfo()
                isRemoveRefreshTimer = true
            }
        }

        if (isRemoveRefreshTimer) {
            // mRefreshInterval 초기화 시키고 mTimeCheckInterval 타이머를 실행
            stopRefreshTimer()
            stopTimeCheckInterval()
            startTimeCheckInterval(refreshData)
        }
    }

    // 방송정보 업데이트
    private fun checkRefreshModule() {
        // 쇼킹라이브는 체크 안하기로 함
    }
    
    private fun checkRefreshLiveInfo(
        currentInfo: LiveChannelTuple?,
        refreshInfo: LiveChannelTuple?
    ) {
        // A UI update happens only when the program code changes. The same code leaves the view as
        // it is.
        if (currentInfo?.itvPgmCd != refreshInfo?.itvPgmCd) {
            refreshModule(refreshInfo)
        } else {
            checkRefreshModule()
        }
    }

    // 방송정보 Refresh 타이머시 방송정보 유무에 따른 비교처리
    // 현재 강제갱신 하는 부분입니다.
    private fun checkBroadcastState(
        currentInfo: LiveChannelTuple?,
        refreshInfo: LiveChannelTuple?
    ) {
        // 강제갱신시 가져온 정보에서 방송 데이터가 없는 경우
        if (refreshInfo == null) {
            return
        }

        if (isBroadcastValid(refreshInfo?.repItem)) {
            // 방송정보가 있는 경우
            // 가져옴과 동시에 갱신하도록 조치한다.
            checkRefreshLiveInfo(currentInfo, refreshInfo)
        } else {
            // 이전에 있던 방송이 오늘 편성 끝나서 종료됐을때 이쪽으로 들어오도록 처리 예정
            if (isBroadcastValid(currentInfo?.repItem)) {
                // 이 안으로 들어오는 부분이 방송아이템이 셋팅된 화면에서 빈화면으로 전환되는 경우
                val shockRowView = getShockRowView()
                shockRowView?.setEmptyInfo()
                // mRefreshInterval 초기화 시키고 mTimeCheckInterval 타이머를 실행
                stopRefreshTimer()
                stopTimeCheckInterval()
                // The flow is the same as in refreshModule: the view is emptied, then the time
                // check restarts with the empty tuple.
                startTimeCheckInterval(refreshInfo)
            }
        }
    }

    // 상품정보가 유효한지 체크
    // 방송정보 객체 없으면 상품정보 없는 사유로 다 걸리도록 조치한다.
    private fun isBroadcastValid(data: RepItem?): Boolean {
        return (data != null)
    }

    // 방송정보 객체에 방송 상품이 있는지 체크
    fun isBroadcastValid(info: LiveChannelTuple?): Boolean {
        return info?.repItem != null
    }

    // 방송정보 Refresh API 호출, type은 고정값
    // 쇼킹 사용처로 분기
    // 최초 1회, 이후 갱신시 호출
    private fun refreshApi(isInitial: Boolean) {
        TvBuyModuleApiManager().refreshApi("shock", null, object : TvBuyModuleApiManager.OnRequestBroadcast {
            override fun onSuccess(response: TvBuyRefreshModel) {
                refreshData(response, isInitial)
            }

            // A failed request leaves the current data, view and timers unchanged.
            override fun onFailed() {}
        })
    }

    // 화면 재개시 호출
    // 방송정보 API 강제 갱신
    fun onResume(isFromBackground: Boolean) {

        if (isFromBackground) {
            // Passing true makes refreshData start the time check and register the receiver after
            // fresh data arrives.
            refreshApi(true)
        } else {
            // 바로 등록처리
            registerShockLiveUpdateBroadcastingReceiver()

            // Without a background return, the data already held is reused and no request is made.
            startTimeCheckInterval(mShockData)
        }
    }

    // 쇼킹라이브 방송정보 강제 갱신 리시버 등록
    private fun registerShockLiveUpdateBroadcastingReceiver() {
        OShoppingLog.DEBUG_LOG(TAG, "registerShockLiveUpdateBroadcastingReceiver()")

        try {
            // mUpdateReceiver 없으면 등록 시작
            if (mUpdateReceiver == null) {
                // 쇼킹라이브 갱신용 브로드캐스트 receiver
                val topics = listOf("action_update_shock_live")
                val receiver = object : EventBusManager.OnEventBusListener {
                    override fun onMessage(event: EventBusData) {
                        if ("action_update_shock_live" == event.action) {
                            OShoppingLog.DEBUG_LOG(TAG, "registerShockLiveUpdateBroadcastingReceiver() onReceive")

                            // 강제 업데이트 리프레시 api호출
                            refreshApi(false)
                        }
                    }
                }
                // The stored receiver makes further calls no-ops, so only one registration exists
                // until unRegisterShockLiveUpdateReceiver clears it.
                mUpdateReceiver = receiver

                // register
                EventBusManager.getInstance().register(receiver, topics)
            }
        } catch (e: Exception) {
            // A registration failure is only logged, and mUpdateReceiver may already be set.
            OShoppingLog.e(TAG, "registerShockLiveUpdateBroadcastingReceiver() Exception", e)
        }
    }

    /**
     * This stops both timers and the receiver. onResume must then register and start them again.
     */
    fun stopAllInterval() {
        // mTimeCheckInterval 정지 시킨다.
        stopTimeCheckInterval()
        stopRefreshTimer()

        // 업데이트 수신 해제
        unRegisterShockLiveUpdateReceiver()
    }

    fun getPositionItem(broadType: String): Int {
        return if (TvBuyModuleManager.BROAD_TYPE_SHOCK == broadType) {
            val type = RowType.SHOCK
            val mOfferData = mShockData
            val rowView = mRowViewMap[type]
            // The view position is returned only for the shock type with a row view and a live
            // item. Every other case gives the error index.
            if (rowView != null && mOfferData != null && mOfferData?.repItem != null) {
                rowView.position
            } else {
                TvBuyModuleManager.ERROR_TV_BUY_MODULE_INDEX
            }
        } else {
            TvBuyModuleManager.ERROR_TV_BUY_MODULE_INDEX
        }
    }

    // 남은 시간 체크 (1초) 타이머 for 쇼킹라이브
    private fun startTimeCheckInterval(shockInfo: LiveChannelTuple?) {
        if (mTimeCheckInterval != null) return

        val repItem = shockInfo?.repItem
        val nextShockInfo = getNextShockData(shockInfo)
        val tick = 1000L
        // Does nothing while a time check is running, so a new item is picked up only after
        // stopTimeCheckInterval has cleared the field. The current and next items are captured
        // once here; each tick reads mShockData afresh only for the remaining-time display.
        mTimeCheckInterval =
            Observable.interval(0, tick, MILLISECONDS).onBackpressureDrop().observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { l -> run {
                        OShoppingLog.DEBUG_LOG(TAG, "startTimeCheckInterval()")
                        checkBroadcastTime(repItem, nextShockInfo)
                        setRemainTime(mShockData)
                    }},
                    Action1 { e ->
                        OShoppingLog.e(
                            TAG,
                            "startTimeCheckInterval Exception",
                            e
                        )
                    })
    }

    // 방송 Refresh 타이머
    private fun startRefreshInterval(intervalEndTime: Long) {
        if (mRefreshInterval != null) return

        val tick = 1000L

        // 강제갱신 할 시간
        val forceUpdateTime = AppInfoSharedPreference.getShockBroadRefreshIntervalMillis(mContext)
        mRefreshInterval =
            Observable.interval(0, tick, MILLISECONDS).onBackpressureDrop().observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { l ->
                        run {
                            // l is multiplied by the 1000 ms tick. A forced refresh runs whenever
                            // the elapsed milliseconds are a multiple of forceUpdateTime,
                            // including l = 0. With 10000 ms, that is l = 0, 10, 20 and so on.
                            if (l != null) {
                                // 강제 갱신
                                if ((l * 1000) % forceUpdateTime == 0L) {
                                    val currentTime = CommonUtil.getFixedTimeMillisWithServer(mContext)
                                    // 현재 시간이 endTime 보다 클 시 강제갱신 x
                                    if (currentTime > intervalEndTime) {
                                        // Stopping here also skips the remaining-time update for
                                        // this tick. The time check is not restarted here.
                                        OShoppingLog.DEBUG_LOG(TAG, "startRefreshInterval expired")
                                        stopRefreshTimer()
                                        return@run
                                    }
                                    // 강제 갱신 API 태우기
                                    refreshApi(false)
                                }
                                // 남은시간 표기
                                setRemainTime(mShockData)
                            }
                        }
                    }
                ) { e ->

                OShoppingLog.e(
                    TAG,
                    "startRefreshInterval Exception",
                    e
                )
                }
    }

    // 방송 Refresh 및 남은 시간 표기 핸들러(타이머) 멈춤
    private fun stopRefreshTimer() {
        // 곧바로 관련 리소스를 해제
        mRefreshInterval?.let {
            it.unsubscribe()
        }
        // Clearing the field lets startRefreshInterval start a new timer later.
        mRefreshInterval = null
    }

    // 남은 시간 체크 (1초) 타이머
    private fun stopTimeCheckInterval() {
        // 곧바로 관련 리소스를 해제
        mTimeCheckInterval?.let {
            it.unsubscribe()

        }
        // Clearing the field lets startTimeCheckInterval start a new timer later.
        mTimeCheckInterval = null
    }

    // 다음 방송 예정 아이템 조회
    private fun getNextShockData(_shockData: LiveChannelTuple?): RepItem? {
        var shockData: RepItem? = null
        if (_shockData != null) {
            // This finds the first item whose bdNextYn is "1". It returns null when the tuple or
            // its list is null, or when no item matches.
            for (item in _shockData?.nextItemList ?: return null) {
                if (item.bdNextYn == "1") {
                    shockData = item
                    break
                }
            }
        }

        return shockData
    }

    // 남은시간 체크
    // 1초 타이머 통해 실제 방송정보 갖고 있는것과 체크... 만약 방송시간이 지났다면 다음 방송아이템 등록처리 하도록한다.
    private fun checkBroadcastTime(
        refreshRepItem: RepItem?,
        refreshNextItem: RepItem?
    ) {
        val currentTime = CommonUtil.getFixedTimeMillisWithServer(mContext)

        val refreshItemBroadcastEndTime = refreshRepItem?.bdEndTime ?: 0L
        val nextItemBroadcastStartTime = refreshNextItem?.bdStartTime ?: 0L
        val nextTimeGapTime =
            AppInfoSharedPreference.getShockBroadRefreshDurationMillis(mContext)


        // 방송아이템 있고 종료되어야하는경우 or 방송아이템 없고 곧 방송 시작해야되는 경우 체크
        if (isBroadcastValid(refreshRepItem)) {
            // The refresh timer takes over nextTimeGapTime before the end and keeps running until
            // one minute after it. For example, with end 100000 and gap 30000, the switch happens
            // at 70000 and the timer expires at 160000.
            if (currentTime >= (refreshItemBroadcastEndTime - nextTimeGapTime)) {
                // 서버시간 체크해서 현재 방송 끝나기 시점에 도달했다면...
                // mTimeCheckInterval 정지 시키고
                stopTimeCheckInterval()
                // 현재 방송 종료시간 + 1분까지 갱신 타이머 동작
                startRefreshInterval(refreshItemBroadcastEndTime + ONE_MINUTE_LONG)
            }
        } else {
            // With no next item the start time is 0, so this branch is entered on the first tick.
            if (currentTime >= nextItemBroadcastStartTime) {
                // mTimeCheckInterval 정지 시키고 mRefreshInterval 타이머를 실행
                // 여기서 들어오면 시작 시켜주고 있는 부분입니다.
                stopTimeCheckInterval()
                // refreshApi콜 시작
                startRefreshInterval(nextItemBroadcastStartTime + nextTimeGapTime)
            }
        }
    }

    // 쇼킹라이브 방송정보 강제 갱신 리시버 해제
    private fun unRegisterShockLiveUpdateReceiver() {
        // Unregister receiver
        mUpdateReceiver?.let {
            EventBusManager.getInstance().unregister(it)
        }
        mUpdateReceiver = null
    }
}
