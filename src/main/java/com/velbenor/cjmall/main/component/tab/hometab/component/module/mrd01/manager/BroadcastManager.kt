/*
 * Keeps the home tab's live broadcast rows for TV, PLUS and CABLE in step with server data, and
 * counts down each broadcast's remaining time. setData takes one module's broadcast list and
 * inserts, replaces or removes rows in each registered HomeDisplayFragment. It records those rows
 * in broadcastList and in the fragment's module triples. Each type then has LiveData for its
 * entity, empty flag and remaining time, plus a one-second Rx timer that updates the countdown
 * and, on polling ticks, empties the slot or reloads through refreshApi. Fragments must call
 * register first, and onPause and onResume stop and restart the timers and the update listener.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.manager

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity.DisplayBroadcastEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.util.OShoppingLog

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlin.Pair

import rx.android.schedulers.AndroidSchedulers

import app.date.TextFormatter

import rx.Observable
import rx.Subscription

/**
 * 홈 라이브 모듈 스마트라이브 모듈 마스터 관리
 * @param fragment 모듈을 동적으로 추가하기위한 HomeDisplayFragment정보
 */
class BroadcastManager(private val fragment: HomeDisplayFragment) {

    /**
     * Application context, used here only to read the server-adjusted clock and the polling
     * interval setting.
     */
    private var context: Context = CJmallApplication.appContext
    private var currentHomeTabId: String? = null
    /**
     * For each registered fragment, one Triple per module: the module id as a string, the module
     * entity whose base info is copied onto inserted rows, and the rows currently inserted for it
     * in that fragment. register fills it, reset clears it, and insertModule, removeModule and
     * syncBroadcastModuleList find their target fragments through it.
     */
    private var fragmentModuleList: HashMap<HomeDisplayFragment, ArrayList<Triple<String, ModuleEntity<*>, ArrayList<ModuleModel>>>> =
        hashMapOf()

    /**
     * Set to true by reset and posted false at the start of each setData call.
     */
    var isShowLoadingView: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * These three lists are rebuilt in init so that index 0, 1 and 2 follow TV, TV_PLUS and CABLE.
     * They let sendEmptyView and reset clear all three types in one loop.
     */
    private var broadcastDataList: ArrayList<MutableLiveData<DisplayBroadcastEntity>> = arrayListOf()
    private var emptyViewList: ArrayList<MutableLiveData<Boolean>> = arrayListOf()
    private var remainTimeList: ArrayList<MutableLiveData<Pair<BroadcastType, String>>> = arrayListOf()

    private val tvData = MutableLiveData<DisplayBroadcastEntity>()
    private val plusData = MutableLiveData<DisplayBroadcastEntity>()
    private val cableData = MutableLiveData<DisplayBroadcastEntity>()

    /**
     * False whenever any countdown is set. True when every row of the module is empty. reset sets
     * it to null.
     */
    private val emptyEtcView = MutableLiveData<Boolean>()

    private val emptyTVBroadcastView = MutableLiveData<Boolean>()
    private val emptyPlusBroadcastView = MutableLiveData<Boolean>()
    private val emptyCableBroadcastView = MutableLiveData<Boolean>()

    private val remainTVTime = MutableLiveData<Pair<BroadcastType, String>>()
    private val remainTVPlusTime = MutableLiveData<Pair<BroadcastType, String>>()
    private val remainCableTime = MutableLiveData<Pair<BroadcastType, String>>()

    /**
     * Maps a module id to the broadcast entities currently shown for it, in row order. Its sizes
     * drive the row removal on reset, and an empty map makes syncBroadcastModuleList stop every
     * timer.
     */
    private val broadcastList = hashMapOf<String, ArrayList<DisplayBroadcastEntity>>()

    /**
     * Types whose slot is currently empty. sendEmptyView adds a type without duplicates and
     * setRemainTime removes it, and its size is compared with the module's row count to decide
     * emptyEtcView.
     */
    private var emptyList = arrayListOf<BroadcastType>()

    /**
     * One Rx interval per type, where null means stopped. Each start method returns early when its
     * field is set, so repeated starts never stack a second timer.
     */
    private var liveInterval: Subscription? = null
    private var plusInterval: Subscription? = null
    private var plusCableInterval: Subscription? = null

    /**
     * Non-null while the channel update listener is registered. This field is what lets register
     * and unregister be called repeatedly without side effects.
     */
    private var updateReceiver: EventBusManager.OnEventBusListener? = null

    companion object {
        private val TAG = BroadcastManager::class.java.simpleName
        /**
         * Seconds between ticks of each type's countdown timer. The polling interval setting is
         * counted in these ticks.
         */
        private const val INTERVAL_TIME: Long = 1                        //컨텐츠 종료시간 인터벌 체크 시간

    }

    enum class BroadcastType {
        TV,         //TV 라이브(무료)
        TV_PLUS,    //TV 플러스
        CABLE;      //케이블

        /**
         * Server broadType strings are matched against this text, so TV_PLUS matches "PLUS" rather
         * than its enum name.
         */
        override fun toString(): String {
            return when (this) {
                TV -> "TV"
                TV_PLUS -> "PLUS"
                CABLE -> "CABLE"
            }
        }
    }

    /**
     * This block must come after the LiveData fields above, because Kotlin runs property
     * initializers and init blocks in declaration order. Placed earlier, the lists would be built
     * before those fields are set.
     */
    init {
        broadcastDataList = arrayListOf(tvData, plusData, cableData)
        emptyViewList = arrayListOf(emptyTVBroadcastView, emptyPlusBroadcastView, emptyCableBroadcastView)
        remainTimeList = arrayListOf(remainTVTime, remainTVPlusTime, remainCableTime)
    }

