/*
 * Keeps one shared cache of live broadcast data for home tab modules and delivers it to them
 * through listeners. The TV, TVPLUS and TVCABLE channels each cache one model, and MLC caches a
 * list. A module registers with onRegisterModule, which either replays cached data or calls
 * loadBroadcastLiveData. That call runs the use case on the application scope, splits the response
 * by broadType into the cache, and records the contId in contIdMap on its first load before
 * notifying listeners. Attaching and detaching modules starts and stops a one-second timer. Each
 * tick publishes server time and may start a full refresh when the refresh interval passes or a
 * programme ends or is due to start.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.manager

import androidx.lifecycle.MutableLiveData
import app.date.TextFormatter
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.abtest.FireABTestHomeTabAPI
import com.velbenor.cjmall.abtest.FirebaseABTestManager
import com.velbenor.cjmall.abtest.FirebaseABTestModel
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.util.CommonDiUtil
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.broadcast.entity.BroadcastLiveEntity
import com.velbenor.cjmall.domain.broadcast.param.BroadcastLiveParameter
import com.velbenor.cjmall.domain.broadcast.usecase.BroadcastLiveUseCase
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.cjmall.main.StackHomeTabActivity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.BroadcastBundle
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.BroadcastDisplayChnGbCd
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.BroadcastLiveModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.BroadcastModuleAttachParams
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.BroadcastPgmType
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.ContIdData
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.toLiveModel
import com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.manager.OrderBottomSheetTicker
import com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastLiveConstants.ChannelType
import result.ApiResult
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.util.OShoppingLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every member is process-wide, so the cache, listeners and timer are shared by all home tabs
 * until clear or onDestroy removes them.
 */
internal object BroadcastLiveManager {

    /**
     * Used only as the log tag for this object's debug output.
     */
    var TAG = BroadcastLiveManager::class.java.simpleName

    /**
     * 방송 API 조회 주기 설정
     */
    private const val BROADCAST_LIVE_POLING_INTERVAL = 3L
    /**
     * The minimum gap, in seconds, between two end or next-start triggered refreshes. The two
     * remain-time checks multiply it by 1000, so a value of 3 gives 3000 ms.
     */
    private val broadcastLivePollingInterval: Long

    init {
        val broadcastLiveInfo = AppInfoSharedPreference.getBroadcastLive(CJmallApplication.instance)
        // Runs once, when the object is first used, so a later change to the stored app info has
        // no effect on this value. A missing entry falls back to 3.
        broadcastLivePollingInterval = broadcastLiveInfo?.pollingIntervalSeconds?.toLong() ?: BROADCAST_LIVE_POLING_INTERVAL
    }

    /**
     * 1초마다 fake Time 업데이트
     */
    var timer = MutableLiveData<Long>(0)

    /**
     * A non-null value means the timer loop is running. onAttachedModule and onResume start the
     * timer only while this is null, and stopTimer resets it to null.
     */
    private var timerJob : Job? = null

    /**
     * Set to the server time whenever startTimer runs, and reset to 0 by clear.
     */
    var startTime = 0L

    /**
     * 방송 상품 schedule refresh, 초 SRT
     */
    private const val REFRESH_TIME_SRT = 600

    /**
     * MLC 방송 상품 schedule refresh, 초 SRT
     */
    private const val MLC_INTERVAL_TIME_SRT = 5

    private const val MLC_LAST_POLLING_TIME_SEC = 60

    /**
     * Used in loadBroadcastLiveData: a second ALL load for the same contId within 1000 ms of the
     * previous one is skipped.
     */
    private const val SKIP_API_TIME = 1000L //1초

    /**
     * Resolved once from the singleton entry point when the object initialises.
     */
    private val broadcastLiveUseCase: BroadcastLiveUseCase = CommonDiUtil.getSingletonEntryPoint().getBroadcastLiveUseCase()

    /**
     * Set to the server time at the start of every load that passes the duplicate check, whether
     * or not the request later fails. checkRefreshTime and the one-second duplicate check both
     * measure from it.
     */
    private var lastForceUpdateTime : Long = 0
    /**
     * Set whenever an end or next-start check fires. While less than the polling interval has
     * passed since then, checkTvRemainTime and checkMLCRemainTime return false.
     */
    private var lastUpdateTime : Long = 0

    /**
     * Timer and resume refreshes pass an empty contId, so two such refreshes within one second
     * match here and the second is skipped.
     */
    private var lastContId: String = ""

    /**
     * MLC 방송 다음 편성 시간
     */
    private var mlcNextTime : Long = 0L

