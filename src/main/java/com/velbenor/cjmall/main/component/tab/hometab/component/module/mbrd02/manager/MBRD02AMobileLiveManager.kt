/*
 * Keeps the mobile live content list for one home module and decides when it must be fetched
 * again. Fetches go through an injected RequestApi callback, and data comes in through setEntity.
 * setEntity parses the current schedule end and next start times, publishes the list to LiveData
 * observers, and adds or removes the title and bottom blank items around the module in the
 * fragment's list. While resumed, a one-second Rx interval asks for a fetch near either schedule
 * boundary, and an event bus action also triggers one. onResume and onPause start and stop both
 * the interval and the event bus registration, and the first addObserver call triggers the first
 * fetch.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd02.manager

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.entity.MBRD02AMobileLiveContentEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.entity.MBRD02AMobileLiveEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.param.MBRD02AParam
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd02.MBRD02AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.Subscription

class MBRD02AMobileLiveManager {

    companion object {
        private const val DATE_STRING_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

        /**
         * Builds the request parameters from the stored staff flag and employee discount rate, the
         * app user agent and the given module info.
         */
        fun createAPIParam(
            context: Context,
            moduleInfo: ModuleBaseInfoEntity
        ): MBRD02AParam {

            // 직원 여부
            val isStaff = LoginSharedPreference.isStaff(context)

            //직원 할인율
            val employeeDiscountRate =
                LoginSharedPreference.getEmployeeDiscountRate(context)

            val userAgent = AppUtil.getUserAgent()
            return MBRD02AParam(userAgent, isStaff, employeeDiscountRate, moduleInfo)
        }
    }

    /**
     * Performs the actual fetch; every internal trigger goes through requestApi(), which does
     * nothing until setRequestApiListener has supplied an implementation.
     */
    interface RequestApi {
        fun callApi()
    }

    // 이벤트 버스를 통해들어오는 이벤트 리시버
    private val broadcastUpdateEventReceiver = makeBroadcastUpdateEventReceive()

    // 일반적인 업데이트를 처리할때 사용되는 variable
    public var linkUrl: String? = null
    public var linkTextCnts: String? = null
    /**
     * Epoch millis parsed in setEntity; 0 means unknown or unparseable, which makes needRequestApi
     * true and, when both are 0 or less, makes each interval tick skip polling.
     */
    private var scheduleCurrentEndTime = 0L
    private var scheduleNextStartTime = 0L

    private var requestApi: RequestApi? = null
    private val mobileLiveContentList =
        ArrayList<MBRD02AMobileLiveContentEntity>() // mobile live content list

    private val mobileLiveEntity =
        MutableLiveData<List<MBRD02AMobileLiveContentEntity>>() // observer를 등록하는 부분
    /**
     * Keys are the hex string of each list observer's hashCode and only their presence matters; an
     * empty map means no one is listening yet, so the next addObserver starts fetching.
     */
    private val observers = HashMap<String, Any>() //observer를 저장하는 부분
    private val isSuccessAPI = MutableLiveData<Boolean?>() // isSuccessAPI를 등록하는 부분
    private val isCallApi = MutableLiveData<Boolean>() // isCallApi를 등록하는 부분

    // 폴링 시간 확인을 위한 인터벌 구독
    private var managerInterval: Subscription? = null

    // 현재 api가 호출되었는지 여부
    private var _isCallApi: Boolean = false


    // manager 관련 함수 동작
    fun onPause() {
        // Stops timed and event-driven fetches while paused; onResume restarts both.
        stopManagerInterval()
        unRegisterShockLiveUpdateReceiver()
    }

    /**
     * A fetch is made when returning from background or when the stored schedule is stale. The
     * interval start does nothing if one is already running.
     */
    fun onResume(isFromBackground: Boolean) {
        if (isFromBackground || needRequestApi()) {
            requestApi()
        }

        // Start MobileLiveManager Interval
        startManagerInterval()

        // Register MobileLiveUpdate Event Bus Receiver
        registerShockLiveUpdateBroadcastingReceiver()
    }

    /**
     * The first observer added while the map is empty triggers a fetch and starts the interval. A
     * list observer whose key is already present is ignored, so it is never observed twice. The
     * loading and success observers are attached only together with a new list observer.
     */
    fun addObserver(
        context: LifecycleOwner,
        observer: Observer<List<MBRD02AMobileLiveContentEntity>>,
        isLoadingObserver: Observer<in Boolean>? = null,
        isSuccessObserver: Observer<in Boolean?>? = null
    ) {
        val key = Integer.toHexString(observer.hashCode()).toString()
        if (observers.isEmpty()) {
            requestApi()
            startManagerInterval()
        }

        if (observers[key] == null) {
            observers[key] = observer.hashCode()
            mobileLiveEntity.observe(context, observer)
            isLoadingObserver?.let {
                isCallApi.observe(context, it)
            }
            isSuccessObserver?.let {
                isSuccessAPI.observe(context, it)
            }
        }
    }

    /**
     * Unknown observers are ignored; otherwise the key is dropped and the list observer plus any
     * given loading and success observers are detached. The interval keeps running even when the
     * map becomes empty.
     */
    fun removeObserver(
        observer: Observer<List<MBRD02AMobileLiveContentEntity>>,
        isLoadingObserver: Observer<in Boolean>? = null,
        isSuccessObserver: Observer<in Boolean?>? = null
    ) {
        val key = Integer.toHexString(observer.hashCode()).toString()
        if (observers[key] == null) {
            return
        }

        observers.remove(key)
        mobileLiveEntity.removeObserver(observer)
        isLoadingObserver?.let {
            isCallApi.removeObserver(it)
        }
        isSuccessObserver?.let {
            isSuccessAPI.removeObserver(it)
        }
    }

    // 데이터 관련한 동작들
    fun getEntity(): List<MBRD02AMobileLiveContentEntity>? {
        return mobileLiveEntity.value
    }

    /**
     * A null entity leaves all state unchanged, and dates that fail to parse fall back to 0. The
     * posted LiveData value is the same ArrayList instance as mobileLiveContentList, so a later
     * setEntity clears and refills what observers and getEntity hold.
     */
    fun setEntity(entity: MBRD02AMobileLiveEntity?, mbrd02Entity: MBRD02AEntity?, fragment: HomeDisplayFragment?) {
        if (entity == null) {
            return
        }

        scheduleCurrentEndTime =
            ConvertUtil.getStringtoDate(entity.commScheEndDtm, DATE_STRING_FORMAT)?.time ?: 0
        scheduleNextStartTime =
            ConvertUtil.getStringtoDate(entity.nextScheStrDtm, DATE_STRING_FORMAT)?.time ?: 0

        linkUrl = entity.linkUrl
        linkTextCnts = entity.linkTextCnts

        // The stored list is replaced, not merged; a null liveShowList empties it.
        mobileLiveContentList.clear()
        mobileLiveContentList.addAll(entity.liveShowList ?: emptyList())

        // postValue lets this run off the main thread; observers receive the list on a later
        // main-thread pass.
        mobileLiveEntity.postValue(mobileLiveContentList) // 수신받은값을 전달한다.
        setMobileLiveEntity(fragment, mbrd02Entity, mobileLiveContentList)
    }

    // 폴링 결과가 기존 목록과 다른지 비교하는 부분
    fun compareChanged(pollingEntity: MBRD02AMobileLiveEntity?): Boolean {

        // With nothing stored yet, any non-null polling result counts as a change.
        if (mobileLiveContentList.isEmpty() && pollingEntity != null) {
            return true
        }

        // Only items whose bdStat is "L" or "S" are compared. A null polling entity yields an
        // empty list, so against a stored list with no such items it reports no change.
        val polImagePaths = pollingEntity?.liveShowList
            ?.filter { it.bdStat == "L" || it.bdStat == "S" } ?: emptyList()
        val originImagePaths = mobileLiveContentList
            .filter { it.bdStat == "L" || it.bdStat == "S" }

        if (polImagePaths.size != originImagePaths.size) {
            return true
        }

        // Items are compared in order by their Gson JSON text, so any field difference or
        // reordering counts as a change; for example, stored [A, B] polled as [B, A] returns true.
        for (i in polImagePaths.indices) {
            val pollingImagePath = Gson().toJson(polImagePaths[i])
            val originImagePath = Gson().toJson(originImagePaths[i])

            if (pollingImagePath != originImagePath) {
                return true
            }
        }

        return false
    }

    // api 강제 호출하기위한 부분
    fun forceRequestAPI() {
        // A request is made only when at least one observer is registered.
        if (observers.size > 0) {
            requestApi()
        }
    }

    // mobileLive 값에 따라 fragment에 관련 결과값 전송하기 위한 부분
    fun setMobileLiveEntity(
        fragment: HomeDisplayFragment?,
        entity: MBRD02AEntity?,
        contents: List<MBRD02AMobileLiveContentEntity>
    ) {

        // 타이틀, 블랭크값 등을 처리해야 됨
        val isTitle = isTitle(fragment, entity)
        val isBottomBlank = isBottomBlank(fragment, entity)

        // Both checks are read before any change. In each branch the blank after the module is
        // handled first, because a change after the module leaves the module's index unchanged for
        // the title step that works on the item before it.
        if (contents.isEmpty()) {
            // 모델이 있는지 확인
            if (isBottomBlank) removeBlankEntity(fragment, entity)
            if (isTitle) removeTitleEntity(fragment, entity)
        } else {

            // 블랭크 처리
            if (!isBottomBlank) insertBlankEntity(fragment, entity)

            // 타이틀 처리
            if (!isTitle) insertTitleEntity(fragment, entity)

        }

    }

    // setRequestApiListener를 주입시킨다.
    fun setRequestApiListener(listener: RequestApi) {
        this.requestApi = listener
    }


    //<editor-fold desc="bottom blank layout 처리하는 함수">

    /**
     * MBRD02AEntity 위치 반환
     */
    private fun getEntityPosition(
        fragment: HomeDisplayFragment?,
        entity: MBRD02AEntity?
    ): Int {
        // Returns -1 when the fragment, its list or the entity is missing, or when indexOf does
        // not find the entity.
        val displayList = fragment?.getModuleListSnapshotData()
        if (displayList == null) return -1
        if (entity == null) return -1

        var modelPosition = displayList.indexOf(entity)

        return modelPosition
    }

    /**
     * CommonBlankEntity 추가
     */
    private fun insertBlankEntity(fragment: HomeDisplayFragment?, entity: MBRD02AEntity?) {
        val displayList = fragment?.getModuleListSnapshotData()
        if (displayList == null) return
        if (entity == null) return

        // The blank goes right after the module and carries the module's moduleBaseInfo, which
        // isBottomBlank and removeBlankEntity use to recognize it. Nothing is inserted when the
        // module has no moduleBaseInfo or is not in the list.
        val commonBlankEntity = CommonBlankEntity()
        commonBlankEntity.moduleBaseInfo = entity.moduleBaseInfo ?: return
        var insertIndex = displayList.indexOf(entity)
        if (insertIndex >= 0) {
            insertIndex++
            fragment?.insertModule(insertIndex, listOf(commonBlankEntity), entity.moduleBaseInfo?.modulId)
        }
    }

    /**
     * CommonTitleEntity 추가
     */
    private fun insertTitleEntity(fragment: HomeDisplayFragment?, entity: MBRD02AEntity?) {
        val displayList = fragment?.getModuleListSnapshotData()
        if (displayList == null) return
        if (entity == null) return

        // The title is inserted at the module's own index, pushing the module down by one so the
        // title sits directly before it, where isTitle looks. A module without moduleBaseInfo gets
        // no title.
        val commonTitleEntity = CommonTitleEntity()
        commonTitleEntity.moduleBaseInfo = entity.moduleBaseInfo ?: return
        val insertIndex = displayList.indexOf(entity)
        fragment?.insertModule(insertIndex, listOf(commonTitleEntity), entity.moduleBaseInfo?.modulId)
    }

    /**
     * CommonBlankEntity 유무 확인
     */
    private fun isBottomBlank(fragment: HomeDisplayFragment?, entity: MBRD02AEntity?): Boolean {
        val displayList = fragment?.getModuleListSnapshotData()
        if (displayList == null) return false
        if (entity == null) return false

        // True only when the item directly after the module is a CommonBlankEntity with equal
        // moduleBaseInfo. For example, a module at index 4 in a 5-item list gives nextIndex 5 and
        // false.
        var nextIndex = displayList.indexOf(entity)
        if (nextIndex >= 0) {
            nextIndex++
            if (nextIndex >= displayList.size) return false
            val nextEntity = displayList[nextIndex] as? CommonBlankEntity
            if (nextEntity == null) return false
            return nextEntity.moduleBaseInfo == entity.moduleBaseInfo
        }
        return false
    }

    /**
     * CommonTitleEntity 유무 확인
     */
    private fun isTitle(fragment: HomeDisplayFragment?, entity: MBRD02AEntity?): Boolean {
        val displayList = fragment?.getModuleListSnapshotData()
        if (displayList == null) return false
        if (entity == null) return false

        // Index 0 or -1 means there is no item before the module, so the answer is false.
        var preIndex = displayList.indexOf(entity)
        if (preIndex <= 0) return false
        preIndex--
        val preEntity = displayList[preIndex] as? CommonTitleEntity
        if (preEntity == null) return false
        return preEntity.moduleBaseInfo == entity.moduleBaseInfo
    }

    // 해당 요소를 없애기 위한 부분
    /**
     * CommonBlankEntity 삭제
     */
    private fun removeBlankEntity(fragment: HomeDisplayFragment?, entity: MBRD02AEntity?) {

        val displayList = fragment?.getModuleListSnapshotData()
        if (displayList == null) return

        val removePosition = getEntityPosition(fragment, entity)
        if(removePosition < 0) return

        // The item after the module is removed only if it is a blank carrying the same
        // moduleBaseInfo.
        val targetIndex = removePosition+1
        val blankEntity = displayList[targetIndex]
        if(blankEntity is CommonBlankEntity && blankEntity.moduleBaseInfo == entity?.moduleBaseInfo) {
            fragment?.removeModule(targetIndex, 1, entity?.moduleBaseInfo?.modulId)
        }
    }


    /**
     * CommonTitleEntity 삭제
     */
    private fun removeTitleEntity(fragment: HomeDisplayFragment?, entity: MBRD02AEntity?) {

        val displayList = fragment?.getModuleListSnapshotData()
        if (displayList == null) return

        val removePosition = getEntityPosition(fragment, entity)
        if(removePosition < 0) return

        // The item before the module is removed only if it is a title carrying the same
        // moduleBaseInfo.
        val targetIndex = removePosition-1
        val titleEntity = displayList[targetIndex]

        if(titleEntity is CommonTitleEntity && titleEntity.moduleBaseInfo == entity?.moduleBaseInfo) {
            fragment?.removeModule(targetIndex, 1, entity?.moduleBaseInfo?.modulId)
        }
    }
    //</editor-fold>


    private fun startManagerInterval() {
        // Only one interval runs at a time; calling this again while it is subscribed does
        // nothing.
        if (managerInterval == null || managerInterval!!.isUnsubscribed) {
            // Ticks at 0 right away and then once per second. Ticks arriving while the consumer is
            // still busy are dropped, and each tick is handled on the main thread. The tick count
            // is passed on so requestPollingApi can space fetches.
            managerInterval = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { interval: Long ->
                        try {
                            // Without any known schedule time there is nothing to poll for.
                            if (scheduleCurrentEndTime <= 0 && scheduleNextStartTime <= 0) return@subscribe
                            if (isPollingApiTime()) {
                                requestPollingApi(interval)
                            }
                        } catch (e: Exception) {
                            // An exception in one tick is only printed, so the interval keeps
                            // running; an error from the stream itself ends it through
                            // stopManagerInterval.
                            e.printStackTrace()
                        }
                    },
                    { stopManagerInterval() })
        }
    }

    private fun stopManagerInterval() {
        managerInterval?.unsubscribe()
        managerInterval = null
    }

    /**
     * Polling is active from pollingGap before a boundary until 60 seconds after it, for either
     * the current end or the next start, using server-adjusted time. For example, with an end at T
     * and a gap of 30000 ms, ticks from T-30s to T+60s qualify.
     */
    private fun isPollingApiTime(): Boolean {
        val application = CJmallApplication.getInstance()
        val pollingDatetime = CommonUtil.getFixedTimeMillisWithServer(application)
        val pollingGap = AppInfoSharedPreference.getShockBroadRefreshDurationMillis(application)
        return (pollingDatetime >= scheduleCurrentEndTime - pollingGap && pollingDatetime <= scheduleCurrentEndTime + 1000 * 60) ||
                (pollingDatetime >= scheduleNextStartTime - pollingGap && pollingDatetime <= scheduleNextStartTime + 1000 * 60)
    }

    /**
     * The refresh interval is converted to seconds because ticks are one second apart. With 10000
     * ms the gap is 10, so ticks 0, 10, 20 and so on call requestApi, counted from when the
     * interval started.
     */
    private fun requestPollingApi(interval: Long) {
        val application = CJmallApplication.getInstance()
        val pollingGap = AppInfoSharedPreference.getShockBroadRefreshIntervalMillis(application)/1000 // mills -> sec
        if (interval % pollingGap == 0L) requestApi()
    }

    private fun requestApi() {
        requestApi?.callApi()
    }


    /**
     * Only the "action_update_shock_live" action triggers a fetch; other actions are ignored. The
     * listener is created once, so the same instance is registered and unregistered.
     */
    private fun makeBroadcastUpdateEventReceive(): EventBusManager.OnEventBusListener {
        return object : EventBusManager.OnEventBusListener {
            override fun onMessage(event: EventBusData) {
                when (event.action) {
                    "action_update_shock_live" -> { requestApi() }
                }
            }
        }
    }

    private fun registerShockLiveUpdateBroadcastingReceiver() {
        try {
            // A registration failure is printed and otherwise ignored, leaving no event-driven
            // fetches until registration is tried again on the next onResume.
            EventBusManager.getInstance().register(broadcastUpdateEventReceiver, listOf(
                "action_update_shock_live"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun unRegisterShockLiveUpdateReceiver() {
        EventBusManager.getInstance().unregister(broadcastUpdateEventReceiver)
    }


    /**
     * Keeps a plain copy of the loading flag and publishes it to isCallApi observers through
     * postValue.
     */
    private fun setIsCallAPi(isCall: Boolean) {
        _isCallApi = isCall
        isCallApi.postValue(isCall)
    }

    /**
     * True when either schedule time is unknown (0) or server time is more than 60 seconds past
     * either of them. For example, an end at T with now at T+61s gives true.
     */
    private fun needRequestApi(): Boolean {
        val currentTime = CommonUtil.getFixedTimeMillisWithServer(CJmallApplication.getInstance())
        if (scheduleCurrentEndTime == 0L || scheduleNextStartTime == 0L ||
            currentTime > scheduleCurrentEndTime + 60000 || currentTime > scheduleNextStartTime + 60000
        )
            return true
        return false
    }
}