    /**
     * Returns the constructor fragment, which is not itself added to fragmentModuleList.
     */
    fun getFragment(): HomeDisplayFragment {
        return fragment
    }



    fun getTvData(): MutableLiveData<DisplayBroadcastEntity> {
        return tvData
    }

    fun getPlusData(): MutableLiveData<DisplayBroadcastEntity> {
        return plusData
    }

    fun getCableData(): MutableLiveData<DisplayBroadcastEntity> {
        return cableData
    }

    fun getEmptyEtcView(): MutableLiveData<Boolean> {
        return emptyEtcView
    }

    fun getEmptyTVBroadcastView(): MutableLiveData<Boolean> {
        return emptyTVBroadcastView
    }

    fun getEmptyPlusBroadcastView(): MutableLiveData<Boolean> {
        return emptyPlusBroadcastView
    }

    fun getEmptyCableBroadcastView(): MutableLiveData<Boolean> {
        return emptyCableBroadcastView
    }

    private fun setCurrentBroadcastView(
        info: DisplayBroadcastEntity,
        broadType: BroadcastType?
    ) {
        if (broadType == null) {
            return
        }

        loggingBroadcastInfo(info, "setCurrentBroadcastView", broadType)

        // The LiveData is set before initRemainTime because the start*Interval methods stop and
        // return when their type's value is still null.
        when (broadType) {
            BroadcastType.TV -> tvData.value = info

            BroadcastType.TV_PLUS -> plusData.value = info

            BroadcastType.CABLE -> cableData.value = info
        }

        initRemainTime(info, broadType)
    }

    fun getRemainTVTime(): MutableLiveData<Pair<BroadcastType, String>> {
        return remainTVTime
    }

    fun getRemainTVPlusTime(): MutableLiveData<Pair<BroadcastType, String>> {
        return remainTVPlusTime
    }

    fun getRemainCableTime(): MutableLiveData<Pair<BroadcastType, String>> {
        return remainCableTime
    }

    private fun initRemainTime(info: DisplayBroadcastEntity, broadType: BroadcastType) {
        // Gap between the device clock and the entity's server time. A missing server time parses
        // as 0, so the gap is then the whole current epoch time.
        val time = System.currentTimeMillis() - convertBroadcastTimeToLong(info.getServerTime())
        var isFakeTime = VideoUtil.isFakeTime(time)
        // When VideoUtil.isFakeTime accepts the gap, this type shows a zero countdown, its timer
        // and the update listener stop, and every slot of every module is emptied. Otherwise the
        // type's timer starts and the listener is registered, and neither does anything if already
        // running.
        if (isFakeTime) {
            setRemainTime(0, broadType)
            stopBroadcastInterval(broadType)
            unRegisterUpdateReceiver()
            sendEmptyView()
        } else {
            // 방송정보 업데이트 처리
            startInterval(broadType)
            registerUpdateBroadcastingReceiver() // 라이브 채널 수신합 변경시 업데이트 타이머 받기
        }
    }


    /**
     * 서버에서 요청한 현재 시간과 방송 종료시간 비교해서
     * 0보다 크면 잔여시간 설정하고, 0 또는 그 보다 작으면 채널/픽업/시청 정보 업데이트
     * @param broadType 방송 타입
     */

    private fun checkRemainTime(
        info: DisplayBroadcastEntity?,
        broadType: BroadcastType
    ) {
        OShoppingLog.DEBUG_LOG(TAG, "[CJ_TEST]", "[$broadType] checkRemainTime call")

        if (info == null) {
            return
        }

        loggingBroadcastInfo(info, "checkRemainTime", broadType)

        // Server-adjusted now. isCurrentValidBroadcast below uses the device clock, so a countdown
        // is set only when the end is ahead on both clocks.
        val currentTime = getCurrentTime() //현재시간 기준 계산

        if (isCurrentValidBroadcast(info)) { //마감시간이 달성안된경우
            val displayBdEndTime = info.getDisplayBdEndTime() //마감시간
            // If the broadcast has ended by the server clock but not by the device clock, a reload
            // is requested only when a next start time exists. Otherwise this tick changes
            // nothing.
            if (displayBdEndTime - currentTime > 0) {
                setRemainTime(displayBdEndTime, broadType)
            } else {
                //마감되었고 다음 방송이 있을경우
                changeNextItem(broadType, info.getDisplayBdNextStrDtm())
            }
        } else {
            //마감됬거나 방송시작시간이 지난경우
            val displayBdNextStrDtm = info.getDisplayBdNextStrDtm()
            OShoppingLog.DEBUG_LOG(TAG, "[CJ_TEST]", "[$broadType] checkRemainTime", "방송중없음", "다음방송시간보이 이후 여부 ${displayBdNextStrDtm > 0}")
            if (displayBdNextStrDtm > 0) { //다음방송시간이 있을경우
                // Example: a next start of 1_000 and a now of 1_500 give 500 > 0, so the next
                // broadcast should already be on and the fragments reload. A next start still
                // ahead only keeps the slot empty, and the timer checks again on a later poll.
                val result = currentTime - displayBdNextStrDtm
                if (result > 0) {
                    sendEmptyView(broadType)
                    changeNextItem(broadType, displayBdNextStrDtm)
                } else {
                    sendEmptyView(broadType)
                }
            } else { //다음 방송시간도 없음. (방송 종료 후 방송 시작 시간 못 받은 케이스로 판단)
                // Neither a live broadcast nor a next start: this type's timer stops, so only a
                // refresh or new data restarts it.
                stopBroadcastInterval(broadType)
                sendEmptyView(broadType)
            }
        }
    }