    /**
     * 방송 상품 데이터
     */
    var crrTvData : BroadcastLiveModel? = null
        /**
         * Written only in the success branch of loadBroadcastLiveData and cleared by clear. The
         * same applies to the three fields below.
         */
        private set
    var crrTvPlusData : BroadcastLiveModel? = null
        private set
    var crrTvCableData : BroadcastLiveModel? = null
        private set
    /**
     * Replaced as a whole on each MLC update and keeps the response order, including null
     * conversions. checkFakeTime reads only its last entry.
     */
    var crrMLCData : ArrayList<BroadcastLiveModel?>? = null
        private set

    /**
     * Keys of the modules currently attached. The timer runs while this set is non-empty, and
     * adding a key that is already present does not change the count.
     */
    private val attachedModule = mutableSetOf<Int>()
    /**
     * Maps a contId to its home tab, programme type and the model list captured on its first load.
     * If a non-empty contId is missing here, its next load counts as a first visit.
     */
    private val contIdMap = mutableMapOf<String, ContIdData>()

    /**
     * Holds one listener per contId for the TV, TVPLUS, TVCABLE and MLC modules, and registering
     * again replaces it. The map is not split by channel, so every listener receives calls for all
     * four channels and must check broadcastLivecontent.
     */
    private val broadcastLiveListener = HashMap<String, BroadcastLiveListener>()
    interface BroadcastLiveListener {
        // For the single-channel types, liveModel is a one-element list holding the cached model,
        // which may be null. For MLC it is crrMLCData itself.
        fun onUpdateBroadcastLive(
            liveModel: ArrayList<BroadcastLiveModel?>?,
            isRepositionBroadcastSlot: Boolean = false,
            broadcastLivecontent: ChannelType
        )
        fun onErrorBroadcastLive(channelType: ChannelType)
    }

    /**
     * Holds the settings listeners of modules whose broadType is none of the four channels.
     * onRegisterModule keeps at most one pair per contId.
     */
    private val defaultLiveListener = ArrayList<Pair<String, BroadcastLiveModuleSettingListener>>()
    interface BroadcastLiveModuleListener {
        fun onErrorBroadcastLive()
    }
    /**
     * Receives the bundle built from the contId's entry in contIdMap, either after its first load
     * or when it registers again.
     */
    interface BroadcastLiveModuleSettingListener {
        fun onErrorBroadcastLive()
        fun onUpdateBroadcastLive(bundle: BroadcastBundle)
    }

    /**
     * TVCABLE and unknown types return false. For MLC only the last entry is used: an empty list
     * or a null last entry returns false.
     */
    fun checkFakeTime(broadType: String): Boolean {
        val data = when (broadType) {
            ChannelType.TV.apiValue -> crrTvData
            ChannelType.TVPLUS.apiValue -> crrTvPlusData
            ChannelType.MLC.apiValue -> crrMLCData?.lastOrNull()
            else -> null
        } ?: return false

        // This compares the device clock, not getCurrentTime, with the model's parsed serverTime.
        // A null serverTime parses to 0, so the elapsed value is the whole current epoch time.
        return VideoUtil.isFakeTime(System.currentTimeMillis() - convertBroadcastTimeToLong(data.serverTime))
    }

    /**
     * 데이터 강제 갱신 시간 체크
     */
    internal fun checkRefreshTime(): Boolean {
        // Example with the default interval of 600 s (600000 ms): a last forced load at 1000000
        // and a current time of 1600001 return true. After clear, lastForceUpdateTime is 0, so the
        // first timer tick returns true.
        val crrTime = getCurrentTime()

        // 앱사이런스에서 갱신 시간 받아서 시작
        val broadcastLiveInfo = AppInfoSharedPreference.getBroadcastLive(CJmallApplication.instance)
        // The interval is read from stored app info on every call, so a new value takes effect on
        // the next tick.
        val time = (broadcastLiveInfo?.refreshIntervalSeconds ?: REFRESH_TIME_SRT).times(1000L)

        return (crrTime - lastForceUpdateTime) > time
    }