    private fun getCurrentTime(): Long {
        return CommonUtil.getFixedTimeMillisWithServer(context)
    }

    /**
     * Uses the device clock, unlike getCurrentTime. Null counts as not live.
     */
    private fun isCurrentValidBroadcast(data: DisplayBroadcastEntity?): Boolean {
        return if (data == null) {
            false
        } else {
            val endTime = data.getDisplayBdEndTime()
            endTime > System.currentTimeMillis()
        }
    }

    private fun isNeedRefreshApi(data: DisplayBroadcastEntity?): Boolean {
        // Null data never asks for a refresh, so a type with no entity does not force a reload in
        // onResume.
        if (data == null) return false

        val currentTime = CommonUtil.getFixedTimeMillisWithServer(context)
        // True when the end time has passed or the start time is still ahead, both by the
        // server-adjusted clock.
        val isNeed = data.getDisplayBdEndTime() <= currentTime ||
                data.getDisplayBdStartTime() > currentTime

        OShoppingLog.DEBUG_LOG(TAG, "[CJ_TEST] isNeedRefreshApi: $isNeed, broadType: ${data.getBroadType()}")

        return isNeed
    }


    private fun insertModule(
        moduleId: String,
        startIndex: Int? = null,
        broadcastModuleList: ArrayList<ModuleModel>
    ) {
        //moduleId 기반으로 insert
        //startindex == null ? all : partial
        if (startIndex != null) {
            // An index of -1 means the caller found no position, so nothing is inserted.
            if (startIndex == -1) {
                return
            }
        }

        // Inserts into every fragment that registered moduleId, using the same entity objects each
        // time.
        fragmentModuleList.forEach { fragment ->
            fragment.value.forEachIndexed { index, t ->
                if (t.first == moduleId) {
                    // With no startIndex, rows go right after the module's own index in that
                    // fragment: a module at 4 gives 5. A module that is not found leaves null.
                    val insertIndex = if (startIndex == null) {
                        val moduleIndex = fragment.key.getModuleIndex(t.first)
                        if (moduleIndex >= 0) {
                            moduleIndex + 1
                        } else {
                            startIndex
                        }
                    } else {
                        startIndex
                    }
                    // This return leaves insertModule entirely, not just this fragment, because
                    // Map.forEach is inline.
                    if (insertIndex == null || insertIndex < 0) return

                    // onEach changes the entities in place and returns the same list. Each
                    // matching fragment therefore stamps its own module base info over the
                    // previous one.
                    val temp = broadcastModuleList.onEach {
                        (it as DisplayBroadcastEntity).setModuleBaseInfo((t.second as ModuleEntity<*>).getModuleBaseInfo())
                    }
                    fragment.key.insertModule(insertIndex, temp)
                    OShoppingLog.DEBUG_LOG(TAG, "[CJ_TEST]", "displayFragment insertModule")
                    // 모듈 객체값을 찾아 아이템값에 넣는 작업
                    // 프라그먼트 모듈객체
                    fragmentModuleList[fragment.key]?.get(index)?.third?.clear()
                    // After the clear above, the triple holds exactly the rows just inserted.
                    // syncBroadcastModuleList and setData's empty-triple check read this list.
                    fragmentModuleList[fragment.key]?.get(index)?.third?.addAll(temp)
                }

            }
        }
    }

    private fun insertModuleSingleFragment(
        moduleId: String,
        displayFragment: HomeDisplayFragment,
        startIndex: Int? = null,
        broadcastModuleList: ArrayList<ModuleModel>
    ) {
        //moduleId 기반으로 insert
        //startindex == null ? all : partial
        if (startIndex != null) {
            if (startIndex == -1) {
                return
            }
        }

        // Only displayFragment's own triples are searched, so other fragments registered with
        // moduleId keep their rows.
        fragmentModuleList[displayFragment]?.forEachIndexed { _, t ->
            if (t.first == moduleId) {
                // Unlike insertModule, this always inserts one row after the index. A given
                // startIndex of 3 inserts at 4; an unfound module (-1) inserts nothing.
                val index: Int = startIndex ?: displayFragment.getModuleIndex(t.first)
                if (index < 0) {
                    return@forEachIndexed
                }
                // onEach returns broadcastModuleList itself with each entity stamped with this
                // module's base info. The triple below ends up holding the same objects the caller
                // passed.
                val temp = broadcastModuleList.onEach {
                    (it as DisplayBroadcastEntity).setModuleBaseInfo((t.second as ModuleEntity<*>).getModuleBaseInfo())
                }
                (index + 1).let {
                    displayFragment.insertModule(it, temp)
                }
                OShoppingLog.DEBUG_LOG(TAG, "[CJ_TEST]", "displayFragment insertModuleSingleFragment")
                // 모듈 객체값을 찾아 아이템값에 넣는 작업
                // 프라그먼트 모듈객체
                t.third.clear()
                t.third.addAll(temp)
            }
        }
    }

    /**
     * 인터벌 체크 후 방송만료 됐을경우 구좌 정리작업과 정보 업데이트 진행
     * @param broadType 삭제할 구좌
     */