    /**
     * 강제 갱신 체크
     */
    private fun checkTvRemainTime(broadType: String): Boolean {
        // Returns false for any type other than TV, TVPLUS or TVCABLE, or when that channel has no
        // cached model.
        val tempLastUpdateTime = lastUpdateTime
        val data: BroadcastLiveModel? = if(broadType == ChannelType.TV.apiValue) {
            crrTvData
        } else if(broadType == ChannelType.TVPLUS.apiValue) {
            crrTvPlusData
        } else if(broadType == ChannelType.TVCABLE.apiValue){
            crrTvCableData
        } else null

        data ?: return false

        val crrTime = getCurrentTime()
        // Throttle example with a polling interval of 3: with lastUpdateTime at 10000 and the
        // current time at 12500, only 2500 ms have passed, so the check returns false.
        if(tempLastUpdateTime != 0L && crrTime - tempLastUpdateTime < broadcastLivePollingInterval * 1000L) return false
        var result = false;

        // 현재 방송 종료 시간
        if (isOnAirBroadcast(data)) {
            result = (data.bdEndTimeLongType - crrTime) <= 0

            if (result) {
                lastUpdateTime = getCurrentTime()
            }
            return result
        }

        // 다음 방송 시간
        val dflow = data.displayBdNextStrDtm
        // A value of 0 means there is no known next display start. Example: a next start of 20000
        // and a current time of 20001 return true.
        if (dflow > 0){
            result = ((crrTime - dflow) > 0)
            if(result){
                lastUpdateTime = getCurrentTime()
            }
            return result
        }else if(data.pgmTpCd != BroadcastPgmType.ALL.code){
            lastUpdateTime = getCurrentTime()
            return true
        }

        return false
    }

    /**
     * Returns true in any of four windows: the last `time` ms before mlcNextTime, the first 60000
     * ms after it, the last `time` ms before an on-air model ends, or the first 60000 ms after a
     * model ended.
     */
    private fun checkMLCRemainTime(): Boolean {
        val crrTime = getCurrentTime()

        // 앱사이런스에서 다음 방송 시간 체크 할 시간 받아서 시작
        val broadcastLiveInfo = AppInfoSharedPreference.getBroadcastLive(CJmallApplication.instance)
        // The default of 5 seconds gives a 5000 ms window.
        val time = (broadcastLiveInfo?.mlcPollingDurationSeconds ?: MLC_INTERVAL_TIME_SRT).times(1000L)

        if(lastUpdateTime != 0L && crrTime - lastUpdateTime < broadcastLivePollingInterval * 1000L) return false

        OShoppingLog.DEBUG_LOG(TAG, "MLC 다음 방송 시간 : $mlcNextTime")
        if(mlcNextTime > 0){
            // [ 예시: 12:00 - 5 < 12:00 < 12:00 + 1]
            if (mlcNextTime >= crrTime && mlcNextTime - crrTime - time <= 0) {
                OShoppingLog.DEBUG_LOG(TAG, "다음방송 시작시간 -5분~ +1 분 폴링")
                return true
            }

            // 다음 방송 시작 후 1분까지 갱신
            val timeGap = crrTime - mlcNextTime
            // The window runs from 1 ms to 60000 ms after the next start, inclusive.
            if (1 <= timeGap && timeGap <= 60000L) {
                OShoppingLog.DEBUG_LOG(TAG, "MLC 다음 방송을 위한 호출 : $mlcNextTime")
                OShoppingLog.DEBUG_LOG(TAG, "MLC 다음 방송을 위한 폴링")
                return true
            }
        }

        // Null entries are skipped. The first model that falls inside its window ends the check
        // with true.
        crrMLCData?.forEach {
            val data = it ?: return@forEach
            val bdEndTime = data.bdEndTimeLongType

            // 방송종료 시간 체크
            if(isOnAirBroadcast(data)){
                // [ 예시: 12:00 - 5 < 12:00 < 12:00 + 1]
                if (bdEndTime - crrTime - time <= 0) {
                    OShoppingLog.DEBUG_LOG(TAG, "MLC 방송 중에 방송 갱신 폴링")
                    return true
                }
            }
            // 방송종료 후 1분까지 데이터 체크
            else {
                val timeGap = crrTime - bdEndTime
                if (1 <= timeGap && timeGap <= 60000L) {
                    OShoppingLog.DEBUG_LOG(TAG, "다음 방송 시간이 없던가 다음 방송 시간이 있지만 1분이 지났을 경우 현재 보이는 방송기준 1분까지 갱신")
                    OShoppingLog.DEBUG_LOG(TAG, " 현재 방송이 끝난 1분까지 폴링")
                    return true
                }
            }
        }

        return false
    }

    /**
     * A broadcast counts as on air only while its end time is strictly later than the current
     * server time, and a null model never does.
     */
    private fun isOnAirBroadcast(data: BroadcastLiveModel?): Boolean{
        if(data == null) return false
        return data.bdEndTimeLongType > getCurrentTime()
    }