    private fun sendEmptyView(broadType: BroadcastType? = null) {
        // With no type, every module's rows are removed from all fragments before broadcastList is
        // cleared, because the keys and sizes come from it. Then all three entities are nulled and
        // every slot is marked empty.
        if (broadType == null) {
            broadcastList.keys.forEach { moduleId ->
                broadcastList[moduleId]?.size?.let { removeModule(moduleId, null, it) }
            }
            broadcastList.clear()
            broadcastDataList.forEach {
                it.value = null
            }
            this.emptyPlusBroadcastView.value = true
            this.emptyTVBroadcastView.value = true
            this.emptyCableBroadcastView.value = true
            this.emptyEtcView.value = true
            emptyList.clear()
        } else {
            OShoppingLog.DEBUG_LOG(TAG, "sendEmptyView $broadType")
            // emptyList holds each type at most once, so its size counts distinct empty types.
            if (!emptyList.contains(broadType)) {
                emptyList.add(broadType)
            }

            // The module id comes from this type's current entity. With no entity the id stays
            // null, no list matches, and emptyEtcView is left as it was.
            var id: String? = null
            when (broadType) {
                BroadcastType.TV -> {
                    id = this.tvData.value?.getModuleBaseInfo()?.getModulId()?.toString()
                    this.emptyTVBroadcastView.value = true
                }

                BroadcastType.TV_PLUS -> {
                    id = this.plusData.value?.getModuleBaseInfo()?.getModulId()?.toString()
                    this.emptyPlusBroadcastView.value = true
                }

                BroadcastType.CABLE -> {
                    id = this.cableData.value?.getModuleBaseInfo()?.getModulId()?.toString()
                    this.emptyCableBroadcastView.value = true
                }
            }
            if (broadcastList[id] != null) {
                // Example: a module with rows TV, PLUS and CABLE and two empty types compares 3
                // with 2, giving false. Once all three are empty it becomes true.
                this.emptyEtcView.value = broadcastList[id]!!.size == emptyList.size
            }
        }

    }

    private fun setBroadcastModuleList(modulId: String, broadcastModuleList: ArrayList<ModuleModel>) {
        // Clears the stored list but keeps its map entry. A module seen for the first time gets a
        // fresh list below.
        broadcastList[modulId]?.clear()

        for (item in broadcastModuleList) {
            val baseData = item as DisplayBroadcastEntity

            // A null type ends the whole method. Earlier items stay stored and shown, later ones
            // are skipped, and the sync at the end does not run.
            if (baseData.getBroadType() == null) {
                return
            }

            var tempList = broadcastList[modulId] ?: arrayListOf()

            tempList.add(baseData)
            broadcastList[modulId] = tempList

            // Each item updates its type's LiveData and starts that type's countdown. With two
            // items of one type, the later one wins.
            when (baseData.getBroadType()) {
                BroadcastType.TV.toString() -> {
                    setCurrentBroadcastView(baseData, BroadcastType.TV)
                }
                BroadcastType.TV_PLUS.toString() -> {
                    setCurrentBroadcastView(baseData, BroadcastType.TV_PLUS)
                }
                BroadcastType.CABLE.toString() -> {
                    setCurrentBroadcastView(baseData, BroadcastType.CABLE)
                }
            }
        }

        // Copies the final stored list into every fragment triple for this module.
        syncBroadcastModuleList(modulId)
    }

    private fun changeNextItem(broadType: BroadcastType, bdEndTime: Long) {
        // Both callers pass a next start time. A value of 0 or less means there is nothing to
        // load, so no reload happens.
        if (bdEndTime <= 0) {
            return
        }
        OShoppingLog.DEBUG_LOG(TAG, "[CJ_TEST]", "[$broadType] changeNextItem")
        refreshApi()
    }

    private fun setRemainTime(endTime: Long, broadType: BroadcastType) {
        OShoppingLog.DEBUG_LOG(TAG, "[CJ_TEST]", "[$broadType] setRemainTime call")
        //pair to livedata
        //livedata to ui
        //remainTime의 포맷팅을 적용해주기 위해서 Pair로 구간 정해서 넣어주기
        this.emptyEtcView.value = false

        //서버시간이기 때문에 서버의 시간과 현재 시간과의 에러가 있을수있어서 공통으로 처리
        var remainTime = endTime - getCurrentTime()
        // Example: an end of 1_000_000 ms and a now of 940_000 ms give 60_000 ms. An end already
        // passed shows 0, which initRemainTime relies on when it passes 0.
        if (remainTime < 0) {
            remainTime = 0
        }
        val time = ConvertUtil.getMsToString(remainTime, true)
        when (broadType) {
            BroadcastType.TV -> {
                remainTVTime.value = Pair(broadType, time)
                emptyTVBroadcastView.value = false
            }
            BroadcastType.TV_PLUS -> {
                remainTVPlusTime.value = Pair(broadType, time)
                emptyPlusBroadcastView.value = false
            }
            BroadcastType.CABLE -> {
                remainCableTime.value = Pair(broadType, time)
                emptyCableBroadcastView.value = false
            }
        }

        // A set countdown means the slot is no longer empty, so sendEmptyView's count drops as
        // well.
        if (emptyList.contains(broadType)) {
            emptyList.remove(broadType)
        }
    }

    private fun syncBroadcastModuleList(moduleId: String?) {
        // A null or empty id, as on setData's reset path, skips both the copy and the stop step
        // below.
        if (moduleId.isNullOrEmpty()) {
            return
        }

        fragmentModuleList.forEach { fragmentList ->
            //1. 구좌 spa_moduleId
            fragmentList.value.forEachIndexed { index, triple ->
                val key = triple.first
                if (key == moduleId) {
                    // Each matching triple's list is replaced wholesale with broadcastList's
                    // entry, or left empty when none is stored.
                    fragmentList.value[index].third.clear()
                    if (broadcastList[key]?.isNotEmpty() == true) {
                        fragmentList.value[index].third.addAll(broadcastList[key]!!)
                    }
                }
            }

        }
        // Nothing is left to show in any module, so all three timers stop along with the update
        // listener.
        if (broadcastList.size == 0) {
            stopInterval(null)
        }
    }

    private fun stopInterval(broadType: BroadcastType? = null) {
        // Matches on ordinal so that a null type falls to else, which stops all three timers and
        // also unregisters the listener. A single type leaves the listener registered.
        when (broadType?.ordinal) {
            BroadcastType.TV.ordinal -> {
                stopLiveBroadcastInterval()
            }

            BroadcastType.TV_PLUS.ordinal -> {
                stopPlusBroadcastInterval()
            }

            BroadcastType.CABLE.ordinal -> {
                stopCableBroadcastInterval()
            }
            else -> {
                stopLiveBroadcastInterval()
                stopPlusBroadcastInterval()
                stopCableBroadcastInterval()
                unRegisterUpdateReceiver()
            }
        }
    }

    /**
     * 방송 정보 업데이트
     *  1) 시간 수신합 업데이트
     * */
    private fun registerUpdateBroadcastingReceiver() {
        // Already registered: returning here keeps one event from triggering more than one refresh
        // from this manager.
        if (updateReceiver != null) return
        val actions = listOf("action_update_live_channel_sum")
        val listener = object : EventBusManager.OnEventBusListener {
            override fun onMessage(event: EventBusData) {
                // Any event with this action reloads through refreshApi. The event's data is not
                // read.
                if ("action_update_live_channel_sum" == event.action) {
                    refreshApi()
                }
            }
        }
        updateReceiver = listener
        EventBusManager.getInstance().register(listener, actions)
    }

    private fun unRegisterUpdateReceiver() {
        updateReceiver?.let { EventBusManager.getInstance().unregister(it) }
        updateReceiver = null
    }

    /**
     * Dispatches by type. Each target does nothing when its timer is already running.
     */
    private fun startInterval(broadType: BroadcastType) {
        when (broadType) {
            BroadcastType.TV -> {
                startLiveBroadcastInterval()
            }
            BroadcastType.TV_PLUS -> {
                startPlusBroadcastInterval()
            }
            BroadcastType.CABLE -> {
                startCableBroadcastInterval()
            }
        }
    }