    /**
     * 서버에서 현재시간 가져옴
     *
     */
    fun getCurrentTime(): Long {
        // All on-air, refresh and throttle checks in this object take their time from here.
        val context = ConvertUtil.getActivityContext(CJmallApplication.instance)
        return CommonUtil.getFixedTimeMillisWithServer(context)
    }

    /**
     * 방송 시간 timestamp 변환
     *
     */
    internal fun convertBroadcastTimeToLong(time: String?): Long {
        // Callers treat 0 as "no time": mlcNextTime and displayBdNextStrDtm are only compared when
        // they are greater than 0.
        if (time == null) return 0L

        return TextFormatter.parseMillis(time, "yyyy-MM-dd'T'HH:mm:ss")
    }

    /**
     * timer 관리 변수
     */
    fun onAttachedModule(uniqueKey: Int) {
        attachedModule.add(uniqueKey)
        // The timer starts only when the set first reaches one module and no loop is running.
        // Later attachments leave the running loop alone.
        if(attachedModule.size == 1 && timerJob == null){
            startTimer()
        }
    }

    fun onDetachedModule(uniqueKey: Int) {
        // Removing a key that is not present does nothing. The timer stops once the last key is
        // removed.
        attachedModule.remove(uniqueKey)
        if(attachedModule.size <= 0){
            stopTimer()
        }
    }

    @JvmStatic
    fun clear(){
        // Clears the module keys, timestamps, contId records, cached data and both listener
        // collections, then stops the timer. With lastForceUpdateTime at 0, the first tick of the
        // next timer triggers a full refresh.
        attachedModule.clear()
        lastForceUpdateTime = 0
        lastUpdateTime = 0
        contIdMap.clear()

        crrTvData = null
        crrTvPlusData = null
        crrTvCableData = null
        crrMLCData = null

        broadcastLiveListener.clear()
        defaultLiveListener.clear()
        timer.value = 0
        startTime = 0
        stopTimer()
    }

    @JvmStatic
    fun onDestroy(homeTabId: String) {
        // Drops every contId that belongs to this home tab, from both contIdMap and the
        // per-channel listener map. Entries in defaultLiveListener are not touched here.
        contIdMap.filterValues {
            it.homeTabId == homeTabId
        }.keys.onEach { contId ->
            broadcastLiveListener.remove(contId)
        }.also { keys ->
            contIdMap.keys.removeAll(keys)
        }

        contIdMap.filterValues {
            it.homeTabId == homeTabId
        }.keys.forEach { contId ->
            broadcastLiveListener.remove(contId)
            contIdMap.remove(contId)
        }
    }

    @JvmStatic
    fun onPause(homeTabId: String) {
        // Stops the timer only when no module is attached, whichever home tab is pausing.
        if(attachedModule.size <= 0){
            stopTimer()
        }
    }

    fun onResume(homeTabId: String, isReturnForeground: Boolean){
        // Does nothing until at least one load has recorded a contId.
        if(contIdMap.isEmpty()) return

        // 타이머가 비활성화 인경우에만 타이머 작동 시킴
        if (attachedModule.size > 0 && timerJob == null) {
            startTimer()
        }

        // REFRESH 조건 : 현재 탭의 contIdMap 정보 중 전체 방송 데이터가 존재하면 전체 방송 refresh 실행
        val keys: MutableList<ContIdData> = contIdMap.values.filter { it.homeTabId == homeTabId }.toMutableList()
        // A full refresh with slot repositioning runs only if this tab has at least one contId
        // that was first loaded with the ALL programme type.
        val isNeedToRefreshData = keys.any { it.pgmTpCd == BroadcastPgmType.ALL }

        if (isNeedToRefreshData) {
            refreshBroadcastLiveData(BroadcastPgmType.ALL, true)
        }
    }