    /**
     * Unlike stopInterval, this never touches the update listener.
     */
    private fun stopBroadcastInterval(broadType: BroadcastType) {
        when (broadType) {
            BroadcastType.TV -> {
                stopLiveBroadcastInterval()
            }
            BroadcastType.TV_PLUS -> {
                stopPlusBroadcastInterval()
            }
            BroadcastType.CABLE -> {
                stopCableBroadcastInterval()
            }
        }
    }
    private fun startLiveBroadcastInterval() {
        // A running timer is kept, so a second one is never started.
        if (liveInterval != null) return
        // Without a TV entity there is nothing to count down.
        if (this.tvData.value == null) {
            stopLiveBroadcastInterval()
            return
        }

        // Emits 0 at once and then 1, 2 and so on every INTERVAL_TIME seconds. Items are observed
        // on the main thread because the handler sets LiveData values.
        liveInterval =
            Observable.interval(0, INTERVAL_TIME, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnRequest {
                    stopLiveBroadcastInterval()
                }
                .onErrorReturn {
                    OShoppingLog.DEBUG_LOG(TAG, "$TAG [CJ_TEST]", "startLiveBroadcastingInterval() onErrorReturn")
                    stopLiveBroadcastInterval()
                    // onErrorReturn ends the stream with one null item, which the handler below
                    // treats as a polling tick after the timer has already been stopped.
                    return@onErrorReturn null
                }
                .subscribe({
                    // 폴링 주기마다 방송 상태 확인, 그 외에는 잔여시간만 갱신
                    if (it == null || it % AppInfoSharedPreference.getUpdateBroadcastingPolingInterval(context) == 0L) {
                        // Reached on the null item and on ticks divisible by the polling interval.
                        // With an interval of 10, ticks 0, 10 and 20 run the full check here.
                        // Ticks 1 to 9 go to the branch below and only refresh the text while the
                        // broadcast is live by the device clock.
                        checkRemainTime(this.tvData.value, BroadcastType.TV)
                    } else {
                        if (isCurrentValidBroadcast(this.tvData.value)) {
                            this.tvData.value?.let { setRemainTime(it.getDisplayBdEndTime(), BroadcastType.TV) }
                        }
                    }
                }, {
                    OShoppingLog.DEBUG_LOG(TAG, "$TAG [CJ_TEST]", "startLiveBroadcastingInterval() Throwable")
                })
    }

    /**
     * When no timer is running this only logs. Clearing the field lets the next start create a new
     * timer.
     */
    private fun stopLiveBroadcastInterval() {
        OShoppingLog.DEBUG_LOG(TAG, "$TAG [CJ_TEST]", "stopLiveBroadcastInterval")
        liveInterval?.unsubscribe()
        liveInterval = null
    }

    private fun startPlusBroadcastInterval() {
        if (plusInterval != null) return
        if (this.plusData.value == null) {
            stopPlusBroadcastInterval()
            return
        }

        plusInterval =
            Observable.interval(0, INTERVAL_TIME, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnRequest {
                    stopPlusBroadcastInterval()
                }
                .onErrorReturn {
                    OShoppingLog.DEBUG_LOG(TAG, "startPlusBroadcastInterval() onErrorReturn")
                    stopPlusBroadcastInterval()
                    return@onErrorReturn null
                }
                .subscribe({

                    // Same tick rule as the TV timer, applied to plusData.
                    if (it == null || it % AppInfoSharedPreference.getUpdateBroadcastingPolingInterval(context) == 0L) {
                        OShoppingLog.DEBUG_LOG(TAG, "[BROAD_TYPE_PLUS] checkRemainTime call")
                        checkRemainTime(this.plusData.value, BroadcastType.TV_PLUS)
                    } else {
                        if (isCurrentValidBroadcast(this.plusData.value)) {
                            this.plusData.value?.let { setRemainTime(it.getDisplayBdEndTime(), BroadcastType.TV_PLUS) }
                        }
                    }
                }, {
                    OShoppingLog.DEBUG_LOG(TAG, "startPlusBroadcastInterval() Throwable")
                })
    }

    private fun stopPlusBroadcastInterval() {
        OShoppingLog.DEBUG_LOG(TAG, "stopPlusBroadcastInterval()")
        plusInterval?.unsubscribe()
        plusInterval = null

    }

    private fun startCableBroadcastInterval() {
        if (plusCableInterval != null) return
        if (this.cableData.value == null) {
            stopCableBroadcastInterval()
            return
        }

        plusCableInterval =
            Observable.interval(0, INTERVAL_TIME, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnRequest {
                    stopCableBroadcastInterval()
                }
                .onErrorReturn {
                    OShoppingLog.e(TAG, "startPlusBroadcastInterval() onErrorReturn")
                    stopCableBroadcastInterval()
                    return@onErrorReturn null
                }
                .subscribe({

                    // Same tick rule as the TV timer, applied to cableData.
                    if (it == null || it % AppInfoSharedPreference.getUpdateBroadcastingPolingInterval(context) == 0L) {
                        OShoppingLog.DEBUG_LOG(TAG, "[BROAD_TYPE_CABLE] checkRemainTime call")
                        checkRemainTime(this.cableData.value, BroadcastType.CABLE)
                    } else {
                        if (isCurrentValidBroadcast(this.cableData.value)) {
                            this.cableData.value?.let { setRemainTime(it.getDisplayBdEndTime(), BroadcastType.CABLE) }
                        }
                    }
                }, {
                    OShoppingLog.e(TAG, "startPlusBroadcastInterval() Throwable", it)
                })
    }

    private fun stopCableBroadcastInterval() {
        OShoppingLog.DEBUG_LOG(TAG, "stopCableBroadcastInterval()")
        plusCableInterval?.unsubscribe()
        plusCableInterval = null
    }

    private fun convertBroadcastTimeToLong(time: String?): Long {
        // A null time becomes 0. Other strings are parsed with a pattern that has no time zone
        // part.
        if (time == null) {
            return 0
        }
        return TextFormatter.parseMillis(time, "yyyy-MM-dd'T'HH:mm:ss")
    }

    /**
     * Debug logging only; it changes no state.
     */
    private fun loggingBroadcastInfo(info: DisplayBroadcastEntity, tag: String, broadType: BroadcastType) {
        val nextTime = ConvertUtil.getElapsedTime(info.getDisplayBdNextStrDtm())
        val displayBdEndTime = ConvertUtil.getElapsedTime(info.getDisplayBdEndTime())

        OShoppingLog.DEBUG_LOG(TAG, "$TAG [CJ_TEST] $tag displayBdEndTime: $displayBdEndTime, nextTime: $nextTime, broadType: $broadType")
    }

    //방송셋팅
    private fun compareBroadcastListAllModule(moduleId: String, crtBdList: ArrayList<DisplayBroadcastEntity>, targetBdList: ArrayList<ModuleModel>) {
        // Runs the comparison once per fragment that registered moduleId. Because insertModule and
        // removeModule themselves act on every such fragment, each call's edits reach all of them.
        fragmentModuleList.forEach { fragmentList ->
            fragmentList.value.forEach {
                val key = it
                if (key.first == moduleId) {
                    compareBroadcastList(crtBdList, targetBdList, fragmentList.key, key.first)
                }
            }

        }
        // Then copies the updated broadcastList entry into every fragment's triple.
        syncBroadcastModuleList(moduleId)
    }

    private fun compareBroadcastList(crtBdList: ArrayList<DisplayBroadcastEntity>, other: ArrayList<ModuleModel>, fragment: HomeDisplayFragment, moduleId: String) {
        val otherBdList = other
        // First row position after the module. A module not found in this fragment gives -1 + 1 =
        // 0.
        val start = fragment.getModuleIndex(moduleId) + 1
        var index = 0
        // Planned edits are keyed by row position. Nothing touches the fragment until the loop has
        // finished.
        val removeList = hashMapOf<Int, Any>()
        val replaceList = hashMapOf<Int, ModuleModel>()
        val insertBdListTemp = arrayListOf<ModuleModel>()
        OShoppingLog.DEBUG_LOG(TAG, "compareBroadcastList other list =======")
        otherBdList.forEach {
            it as DisplayBroadcastEntity
            OShoppingLog.DEBUG_LOG(TAG, "compareBroadcastList other broadType : ${it.getBroadType()}")
        }
        OShoppingLog.DEBUG_LOG(TAG, "compareBroadcastList broadcast list =======")
        crtBdList.forEach {
            it as DisplayBroadcastEntity
            OShoppingLog.DEBUG_LOG(TAG, "compareBroadcastList broadcast broadType : ${it.getBroadType()}")
        }

        for (model in otherBdList) {
            model as DisplayBroadcastEntity
            val newAddIndex = start + index
            // Positions past the current list are appended as new rows.
            if (index >= crtBdList.size) { //현재 방송리스트에 없는 위치는 추가
                replaceList[newAddIndex] = model
                insertBdListTemp.add(model)
                index++
                continue
            }

            val crtList = crtBdList[index]
            // A new item without a type ends the method before any planned edit runs, leaving rows
            // and broadcastList unchanged.
            val broadType = model.getBroadType() ?: return
            // Types are compared as strings. The same type at a position keeps its row and only
            // refreshes that type's LiveData and countdown. A different type is removed and a new
            // row is inserted at the same position.
            if (crtList.getBroadType().toString() != broadType) {
                //교체 필요
                removeList[start + index] = crtBdList[index]
                replaceList[newAddIndex] = model
            } else {
                //교체 불필요
                //모듈데이터만 변경
                getBroadcastType(broadType)?.let {
                    setCurrentBroadcastView(model, it)
                }
            }
            insertBdListTemp.add(model)
            index++
        }

        // Removing from the highest position down keeps lower positions valid. Example: with start
        // 5, old TV/PLUS/CABLE and new TV/CABLE, position 6 is removed and CABLE inserted at 6.
        // The tail step then removes 1 row at 7, the old CABLE, leaving TV and CABLE at 5 and 6.
        removeList.keys.sortedDescending().forEach { key ->
            removeModule(moduleId, key, 1)
        }
        // Replaced and appended rows do not pass through setCurrentBroadcastView here, so this
        // method does not update their type's LiveData.
        replaceList.forEach { change ->
            val tempList = ArrayList<ModuleModel>()
            tempList.add(change.value)
            insertModule(moduleId, change.key, tempList)
        }

        //새 리스트보다 남는 구좌 삭제
        if (crtBdList.size > otherBdList.size) {
            val cnt = crtBdList.size - otherBdList.size
            // index now equals the new list's size, so start + index is the first leftover old
            // row.
            removeModule(moduleId, start + index, cnt)
        }
        // When called from setData, crtBdList is this same stored list, so it is overwritten here
        // with the new items.
        val crList = broadcastList[moduleId]
        crList?.let {
            it.clear()
            it.addAll(insertBdListTemp)
        }
    }

    private fun removeModule(moduleId: String, startIndex: Int? = null, size: Int) {
        // A zero count removes nothing.
        if (size == 0) return
        fragmentModuleList.forEach { fragment ->
            fragment.value.forEachIndexed { index, t ->
                if (t.first == moduleId) {
                    val start: Int
                    val removeCnt: Int

                    // With no startIndex, the span comes from the fragment and size is ignored.
                    // For example, module index 4 and last index 7 remove 4 rows starting at 4.
                    if (startIndex == null) {
                        start = fragment.key.getModuleIndex(t.first)
                        if (start != -1) {
                            removeCnt = fragment.key.getModuleLastIndex(t.first) - start + 1
                        } else {
                            removeCnt = size
                        }
                    } else {
                        start = startIndex
                        removeCnt = size
                    }
                    // This return is non-local, so a module missing from one fragment stops
                    // removal for all fragments after it.
                    if (start == -1 || removeCnt == 0) return
                    fragment.key.removeModule(start, removeCnt)
                    OShoppingLog.DEBUG_LOG(TAG, "[CJ_TEST]","displayFragment removeModule")
                }
            }
        }
    }

    fun register(fragment: HomeDisplayFragment, moduleEntity: ModuleEntity<*>): Boolean {
        //구좌가 이미 등록 되어있다면 return
        val list = fragmentModuleList[fragment]
        // A fragment seen for the first time gets a new list. Its one triple is added only when
        // the module has an id, but true is returned either way.
        if (list == null) {
            val listmulti: ArrayList<Triple<String, ModuleEntity<*>, ArrayList<ModuleModel>>> = arrayListOf()
            moduleEntity.getModuleBaseInfo()?.getModulId()?.toInt()?.let {
                listmulti.add(Triple(it.toString(), moduleEntity, arrayListOf()))
            }
            fragmentModuleList[fragment] = listmulti
            return true
        }
        var bool = false
        // In an already known fragment, a duplicate id is rejected with false.
        fragmentModuleList[fragment]?.forEach {
            if (moduleEntity.getModuleBaseInfo()?.getModulId() != null) {
                if (it.first == moduleEntity.getModuleBaseInfo()?.getModulId().toString()) {
                    bool = true
                }
            }
        }
        if (fragmentModuleList.containsKey(fragment) && bool) {
            return false
        }
        // A missing id is stored here as the text "null", because toString is called on a nullable
        // value.
        fragmentModuleList[fragment]?.add(Triple(moduleEntity.getModuleBaseInfo()?.getModulId().toString(), moduleEntity, arrayListOf()))
        return true
    }

    fun removeFragment(fragment: HomeDisplayFragment) {
        // Drops only the bookkeeping. Rows already inserted in the fragment stay there.
        if (fragmentModuleList.containsKey(fragment)) {
            fragmentModuleList.remove(fragment)
        }
    }

    fun setData(broadcastModuleList: ArrayList<ModuleModel>?) {
        // postValue is used here, but the steps below set other LiveData values directly, which
        // LiveData allows only on the main thread.
        isShowLoadingView.postValue(false)

        // The module id is read from the first item alone, and only when that item is a
        // DisplayBroadcastEntity.
        val module = broadcastModuleList?.getOrNull(0)
        val item = if (module is DisplayBroadcastEntity) module as ModuleEntity<*> else null
        val moduleId = item?.getModuleBaseInfo()?.getModulId()?.toString()

        // Empty input or no id: every shown row is removed, every module's list is forgotten, and
        // all slots are marked empty.
        if (broadcastModuleList.isNullOrEmpty() || moduleId.isNullOrEmpty()) {
            //reset
            broadcastList.keys.forEach { key ->
                broadcastList[key]?.let {
                    removeModule(key, null, it.size)
                }
            }
            broadcastList.clear()
            syncBroadcastModuleList(moduleId)
            sendEmptyView()
            return
        }

        val list = broadcastList[moduleId]
        // First data for this module: rows go in after the module in every fragment that
        // registered it, then the LiveData is set and the countdowns start.
        if (list.isNullOrEmpty()) {
            insertModule(moduleId, null, broadcastModuleList)
            OShoppingLog.DEBUG_LOG(TAG, "call setBroadcastModuleList :: setData() :: broadcastList isEmpty")
            setBroadcastModuleList(moduleId, broadcastModuleList)
            syncBroadcastModuleList(moduleId)
        } else {
            // With no registered fragments, the comparison loop finds nothing, so only
            // syncBroadcastModuleList runs.
            if (fragmentModuleList.isEmpty()) {
                compareBroadcastListAllModule(moduleId, list, broadcastModuleList)
            } else {
                // Per fragment, a triple with no rows yet gets a plain insert into that fragment
                // alone. Otherwise the whole list is compared against what is shown.
                fragmentModuleList.forEach { fragment ->
                    fragment.value.forEachIndexed { index, t ->
                        if (t.first == moduleId) {
                            if (t.third.isEmpty()) {
                                insertModuleSingleFragment(moduleId, fragment.key, null, broadcastModuleList)
                                setBroadcastModuleList(moduleId, broadcastModuleList)
                            } else {
                                //하나의 fragment에만 있는 모듈이 아닌이상 전부 체크해야함
                                compareBroadcastListAllModule(moduleId, list, broadcastModuleList)
                            }
                        }
                    }
                }
            }
        }
    }

    fun reset() {
        // Shows the loading view until setData posts false.
        this.isShowLoadingView.value = true

        //모듈 삭제
        broadcastList.keys.forEach { key ->
            broadcastList[key]?.let {
                removeModule(key, null, it.size)
            }
        }

        // Cleared only after the rows above are removed, since removeModule finds fragments
        // through this map.
        fragmentModuleList.clear()
        broadcastList.clear()
        // Timers keep running. With the entities now null, their ticks find no data and change
        // nothing.
        broadcastDataList.forEach {
            it.value = null
        }
        remainTimeList.forEach {
            it.value = null
        }
        emptyEtcView.value = null
    }

    fun onPause(homeTabId: String?) {
        // Stops all three timers and unregisters the update listener.
        stopInterval()
    }

    fun onResume(isFromBackground: Boolean, homeTabId: String?) {
        // Back from background: everything reloads, and no timer is started here.
        if (isFromBackground) {
            refreshApi()
        } else {
            // True when a type's entity has ended, or has not yet started, by server time. A null
            // entity counts as false.
            val liveBlock = isNeedRefreshApi(tvData.value)
            val plusBlock = isNeedRefreshApi(plusData.value)
            val cableBlock = isNeedRefreshApi(cableData.value)

            // TV stale together with any other stale type: reload and listen, starting no timer.
            if (liveBlock && (cableBlock || plusBlock)) {
                refreshApi()
                registerUpdateBroadcastingReceiver()
            } else if (liveBlock) {
                refreshApi()
                startPlusBroadcastInterval()
                startCableBroadcastInterval()
                registerUpdateBroadcastingReceiver()
            } else if (plusBlock) {
                // Reached whenever PLUS is stale and TV is not, including when CABLE is stale too.
                // The CABLE timer is then started as well.
                refreshApi()
                startLiveBroadcastInterval()
                startCableBroadcastInterval()
                registerUpdateBroadcastingReceiver()
            } else if (cableBlock) {
                refreshApi()
                startLiveBroadcastInterval()
                startPlusBroadcastInterval()
                registerUpdateBroadcastingReceiver()
            } else {
                // Nothing is stale, so all timers resume. Each start returns early if already
                // running or if its entity is null.
                startLiveBroadcastInterval()
                startPlusBroadcastInterval()
                startCableBroadcastInterval()
                registerUpdateBroadcastingReceiver()
            }
        }
    }

    fun refreshApi() {
        // Every registered fragment is asked to load. Only a fragment that is the current home tab
        // receives its first module's base info and first content id; the others get nulls.
        fragmentModuleList.forEach { fragmentList ->
            // 현재 홈탭일 때만 첫 구좌 정보를 함께 전달
            val module = if (fragmentList.key.isCurrentHomeTab()) {
                fragmentList.value.getOrNull(0)?.second
            } else {
                null
            }
            // A module without content gives a null id.
            val targetId = (module?.contentList?.getOrNull(0) as BaseContentListItem?)?.contsId
            fragmentList.key.loadBroadcastList(targetId, module?.getModuleBaseInfo())
        }
    }

    private fun getBroadcastType(broadcastType: String): BroadcastType? {
        // Maps the server strings "TV", "PLUS" and "CABLE" to types. Anything else, including
        // "TV_PLUS", gives null, and callers then skip the item.
        val type = when (broadcastType) {
            BroadcastType.TV.toString() -> {
                BroadcastType.TV
            }
            BroadcastType.TV_PLUS.toString() -> {
                BroadcastType.TV_PLUS
            }
            BroadcastType.CABLE.toString() -> {
                BroadcastType.CABLE
            }
            else -> null
        }
        return type
    }
}