    /**
     * 방송 채널 업데이트
     */
    internal fun invokeBroadcastLive(broadType: String?, contId: String?, bundle: BroadcastBundle? = null, isRepositionBroadcastSlot: Boolean = false) {
        // Each channel branch sends that channel's cached value to the listeners. A null or empty
        // contId reaches every listener, and any other contId reaches only the listener with that
        // key.
        if(broadType == ChannelType.TV.apiValue){
            broadcastLiveListener.forEach { brdLive ->
                // contId 가 비어있거나 일치하면 이벤트 발송
                if (!contId.isNullOrEmpty() && brdLive.key != contId) return@forEach
                OShoppingLog.DEBUG_LOG(TAG, "invokeBroadcastLive - TV - contId: $contId, isRepositionBroadcastSlot: $isRepositionBroadcastSlot")

                brdLive.value.onUpdateBroadcastLive(
                    liveModel = arrayListOf(crrTvData),
                    isRepositionBroadcastSlot = isRepositionBroadcastSlot,
                    broadcastLivecontent = ChannelType.TV
                )
            }
        }else if(broadType == ChannelType.TVPLUS.apiValue){
            broadcastLiveListener.forEach { brdLive ->
                // contId 가 비어있거나 일치하면 이벤트 발송
                if (!contId.isNullOrEmpty() && brdLive.key != contId) return@forEach
                OShoppingLog.DEBUG_LOG(TAG, "invokeBroadcastLive - TV PLUS - contId: $contId, isRepositionBroadcastSlot: $isRepositionBroadcastSlot")

                brdLive.value.onUpdateBroadcastLive(
                    liveModel = arrayListOf(crrTvPlusData),
                    isRepositionBroadcastSlot = isRepositionBroadcastSlot,
                    broadcastLivecontent = ChannelType.TVPLUS
                )
            }
        }else if(broadType == ChannelType.TVCABLE.apiValue){
            broadcastLiveListener.forEach { brdLive ->
                // contId 가 비어있거나 일치하면 이벤트 발송
                if (!contId.isNullOrEmpty() && brdLive.key != contId) return@forEach
                OShoppingLog.DEBUG_LOG(TAG, "invokeBroadcastLive - TV CABLE - contId: $contId, isRepositionBroadcastSlot: $isRepositionBroadcastSlot")

                brdLive.value.onUpdateBroadcastLive(
                    liveModel = arrayListOf(crrTvCableData),
                    isRepositionBroadcastSlot = isRepositionBroadcastSlot,
                    broadcastLivecontent = ChannelType.TVCABLE
                )
            }
        }else if(broadType == ChannelType.MLC.apiValue){
            broadcastLiveListener.forEach { brdLive ->
                // contId 가 비어있거나 일치하면 이벤트 발송
                if (!contId.isNullOrEmpty() && brdLive.key != contId) return@forEach
                OShoppingLog.DEBUG_LOG(TAG, "invokeBroadcastLive - MLC - contId: $contId, isRepositionBroadcastSlot: $isRepositionBroadcastSlot")

                brdLive.value.onUpdateBroadcastLive(
                    liveModel = crrMLCData,
                    isRepositionBroadcastSlot = isRepositionBroadcastSlot,
                    broadcastLivecontent = ChannelType.MLC
                )
            }
        }else{
            // This branch serves the settings listeners and needs a bundle, so the loop over every
            // channel type in loadBroadcastLiveData does nothing here. Here only a null contId
            // reaches all listeners, so an empty contId reaches only a pair whose key is empty.
            if(bundle == null) return
            defaultLiveListener.forEach { pair ->
                // contId 가 null 이거나 일치하면 이벤트 발송
                if (contId != null && pair.first != contId) return@forEach
                OShoppingLog.DEBUG_LOG(TAG, "invokeBroadcastLive - DEFAULT - contId: $contId")

                pair.second.onUpdateBroadcastLive(bundle)
            }
        }
    }

    internal fun invokeErrorBroadcastLive(broadType: String?, contId: String?) {
        // Only a null contId reaches all listeners here. Refresh failures pass an empty contId, so
        // they reach only listeners whose key is empty.
        if (broadType == ChannelType.TV.apiValue) {
            broadcastLiveListener.forEach { brdLive ->
                // contId 가 null 이거나 일치하면 이벤트 발송
                if (contId != null && brdLive.key != contId) return@forEach
                brdLive.value.onErrorBroadcastLive(ChannelType.TV)
            }
        }else if(broadType == ChannelType.TVPLUS.apiValue){
            broadcastLiveListener.forEach { brdLive ->
                // contId 가 null 이거나 일치하면 이벤트 발송
                if (contId != null && brdLive.key != contId) return@forEach
                brdLive.value.onErrorBroadcastLive(ChannelType.TVPLUS)
            }
        }else if(broadType == ChannelType.TVCABLE.apiValue){
            broadcastLiveListener.forEach { brdLive ->
                // contId 가 null 이거나 일치하면 이벤트 발송
                if (contId != null && brdLive.key != contId) return@forEach
                brdLive.value.onErrorBroadcastLive(ChannelType.TVCABLE)
            }
        }else if(broadType == ChannelType.MLC.apiValue){
            broadcastLiveListener.forEach { brdLive ->
                // contId 가 null 이거나 일치하면 이벤트 발송
                if (contId != null && brdLive.key != contId) return@forEach
                brdLive.value.onErrorBroadcastLive(ChannelType.MLC)
            }
        } else {
            defaultLiveListener.forEach { pair ->
                // contId 가 null 이거나 일치하면 이벤트 발송
                if (contId != null && pair.first != contId) return@forEach
                pair.second.onErrorBroadcastLive()
            }
        }
    }
    /**
     * priorityList is the model list captured on the contId's first load, not the current cache.
     */
    private fun createBroadcastLiveBundle(contId: String, contData: ContIdData): BroadcastBundle {
        return BroadcastBundle(
            homeTabId = contData.homeTabId,
            contId = contId,
            pgmTpCd = contData.pgmTpCd.code,
            priorityList = contData.content
        )
    }

    /**
      방송Live 데이터 조회
     */
    private fun loadBroadcastLiveData(pgmTpCd: BroadcastPgmType, contId: String, homeTabId: String?, dispChnGbCd: BroadcastDisplayChnGbCd = BroadcastDisplayChnGbCd.ALL, isRepositionBroadcastSlot: Boolean = false) {
        // A refresh started while neither home activity is current arrives here with null and
        // makes no request.
        if(homeTabId == null) return

        val crrTime = getCurrentTime()
        /**
         * pgmTpCd 가 전체방송(ALL)이고 같은 contId 인 경우 1초 이내 재호출 방지
         */
        if (pgmTpCd == BroadcastPgmType.ALL && ((lastForceUpdateTime != 0L && (crrTime - lastForceUpdateTime) < SKIP_API_TIME) && (lastContId == contId)) ) return
        lastContId = contId

        lastForceUpdateTime = crrTime

        val app: CJmallApplication = CJmallApplication.instance

        val abtHomeTabAPI: FirebaseABTestModel<ArrayList<FireABTestHomeTabAPI>>? = FirebaseABTestManager.getInstance().getABTestHomeTabAPI(app)
        // The bucket is null when there is no A/B home tab model.
        val abtBucket = abtHomeTabAPI?.bucket

        val param = BroadcastLiveParameter(
            AppUtil.getUserAgent(),
            LoginSharedPreference.isStaff(app),
            contId,
            LoginSharedPreference.getEmployeeDiscountRate(app),
            homeTabId,
            abtBucket
        )

        // The request runs on the application scope, so it does not depend on the timer or on any
        // module's lifecycle.
        app.applicationScope.launch {
            broadcastLiveUseCase.invoke(param){
                val liveModels = ArrayList<BroadcastLiveModel?>()
                when (it) {
                    is ApiResult.Success -> {
                        // A success whose data is not a BroadcastLiveEntity ends here, and no
                        // listener is notified.
                        val data = it.data as? BroadcastLiveEntity ?: return@invoke
                        var brdLivProList: ArrayList<BroadcastLiveModel>? = null

                        // Refreshes pass an empty contId, so they never count as a first visit and
                        // never add entries to contIdMap.
                        val isFirstVisit = contId.isNotEmpty() && !contIdMap.containsKey(contId)
                        if (isFirstVisit) {
                            brdLivProList = ArrayList()
                        }

                        // 방송 편성이 존재할 경우 해당 시간 저장
                        mlcNextTime = data.mlcNextBdStrDtm?.let { convertBroadcastTimeToLong(it) } ?: 0

                        OShoppingLog.DEBUG_LOG(TAG, "loadBroadcastLiveData 방송 라이브 데이터 로드 성공 pgmTpCd: ${pgmTpCd.code}, contId: $contId, homeTabId: $homeTabId, dispChnGbCd: $dispChnGbCd, isFirstVisit: $isFirstVisit, nextMlcTime: $mlcNextTime")

                        var tvData: BroadcastLiveModel? = null
                        var tvPlusData: BroadcastLiveModel? = null
                        var tvCableData: BroadcastLiveModel? = null

                        // On a first visit, every converted item, whatever its channel, is
                        // collected in response order and null conversions are dropped. If several
                        // items share a single channel type, the last one wins. MLC items are
                        // appended, nulls included.
                        data.broadcastList?.forEach { item ->
                            if (isFirstVisit) {
                                val ent = item.toLiveModel()
                                ent?.let {
                                    brdLivProList?.add(it)
                                }
                            }

                            if (item.broadType == ChannelType.TV.apiValue) {
                                val tv = ChannelType.TV.apiValue
                                tvData = rePositionPriorityBroadcastLiveData(tv, item.toLiveModel())
                            } else if (item.broadType == ChannelType.TVPLUS.apiValue) {
                                val tvPlus = ChannelType.TVPLUS.apiValue
                                tvPlusData = rePositionPriorityBroadcastLiveData(tvPlus, item.toLiveModel())
                            } else if (item.broadType == ChannelType.TVCABLE.apiValue) {
                                val tvCable = ChannelType.TVCABLE.apiValue
                                tvCableData = rePositionPriorityBroadcastLiveData(tvCable, item.toLiveModel())
                            } else if (item.broadType == ChannelType.MLC.apiValue) {
                                liveModels.add(item.toLiveModel())
                            }
                        }

                        // dispChnGbCd controls which cache fields this load may overwrite.
                        // Example: pgmTpCd ALL with dispChnGbCd MLC replaces only crrMLCData and
                        // leaves the TV fields unchanged. The TV and TVPLUS programme types never
                        // touch the MLC list.
                        val disChTvAll = (dispChnGbCd == BroadcastDisplayChnGbCd.ALL || dispChnGbCd == BroadcastDisplayChnGbCd.TV)

                        when (pgmTpCd) {
                            BroadcastPgmType.TV -> {
                                if (disChTvAll) {
                                    crrTvData = tvData
                                }
                            }
                            BroadcastPgmType.TVPLUS -> {
                                if (disChTvAll) {
                                    crrTvPlusData = tvPlusData
                                }
                            }
                            else -> {
                                if (disChTvAll) {
                                    crrTvData = tvData
                                    crrTvPlusData = tvPlusData
                                    crrTvCableData = tvCableData
                                }
                                val disChMlcAll = (dispChnGbCd == BroadcastDisplayChnGbCd.ALL || dispChnGbCd == BroadcastDisplayChnGbCd.MLC)
                                if (disChMlcAll) {
                                    crrMLCData = liveModels
                                }
                            }
                        }

                        // A first visit notifies only the settings listener of this contId, using
                        // a bundle. Later loads go through every channel type, so the per-channel
                        // listeners receive the updated cache.
                        if (isFirstVisit) {
                            val contData = ContIdData()
                            contData.pgmTpCd = pgmTpCd
                            contData.homeTabId = homeTabId
                            contData.content = brdLivProList

                            contIdMap[contId] = contData
                            // The entry was stored on the line above, so this lookup finds it.
                            val bundle = createBroadcastLiveBundle(contId, contIdMap[contId]!!)
                            invokeBroadcastLive(null, contId, bundle)
                        } else {
                            ChannelType.entries.forEach { ci ->
                                invokeBroadcastLive(ci.apiValue, contId, null, isRepositionBroadcastSlot)
                            }
                        }
                    }
                    is ApiResult.Failure -> {
                        // A failure is reported for every channel type, including the settings
                        // listeners through the default branch.
                        ChannelType.entries.forEach { ci ->
                            invokeErrorBroadcastLive(ci.apiValue, contId)
                        }
                    }
                }
            }
        }
    }

    /**
      Timer start
     */
    fun startTimer() {
        // Does not check for a running loop itself, so callers check timerJob first. Each tick
        // runs on the main dispatcher: it publishes the server time, may start a full refresh,
        // runs the end and next-start checks, then waits OrderBottomSheetTicker.SECOND.
        startTime = getCurrentTime()

        timerJob = CoroutineScope(Dispatchers.Main).launch {
            while (true) {
                val crrTime = getCurrentTime()
                timer.value = crrTime

                if(checkRefreshTime()){
                    OShoppingLog.DEBUG_LOG(TAG, "checkRefreshTime() 전체 방송 API 호출")
                    refreshBroadcastLiveData(BroadcastPgmType.ALL)
                }

                checkChangeNextItem()

                delay(OrderBottomSheetTicker.SECOND)
            }

        }
    }

    /**
      Timer Stop
     */
    fun stopTimer() {
        // Cancelling takes effect at the loop's next suspension, the delay. Setting the field to
        // null lets the timer be started again.
        timerJob?.cancel()
        timerJob?.cancelChildren()
        timerJob = null
    }

    internal fun checkChangeNextItem() {
        // Checked in the order TV, TVPLUS, TVCABLE, MLC. A channel whose type is not ALL is
        // skipped. The first check that returns true ends the chain for this tick.
        if(crrTvData?.pgmTpCd == BroadcastPgmType.ALL.code && checkTvRemainTime(ChannelType.TV.apiValue)){
            if(crrTvData?.pgmTpCd == BroadcastPgmType.ALL.code){
                lastUpdateTime = getCurrentTime()
                refreshBroadcastLiveData(BroadcastPgmType.ALL)
            }
        } else if(crrTvPlusData?.pgmTpCd == BroadcastPgmType.ALL.code && checkTvRemainTime(ChannelType.TVPLUS.apiValue)){
            if(crrTvPlusData?.pgmTpCd == BroadcastPgmType.ALL.code){
                lastUpdateTime = getCurrentTime()
                refreshBroadcastLiveData(BroadcastPgmType.ALL)
            }
        }else if(crrTvCableData?.pgmTpCd == BroadcastPgmType.ALL.code && checkTvRemainTime(ChannelType.TVCABLE.apiValue)){
            if(crrTvCableData?.pgmTpCd == BroadcastPgmType.ALL.code){
                lastUpdateTime = getCurrentTime()
                refreshBroadcastLiveData(BroadcastPgmType.ALL)
            }
        } else if(checkMLCRemainTime()){
            // Restarts the throttle from now, so the MLC windows cannot trigger again within the
            // polling interval.
            lastUpdateTime = getCurrentTime()
            refreshBroadcastLiveData(BroadcastPgmType.ALL)
        }
    }

    /**
      현재는 전달받은 데이터를 그대로 반환
     */
    internal fun rePositionPriorityBroadcastLiveData(broadType: String?, broadcastLiveModel: BroadcastLiveModel?): BroadcastLiveModel? {
        // Returns its input unchanged, so the cache holds the converted models exactly as
        // toLiveModel produced them.
        return broadcastLiveModel
    }

    private fun refreshBroadcastLiveData(pgmTpCd: BroadcastPgmType, isRepositionBroadcastSlot: Boolean = false) {
        val activity = CJmallApplication.instance.currentActivity

        // The home tab id comes from the current activity's fragment. Any other activity gives
        // null, and the load is skipped.
        val homeTabId = when (activity) {
            is StackHomeTabActivity -> activity.currentFragment?.getHomeTabId()
            is MainActivity -> activity.currentFragment?.getHomeTabId()
            else -> null
        }

        // The empty contId makes this a refresh: it is not a first visit, and listener
        // notification is not filtered by contId.
        loadBroadcastLiveData(pgmTpCd, "", homeTabId, isRepositionBroadcastSlot=isRepositionBroadcastSlot)
    }

    /**
     * Stores the listener that matches the module's broadType, then either replays data or loads
     * it, depending on whether the contId is already in contIdMap.
     */
    fun onRegisterModule(params: BroadcastModuleAttachParams, brdLiveListener: BroadcastLiveListener, defaultListener: BroadcastLiveModuleSettingListener){
        val settingModule = Pair(params.contId, defaultListener)
        if(params.broadType == ChannelType.TV.apiValue){
            broadcastLiveListener[params.contId] = brdLiveListener
        }
        else if(params.broadType == ChannelType.TVPLUS.apiValue){
            broadcastLiveListener[params.contId] = brdLiveListener
        }
        else if(params.broadType == ChannelType.TVCABLE.apiValue){
            broadcastLiveListener[params.contId] = brdLiveListener
        }
        else if(params.broadType == ChannelType.MLC.apiValue){
            broadcastLiveListener[params.contId] = brdLiveListener
        }else{
            // Removing any earlier pair for this contId keeps at most one settings listener per
            // contId, and the latest registration wins.
            defaultLiveListener.removeAll { it.first == params.contId }
            defaultLiveListener.add(settingModule)
        }

        contIdMap.containsKey(params.contId).let {
            if(it){
                // A module that is already loaded with an empty broadType gets its stored bundle
                // replayed through invokeBroadcastLive with that empty type.
                if(params.broadType.isEmpty() && params.contId.isNotEmpty()) {
                    val bundle = createBroadcastLiveBundle(params.contId, contIdMap[params.contId]!!)

                    invokeBroadcastLive(params.broadType, params.contId, bundle, false)
                }else{
                    if(params.broadType == ChannelType.NONE.apiValue){
                        // For the NONE type, the record is dropped first so that the load below
                        // counts as a first visit and sends a fresh bundle.
                        contIdMap.remove(params.contId)

                        loadBroadcastLiveData(params.pgmTpCd, params.contId, params.homeTabId, dispChnGbCd = params.dispChnGbCd  ,false)
                    }else{
                        // Any other known type replays the current cache of every channel type to
                        // this contId without a new request.
                        ChannelType.entries.forEach { ci ->
                            invokeBroadcastLive(ci.apiValue, params.contId, null, false)
                        }
                    }
                }
            }else{
                // The first registration of a contId always triggers a load.
                loadBroadcastLiveData(params.pgmTpCd, params.contId, params.homeTabId, dispChnGbCd = params.dispChnGbCd, false)
            }
        }
    }

}
