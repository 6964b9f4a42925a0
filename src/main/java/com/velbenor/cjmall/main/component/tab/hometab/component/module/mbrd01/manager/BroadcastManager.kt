/*
 * Tracks the home tab's live broadcast modules and publishes, through LiveData fields, the current
 * program, the remaining-time countdown and the empty-state flags for each of the three channels
 * (TV, TV_PLUS, CABLE). Modules are first added with register(); setData() then merges each API
 * result into broadcastList, picks the current program per channel and keeps the module rows in
 * brd01ModuleList in step. Choosing a channel's program starts a one-second RxJava interval for
 * that channel and subscribes one event-bus receiver. Each tick either refreshes the countdown or,
 * every polling interval, re-checks the end time. Once a program ends, the next stored program or
 * a fresh API load from the fragment replaces it. onPause() and onResume() stop and restart these
 * timers.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.manager

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.date.TextFormatter
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity.DisplayBroadcastEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity.NextTimeBroadcastInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.util.OShoppingLog
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.Subscription
import java.util.concurrent.TimeUnit

/**
 * 실시간방송 매니저
 */
class BroadcastManager(val fragment: HomeDisplayFragment, val context: Context?) {

    companion object {
        val TAG = BroadcastManager::class.java.simpleName
        /**
         * Tick period, in seconds, of every channel interval; a tick's index is also tested
         * against the polling interval from AppInfoSharedPreference.
         */
        private const val INTERVAL_TIME = 1L // 1초

    }

    /**
     * Running countdown subscriptions for TV, TV_PLUS and CABLE. A non-null value means that
     * channel's interval is active, so the start methods return early; each stop method
     * unsubscribes and resets its field to null.
     */
    private var liveInterval: Subscription? = null
    private var plusInterval: Subscription? = null
    private var plusCableInterval: Subscription? = null

    /**
     * Reset to false at the start of every setData() call.
     */
    var isShowLoadingView = MutableLiveData<Boolean>()

    /**
     * 텍스트 방송제목만 있을 경우
     */
    val emptyEtcView = MutableLiveData<Boolean>()


    /**
     * TV,TV+,CABLE 각각 데이터
     */
    val tvData = MutableLiveData<DisplayBroadcastEntity>()
    val plusData = MutableLiveData<DisplayBroadcastEntity>()
    val cableData = MutableLiveData<DisplayBroadcastEntity>()

    /**
     * TV,TV+,CABLE 각각 empty 여부
     */
    val emptyTVBroadcastView = MutableLiveData<Boolean>()
    val emptyPlusBroadcastView = MutableLiveData<Boolean>()
    val emptyCableBroadcastView = MutableLiveData<Boolean>()

    /**
     * Channels currently shown as empty. sendEmptyView(type) adds to it and setRemainTime(type)
     * removes from it. Its size is compared with a module's broadcast row count to decide
     * emptyEtcView.
     */
    private val emptyList = ArrayList<BroadcastType>()

    /**
     * Countdown text for one channel; remainTimeString is ConvertUtil's formatting of the clamped
     * milliseconds left.
     */
    data class RemainInfo(val broadType: BroadcastType, val remainTimeString:String?)

    val remainTVTime = MutableLiveData<RemainInfo>()
    val remainTVPlusTime = MutableLiveData<RemainInfo>()
    val remainCableTime = MutableLiveData<RemainInfo>()

    /**
     * A registered module together with the broadcast rows currently inserted under it;
     * insertModule and syncBroadcastModuleList replace that row list in place.
     */
    data class BroadcastModuleInfo(
            val moduleEntity: ModuleEntity<*>,
            val broadcastModuleList: ArrayList<ModuleModel>
    )

    /**
     * 현재 홈탭에서 유지하고 있는 실시간 방송관련 모듈 리스트
     */
    private var brd01ModuleList: ArrayList<BroadcastModuleInfo>? = null

    /**
     * 현재 홈탭에서 유지하고 있는 실시간 방송 리스트
     */
    private val broadcastList = HashMap<String, ArrayList<DisplayBroadcastEntity>>()

    /**
     * Upcoming programs set aside while another program holds a channel, keyed by content id, so a
     * later entry with the same id overwrites the earlier one. Entries are consumed by
     * getNextTimeBroadcast.
     */
    private val nextTimeList = HashMap<String, NextTimeBroadcastInfo>()

    /**
     * The single event-bus listener; non-null means it is already registered, which keeps repeated
     * registration from adding a second listener.
     */
    private var updateReceiver: EventBusManager.OnEventBusListener? = null

    /**
     * 실시간방송 mbrd01 module Data 셋팅
     *
     * @param newBroadcastModuleList
     */
    fun setData(newBroadcastModuleList: ArrayList<ModuleModel>?) {
        isShowLoadingView.value = false
        // The module id comes only from the first entry. It is null when that entry isn't a
        // DisplayBroadcastEntity or has no moduleBaseInfo, and the whole call then falls into the
        // empty branch.
        val brdCode = (newBroadcastModuleList?.getOrNull(0) as? DisplayBroadcastEntity)?.moduleBaseInfo?.modulId?.toString()
        // True when there is no usable first entry or the first entry is an all-type ("전체방송")
        // broadcast. It selects between the per-module and all-type update paths below.
        val empty = (newBroadcastModuleList?.getOrNull(0) as? DisplayBroadcastEntity)?.isAllType() ?: true

        // With no data, views are hidden only when empty is true. For a non-empty list whose first
        // entry lacks a module id but is not all-type, nothing changes.
        if (newBroadcastModuleList.isNullOrEmpty() || brdCode.isNullOrEmpty()) {
            // 빈화면 처리
            if (empty) {
                //BroadType 없으면 모든 뷰 비노출 처리
                sendEmptyView()
            }
        } else {
            // Three cases follow: the module id has no cached list yet (rows are inserted into the
            // fragment), no module was ever registered (the cached list is merged in place), or
            // registered modules exist (each matching one is updated).
            val oldDisBdEntity = broadcastList[brdCode]

            if (oldDisBdEntity.isNullOrEmpty()) {
                //신규 insert
                insertModule(brdCode, broadcastModuleList = newBroadcastModuleList)
                // The new entries are cast to DisplayBroadcastEntity, so any other ModuleModel in
                // the list throws ClassCastException here.
                setBroadcastModuleList(brdCode, ArrayList(newBroadcastModuleList.map { it as DisplayBroadcastEntity }))
                syncBroadcastModuleList(brdCode)

            } else if (brd01ModuleList == null) {
                setBroadcastInformation(oldDisBdEntity, newBroadcastModuleList)
                setBroadcastModuleList(brdCode, oldDisBdEntity)
                syncBroadcastModuleList(brdCode)
            } else {
                // Only modules whose id is set take part. Per-channel data updates only the module
                // whose id equals brdCode, while all-type data updates every module whose rows are
                // empty or begin with an all-type entry.
                brd01ModuleList?.let { broadcastModuleList ->
                    for (info in broadcastModuleList) {
                        val oldModuleList = info.broadcastModuleList
                        val modulId = info.moduleEntity.moduleBaseInfo?.modulId?.toString() ?: continue
                        if (!empty) {
                            // 데이터 갱신
                            if (modulId == brdCode) {

                                // 기존 데이터가 없을 경우 처리
                                if (oldModuleList.isEmpty()) {
                                    broadcastList[modulId]?.clear()
                                    insertModuleSingleFragment(modulId, broadcastModuleList = newBroadcastModuleList)
                                } else {
                                    // 데이터 새롭게 갱신
                                    setBroadcastInformation(ArrayList(oldModuleList.map { it as DisplayBroadcastEntity }), newBroadcastModuleList)
                                }

                                // Published and cached from the new list, not from the merged old
                                // list, so the new entity objects become the ones held in
                                // broadcastList.
                                setBroadcastModuleList(modulId, ArrayList(newBroadcastModuleList.map { it as DisplayBroadcastEntity }))
                            }
                        } else {
                            // 전체방송 데이터 갱신
                            val dpModuleId = oldModuleList.isEmpty() || (oldModuleList.getOrNull(0) as? DisplayBroadcastEntity ?: continue).isAllType()
                            // This is reached when the old list is empty or its first entry is a
                            // DisplayBroadcastEntity. Otherwise only this iteration is skipped.
                            if (dpModuleId) {
                                if (oldModuleList.isEmpty()) {
                                    broadcastList[modulId]?.clear()
                                    insertModuleSingleFragment(modulId, broadcastModuleList = newBroadcastModuleList)
                                    setBroadcastModuleList(modulId, ArrayList(newBroadcastModuleList.map { it as DisplayBroadcastEntity }))
                                } else {
                                    val modulEntity = ArrayList((oldModuleList.map { it as DisplayBroadcastEntity }))
                                    setBroadcastInformation(modulEntity, newBroadcastModuleList)
                                    setBroadcastModuleList(modulId, modulEntity)

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 기존 방송 데이터에 새 방송 정보를 반영한다.
     *
     * @param crtData
     * @param newData
     */
    private fun setBroadcastInformation(crtData: ArrayList<DisplayBroadcastEntity>, newData: ArrayList<ModuleModel>) {
        // Assigns contDp as a running 0-based order to all-type entries whose matched new item
        // carries a stream URL. Example: current [TV all, PLUS all], both new items with m3u8Url,
        // gives TV.contDp = 0 and PLUS.contDp = 1.
        var count = 0
        for (data in crtData) {
            for (item in newData) {
                if (item is DisplayBroadcastEntity && data.broadType == item.broadType) {
                    // Entries must share broadType. They must then share displayPgmCode unless
                    // either side is all-type. When several new items match one entry, the later
                    // ones overwrite the fields set by earlier ones.
                    if (data.isAllType() || item.isAllType() || data.displayPgmCode == item.displayPgmCode) {
                        if (data.isAllType() && item.m3u8Url.isNullOrEmpty() == false) {
                            data.contDp = count
                            ++count
                        }
                        // Fields are copied onto the existing object instead of swapping objects,
                        // so lists that already hold this entity see the new values.
                        data.broadType = item.broadType
                        data.pgmCd = item.pgmCd
                        data.pgmNm = item.pgmNm
                        data.itvPgmCd = item.itvPgmCd
                        data.liveTalkUrl = item.liveTalkUrl
                        data.liveTalkYn = item.liveTalkYn
                        data.m3u8Url = item.m3u8Url
                        data.bdDt = item.bdDt
                        data.bdStrDtm = item.bdStrDtm
                        data.bdEndDtm = item.bdEndDtm
                        data.nextBdStrDtm = item.nextBdStrDtm
                        data.repItem = item.repItem
                        data.otherItemList = item.otherItemList
                        data.isPgmSame = item.isPgmSame
                        data.serverTime = item.serverTime
                        data.liveImgUrl = item.liveImgUrl
                        data.exceptionItemLink = item.exceptionItemLink
                        data.displayBdStartTime = item.displayBdStartTime
                        data.displayBdEndTime = item.displayBdEndTime
                        data.displayBdNextStrDtm = item.displayBdNextStrDtm
                        data.displayPgmCode = item.displayPgmCode
                    }
                }
            }
        }
    }

    /**
     * Data 셋팅
     *
     * @param modulId modulId
     * @param broadcastModuleList db data
     */
    private fun setBroadcastModuleList(modulId: String, broadcastModuleList: ArrayList<DisplayBroadcastEntity>) {

        // Each entry goes to its channel's LiveData through setCurrentBroadcastView. Entries with
        // a null broadType or a string other than the enum's toString values ("TV", "PLUS",
        // "CABLE") are skipped but still cached.
        for (data in broadcastModuleList) {
            val broadType: String = data.broadType ?: continue

            if (broadType == BroadcastType.TV.toString()) {
                setCurrentBroadcastView(data, BroadcastType.TV)
            } else if (broadType == BroadcastType.TV_PLUS.toString()) {
                setCurrentBroadcastView(data, BroadcastType.TV_PLUS)
            } else if (broadType == BroadcastType.CABLE.toString()) {
                setCurrentBroadcastView(data, BroadcastType.CABLE)
            }
        }
        // Caches the full list under the module id, replacing any previous list.
        // syncBroadcastModuleList then copies it into the registered module's rows.
        broadcastList[modulId] = broadcastModuleList

        // 모듈 리스트를 동기화한다.
        syncBroadcastModuleList(modulId)
    }

    /**
     * 현재방송, 다음방송 셋팅
     *
     * @param crtData crtData
     * @param newData newData
     */
    private fun setCurrentBroadcastDataAndNextBroadcastList(crtData: MutableLiveData<DisplayBroadcastEntity>, newData: DisplayBroadcastEntity) {
        // Decides whether newData becomes the channel's shown program or is stored in nextTimeList
        // as an upcoming one. A program counts as usable when it has a stream URL (live now) or a
        // positive next start time.
        val crtBd = crtData.value

        // This branch applies only when a usable program is already shown. Otherwise newData is
        // taken as long as its m3u8Url is non-null or its next start time is positive.
        if (crtBd != null && (crtBd.displayBdNextStrDtm > 0 || !crtBd.m3u8Url.isNullOrEmpty())) {

            // A new entry with neither a stream URL nor a next start time leaves the shown program
            // unchanged.
            if (!newData.m3u8Url.isNullOrEmpty() || newData.displayBdNextStrDtm > 0) {

                val crtNextStrTime = crtBd.displayBdNextStrDtm
                val newNextStrTime = newData.displayBdNextStrDtm

                val crtContsId = crtBd.displayContsId
                val newContsId = newData.displayContsId

                // An all-type new entry always replaces what is shown, even an individual live
                // program.
                if (newData.isAllType()) {
                    crtBd.isAllType()

                    //전체 -> 개별 가공된 데이터
                    crtData.value = newData

                } else if (crtBd.isAllType()) {
                    // An all-type program already shown is kept against any individual new entry,
                    // and nothing is stored for the new one.
                    if (crtBd.isAllType()) {
                        //개별 -> 전체
                        return
                    }
                } else if (!crtBd.isAllType()) {

                    // A live new entry wins. The displaced program is kept as "next" only if it
                    // has a next start time, since setNextTimeList ignores values <= 0.
                    if (!newData.m3u8Url.isNullOrEmpty()) {

                        if (crtNextStrTime > 0) {
                            setNextTimeList(crtContsId, NextTimeBroadcastInfo(crtContsId,
                                    crtBd.displayBdNextStrDtm,
                                    crtBd.broadType,
                                    crtBd.copyBaseContentListItem()))
                        }
                        //현재 방송 -> 다음 방송 구분
                        crtData.value = newData

                    } else if (!crtBd.m3u8Url.isNullOrEmpty()) {

                        //다음방송
                        setNextTimeList(newContsId, NextTimeBroadcastInfo(newContsId,
                                newData.displayBdNextStrDtm,
                                newData.broadType,
                                newData.copyBaseContentListItem()))

                    } else {
                        //둘 다 다음방송
                        if (newNextStrTime == 0L) {
                            // When the new entry has no next start time there is nothing to
                            // compare, so the current program stays.
                            if (crtNextStrTime == 0L) {
                                return
                            }
                            return
                        }

                        // A shown program without a next time is simply replaced by the timed new
                        // one.
                        if (crtNextStrTime == 0L) {
                            //nextTime 없으면 그냥 넣는다.
                            crtData.value = newData
                            return
                        }

                        // 다음 방송이 現 "다음 방송"보다 시간이 빠르면
                        if (newNextStrTime < crtNextStrTime) {
                            // The earlier start wins. Example: shown next start 2000 and new next
                            // start 1500 puts the shown one into nextTimeList and shows the new
                            // one. With 2500 the new entry is stored instead.
                            setNextTimeList(crtContsId, NextTimeBroadcastInfo(crtContsId,
                                    crtBd.displayBdNextStrDtm,
                                    crtBd.broadType,
                                    crtBd.copyBaseContentListItem()))
                            crtData.value = newData
                        } else {
                            setNextTimeList(newContsId, NextTimeBroadcastInfo(newContsId,
                                    newData.displayBdNextStrDtm,
                                    newData.broadType,
                                    newData.copyBaseContentListItem()))
                        }
                    }
                }
            }
        } else if (newData.m3u8Url != null || newData.displayBdNextStrDtm > 0) {
            //기존 초기화된 상태
            crtData.value = newData
        }
    }

    /**
     * 방송뷰 셋팅 및 현재방송 여부
     *
     * @param data DisplayBroadcast
     * @param broadType BroadcastType
     */
    private fun setCurrentBroadcastView(data: DisplayBroadcastEntity, broadType: BroadcastType?) {
        // The enum's when-branches below are exhaustive, so this null check is the only way to
        // skip both the update and the timer setup.
        if (broadType == null) {
            return
        }

        when (broadType) {
            BroadcastType.TV -> setCurrentBroadcastDataAndNextBroadcastList(tvData, data)
            BroadcastType.TV_PLUS -> setCurrentBroadcastDataAndNextBroadcastList(plusData, data)
            BroadcastType.CABLE -> setCurrentBroadcastDataAndNextBroadcastList(cableData, data)
        }

        // Runs even when the LiveData value was left unchanged, so every entry passed here
        // restarts or validates its channel's timer.
        initRemainTime(data, broadType)
    }

    /**
     * 실시간방송 log 사용 데이터
     *
     * @param baseItem  displayBroadcast
     * @param tag       로깅 tag
     * @param broadType BroadcastType
     */
    private fun loggingBroadcastInfo(baseItem: DisplayBroadcastEntity, tag: String?, broadType: BroadcastType?) {
        ConvertUtil.getElapsedTime(baseItem.displayBdNextStrDtm)
        ConvertUtil.getElapsedTime(baseItem.displayBdEndTime)
    }

    /**
     * 현재 시간 기준의 중단점 시간 로직 셋팅
     * 서버의 시간이 핸드폰 시간과 너무 차이가 나는 경우 동작하지 않음.
     *
     * @param data displayBroadcast
     * @param broadType BroadcastType
     */
    private fun initRemainTime(data: DisplayBroadcastEntity, broadType: BroadcastType) {
        // server 시간과 디바이스 시간 사이 문제가 많이 나는경우 데이터 처리 못함
        val diffServerTime = System.currentTimeMillis() - convertBroadcastTimeToLong(data.serverTime)
        // The offset is device time minus the parsed serverTime; a null serverTime parses to 0,
        // making the offset the full device clock. When VideoUtil.isFakeTime reports the offset as
        // unusable, the channel is zeroed and stopped, the receiver is removed and every channel
        // is hidden.
        if (VideoUtil.isFakeTime(diffServerTime)) {
            // 시간 초기화
            setRemainTime(0, broadType)
            // Stopping happens after setRemainTime(0), so the zeroed text stays published with no
            // tick to overwrite it.
            stopBroadcastInterval(broadType)
            unRegisterUpdateReceiver()
            // 뷰 사라짐
            sendEmptyView()
        } else {
            //타이머 설정 및 동작
            startInterval(broadType)
            //앱 데이터 업데이트 타이머 설정
            registerUpdateBroadcastingReceiver()
        }
    }

    /**
     * LiveData TV 시간 설정
     * @param endTime DisplayBroadcast  종료시간
     * @param broadType BroadcastType
     */
    private fun setRemainTime(endTime: Long, broadType: BroadcastType) {
        // Any channel producing a countdown means the module is no longer text-only.
        emptyEtcView.value = false

        // Past end times clamp to zero. Example: end 10000 at current 7000 gives 3000 ms; at
        // current 12000 gives -2000, shown as 0.
        var remainTime = endTime - getCurrentTime()
        if (remainTime < 0) {
            remainTime = 0
        }

        val remainTimeString = ConvertUtil.getMsToString(remainTime, true)
        when (broadType) {
            BroadcastType.TV -> {
                remainTVTime.value = RemainInfo(broadType,remainTimeString)
                emptyTVBroadcastView.value = false
            }
            BroadcastType.TV_PLUS -> {
                remainTVPlusTime.value = RemainInfo(broadType,remainTimeString)
                emptyPlusBroadcastView.value = false
            }
            BroadcastType.CABLE -> {
                remainCableTime.value = RemainInfo(broadType,remainTimeString)
                emptyCableBroadcastView.value = false
            }
        }

        // A channel with a countdown is no longer empty, which lowers the count sendEmptyView
        // compares against.
        if (emptyList.contains(broadType)) {
            emptyList.remove(broadType)
        }
    }

    /**
     * 방송시간 인터벌 설정
     *
     */
    private fun startInterval(broadType: BroadcastType) {
        // 현재 홈탭이 아니면 인터벌을 동작하지 않도록 설정
        if (!fragment.isCurrentHomeTab()) {
            // Intervals run only while the home tab is current; onResume starts them again later.
            return
        }

        // Each start method returns early when its interval already exists, so repeated calls
        // don't stack timers.
        when (broadType) {
            BroadcastType.TV -> startLiveBroadcastInterval()
            BroadcastType.TV_PLUS -> startPlusBroadcastInterval()
            BroadcastType.CABLE -> startCableBroadcastInterval()
        }
    }

    /**
     * 실시간방송 시간 동작을 멈춤
     *
     */
    fun stopInterval(broadType:BroadcastType?=null) {
        when (broadType) {
            BroadcastType.TV -> stopLiveBroadcastInterval()
            BroadcastType.TV_PLUS -> stopPlusBroadcastInterval()
            BroadcastType.CABLE -> stopCableBroadcastInterval()
            else -> {
                // With no type (the default), all three timers stop and the update receiver is
                // unregistered too. A specific type leaves the receiver in place.
                stopLiveBroadcastInterval()
                stopPlusBroadcastInterval()
                stopCableBroadcastInterval()
                unRegisterUpdateReceiver()
            }
        }
    }

    /**
     * 실시간 방송  interval 동작
     *
     */
    private fun startCableBroadcastInterval() {
        // Guards against a second subscription for CABLE.
        if (plusCableInterval != null) {
            return
        }

        // Without a program to count down, no interval starts and the field is cleared.
        if (cableData.value == null) {
            stopCableBroadcastInterval()
            return
        }

        // Emits tick indices 0, 1, 2, … on the main thread, starting immediately, so tick 0 takes
        // the full check path at once.
        val interval = Observable.interval(0, INTERVAL_TIME, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())

        plusCableInterval = interval.doOnRequest {
                    stopCableBroadcastInterval()
                }
                .onErrorReturn {
                    // Errors stop the interval and emit null, which the subscriber below treats as
                    // a polling tick.
                    OShoppingLog.e(TAG, "startPlusBroadcastInterval() onErrorReturn")
                    stopCableBroadcastInterval()
                    null
                }
                .subscribe({
                    // 오류로 null 이 들어온 경우도 검사
                    if (it == null || it % AppInfoSharedPreference.getUpdateBroadcastingPolingInterval(context) == 0L) {
                        //지정한 시간마다 데이터 갱신
                        checkRemainTime(cableData.value, BroadcastType.CABLE)
                    } else {
                        // Ticks between polls only redraw the countdown, and only while the end
                        // time is still ahead. Example: with a polling interval of 30, ticks 0, 30
                        // and 60 call checkRemainTime and the others update the text.
                        if (isCurrentValidBroadcast(cableData.value)) {
                            cableData.value?.let {
                                setRemainTime(it.displayBdEndTime, BroadcastType.CABLE)
                            }
                        }
                    }
                }, {
                    OShoppingLog.e(TAG, "startPlusBroadcastInterval() Throwable", it)
                })
    }

    /**
     * 실시간 방송  interval 동작
     *
     */
    private fun startLiveBroadcastInterval() {
        // Same structure as the CABLE interval, for tvData.
        if (liveInterval != null) {
            return
        }

        if (tvData.value == null) {
            stopLiveBroadcastInterval()
            return
        }

        // Starts at once and repeats every INTERVAL_TIME seconds, delivering on the main thread.
        val interval = Observable.interval(0, INTERVAL_TIME, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())

        liveInterval = interval.doOnRequest {
                    stopLiveBroadcastInterval()
                }
                .onErrorReturn {
                    stopLiveBroadcastInterval()
                    null
                }
                .subscribe({
                    // 오류로 null 이 들어온 경우도 검사
                    if (it == null || it % AppInfoSharedPreference.getUpdateBroadcastingPolingInterval(context) == 0L) {
                        // BroadType 의 다음시간 때문에 checkRemainTime 사용한다.
                        //지정한 시간마다 검사
                        checkRemainTime(tvData.value, BroadcastType.TV)
                    } else {
                        // Between polls the TV countdown is redrawn only while its end time is
                        // still ahead; expiry itself is handled on the polling ticks.
                        if (isCurrentValidBroadcast(tvData.value)) {
                            tvData.value?.let {
                                setRemainTime(it.displayBdEndTime, BroadcastType.TV)
                            }
                        }
                    }
                }, { // Do Nothing
                })
    }

    /**
     * 실시간 방송  interval 동작
     *
     */
    private fun startPlusBroadcastInterval() {
        // Same structure as the CABLE interval, for plusData.
        if (plusInterval != null) {
            return
        }

        if (plusData.value == null) {
            stopPlusBroadcastInterval()
            return
        }

        val interval = Observable.interval(0, INTERVAL_TIME, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())

        plusInterval = interval.doOnRequest {
                    stopPlusBroadcastInterval()
                }
                .onErrorReturn {
                    stopPlusBroadcastInterval()
                    null
                }
                .subscribe({
                    // 오류로 null 이 들어온 경우도 검사
                    if (it == null || it % AppInfoSharedPreference.getUpdateBroadcastingPolingInterval(context) == 0L) {
                        //지정한 시간마다 데이터 갱신
                        checkRemainTime(plusData.value, BroadcastType.TV_PLUS)
                    } else {
                        // Between polls the PLUS countdown is redrawn only while its end time is
                        // still ahead.
                        if (isCurrentValidBroadcast(plusData.value)) {
                            plusData.value?.let {
                                setRemainTime(it.displayBdEndTime, BroadcastType.TV_PLUS)
                            }
                        }

                    }
                }, { // Do Nothing
                })
    }

    /**
     * 시간적으로 유효한 현재 방송인지 체크
     * 전체방송의 경우 호출자가 체크해야 됨
     *
     * @param data 체크 할 방송 데이터
     * @return 여부
     */
    private fun isCurrentValidBroadcast(data: DisplayBroadcastEntity?): Boolean {
        // A missing program is never valid, so callers treat null as ended or absent.
        if (data == null) {
            return false
        }

        // 중단점 방송시간 > getCurrentTime()
        return data.displayBdEndTime > getCurrentTime()
    }

    /**
     * 새로운 방송 api 를 갱신해야되는지 체크
     * 전체방송의 경우 호출자가 체크해야 됨
     *
     * @param data 체크 할 방송 데이터
     * @return 여부
     */
    private fun isNeedRefreshApi(data: DisplayBroadcastEntity?): Boolean {
        if (data == null) {
            return false
        }

        // True when the program has ended or hasn't started yet. Example: start 1000, end 5000
        // gives true at current 6000 or 500 and false at 3000.
        val currentTime = getCurrentTime()
        // 중단점 방송시간 <= getCurrentTime() 이거나 시작시간 > getCurrentTime()
        return data.displayBdEndTime <= currentTime || data.displayBdStartTime > currentTime
    }

    private fun sendEmptyView(broadType: BroadcastType?= null) {
        // With no type, every channel is cleared and hidden, broadcastList and emptyList are
        // emptied, and the text-only view is shown.
        if(broadType == null){
            // 모든 방송 영역 VISIBLE GONE 처리
            // broadcastList 초기화
            broadcastList.clear()

            tvData.value = null
            plusData.value = null
            cableData.value = null

            emptyPlusBroadcastView.value = true
            emptyTVBroadcastView.value = true
            emptyCableBroadcastView.value = true
            emptyEtcView.value = true
            emptyList.clear()

        }else{
            // Duplicates are avoided so emptyList.size counts distinct empty channels.
            if(emptyList.contains(broadType) == false) {
                emptyList.add(broadType)
            }

            brd01ModuleList?.let {
                for (item in it) {
                    // The exhaustive when below always overwrites this initial value with the
                    // module id taken from that channel's current data.
                    var modulId :String? = item.moduleEntity.dpModuleId
                    when(broadType){
                        BroadcastType.TV -> {
                            modulId = tvData.value?.moduleBaseInfo?.modulId?.toString()
                            emptyTVBroadcastView.value = true
                        }
                        BroadcastType.TV_PLUS-> {
                            modulId = plusData.value?.moduleBaseInfo?.modulId?.toString()
                            emptyPlusBroadcastView.value = true
                        }
                        BroadcastType.CABLE -> {
                            modulId = cableData.value?.moduleBaseInfo?.modulId?.toString()
                            emptyCableBroadcastView.value = true
                        }
                    }

                    modulId?.let{
                        broadcastList[modulId]?.let {
                            // The text-only view shows once every row of that module is an empty
                            // channel. Example: a module with TV and PLUS rows and emptyList [TV,
                            // PLUS] gives 2 == 2, so true.
                            emptyEtcView.value = it.size == emptyList.size
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops all three timers and unregisters the receiver; homeTabId is not used.
     */
    fun onPause(homeTabId: String) {
        stopInterval()
    }

    /**
     * resume 될 때
     * 다음방송에 대해서 체크 진행한다.
     */
    fun onResume(isFromBackground: Boolean, homeTabId: String) {
        // Returning from background always reloads. The receiver is registered after the reload
        // request because the app data is fetched again.
        if (isFromBackground) {
            // background 상태에서 복귀 API 재호출
            // APP 데이터 재호출 하기 때문에 api 호출 후 리스너 등록
            refreshApi()
            registerUpdateBroadcastingReceiver()
        } else {
            //다음방송 변경 되었는지 체크
            val isTvNextBd = isNeedRefreshApi(tvData.value)
            // Each flag is true when that channel's program has ended or not yet started; null
            // data gives false.
            val isPlutNextBd = isNeedRefreshApi(plusData.value)
            val isCableNextBd = isNeedRefreshApi(cableData.value)

            when {
                // With TV and another channel stale, only refreshApi runs; timers restart when
                // setData delivers the new data.
                isTvNextBd && (isCableNextBd || isPlutNextBd) -> refreshApi()

                // With a single stale channel, the API is reloaded and the other two channels'
                // timers resume. With only PLUS and CABLE stale, the PLUS branch below is taken.
                isTvNextBd -> {
                    refreshApi()
                    startPlusBroadcastInterval()
                    startCableBroadcastInterval()
                }

                isPlutNextBd -> {
                    refreshApi()
                    startLiveBroadcastInterval()
                    startCableBroadcastInterval()
                }

                isCableNextBd -> {
                    refreshApi()
                    startLiveBroadcastInterval()
                    startPlusBroadcastInterval()
                }

                else -> {
                    // No stale channel: all three timers resume, each a no-op if its data is null
                    // or it already runs.
                    startLiveBroadcastInterval()
                    startPlusBroadcastInterval()
                    startCableBroadcastInterval()
                }
            }

            registerUpdateBroadcastingReceiver()
        }
    }

    /**
     * BROADCAST API 재호출
     *
     */
    fun refreshApi() {
        // Nothing is requested while another tab is shown.
        if (fragment.isCurrentHomeTab()) {
            brd01ModuleList?.let {
                for (module in it) {
                    val moduleEntity = module.moduleEntity
                    val baseContentListItem = moduleEntity.contentList?.getOrNull(0) as? BaseContentListItem
                    // If any channel shows all-type data, only the module whose first row has the
                    // same content id as the TV data is reloaded, and the loop stops there.
                    // Otherwise every registered module is reloaded with its own first row's
                    // content id.
                    if (tvData.value?.isAllType() == true || plusData.value?.isAllType() == true ||
                            cableData.value?.isAllType() == true) {

                        val id = tvData.value?.displayContsId
                        val repItem = module.broadcastModuleList.getOrNull(0) as? DisplayBroadcastEntity

                        if (id == repItem?.displayContsId) {
                            fragment.loadBroadcastList(id, moduleEntity.moduleBaseInfo, baseContentListItem)
                            break
                        }
                    } else {
                        fragment.loadBroadcastList((module.broadcastModuleList.getOrNull(0) as? DisplayBroadcastEntity)?.displayContsId, moduleEntity.moduleBaseInfo, baseContentListItem)
                    }
                }
            }
        }
    }

    /**
     * 실시간방송 모듈 등록하여 group 리스트 조정
     *
     */
    fun register(moduleEntity: ModuleEntity<*>): Boolean {
        // Returns true when the list was created or the module was appended, and false for a
        // duplicate.
        var flag = false
        var broadcastModuleList = brd01ModuleList
        when {
            broadcastModuleList == null -> {
                broadcastModuleList = ArrayList()
                // The first call creates the list and returns true even when the module has no
                // modulId and so isn't added.
                if (moduleEntity.moduleBaseInfo?.modulId != null) {
                    broadcastModuleList.add(BroadcastModuleInfo(moduleEntity, ArrayList()))
                }
                brd01ModuleList = broadcastModuleList
                flag = true
            }
            else -> {
                var isRegist = false
                for (info in broadcastModuleList) {
                    val id = info.moduleEntity.moduleBaseInfo
                    // Ids are compared as strings. A module without modulId never matches, so it
                    // is always appended.
                    val modulId = moduleEntity.moduleBaseInfo?.modulId?.let {
                        id?.modulId.toString() == moduleEntity.moduleBaseInfo!!.modulId.toString()
                    } ?: false

                    if (modulId) {
                        isRegist = true
                        break
                    }
                }

                if (!isRegist) {
                    broadcastModuleList.add(BroadcastModuleInfo(moduleEntity, ArrayList()))
                    flag = true
                }
            }
        }
        
        return flag
    }

    private fun insertModule(moduleId: String, startIndex: Int? = null, broadcastModuleList: ArrayList<ModuleModel>) {
        // -1 aborts. With null the position is looked up from the fragment.
        if (startIndex == -1) {
            return
        }

        brd01ModuleList?.let {
            for ((count, data) in it.withIndex()) {
                // Modules are matched on dpModuleId, not on the moduleBaseInfo.modulId used by
                // setData.
                val moduId = data.moduleEntity.dpModuleId

                if (moduId == moduleId) {
                    val moduleIndex = fragment.getModuleIndex(moduId)
                    // Rows go directly after the module's own row. Example: module at index 3
                    // inserts at 4. A lookup below 0 with no startIndex leaves the index null, and
                    // the whole method then returns, skipping any later matches.
                    val index = if (startIndex == null && moduleIndex >= 0) moduleIndex + 1 else startIndex
                    if (index == null || index < 0) {
                        return
                    }

                    // Each row is stamped with the owning module's moduleBaseInfo. Entries that
                    // are not DisplayBroadcastEntity throw here.
                    for (broadcastModule in broadcastModuleList) {
                        (broadcastModule as DisplayBroadcastEntity).moduleBaseInfo = data.moduleEntity.moduleBaseInfo
                    }

                    val groupInfo = broadcastModuleList
                    fragment.insertModule(index, groupInfo, moduleId.toIntOrNull())
                    // Inserting at the very top scrolls back to position 0 after 100 ms, giving
                    // the list time to lay out the inserted rows.
                    if (index <= 1) {
                        fragment.recyclerView.postDelayed({ fragment.recyclerView.scrollToPosition(0) }, 100)
                    }
                    // The module's row list is replaced in place so later setData calls find it
                    // non-empty.
                    it.getOrNull(count)?.broadcastModuleList?.clear()
                    it.getOrNull(count)?.broadcastModuleList?.addAll(broadcastModuleList)
                }
            }
        }
    }

    /**
     * Like insertModule, except that a module whose position can't be found is skipped and the
     * loop carries on, and there is no scroll to the top.
     */
    private fun insertModuleSingleFragment(moduleId: String, startIndex: Int? = null, broadcastModuleList: ArrayList<ModuleModel>) {
        if (startIndex == -1) {
            return
        }

        brd01ModuleList?.let {
            it.forEach { data ->
                val moduId = data.moduleEntity.dpModuleId

                if (moduId == moduleId) {
                    // Rows go right after the module's own row. A negative index inserts nothing.
                    val baseIndex = startIndex ?: fragment.getModuleIndex(moduId)
                    // An explicit startIndex is also treated as the module's row index, so rows go
                    // at startIndex + 1.
                    if (baseIndex < 0) {
                        return@forEach
                    }
                    val index = baseIndex + 1

                    for (broadcastModule in broadcastModuleList) {
                        (broadcastModule as DisplayBroadcastEntity).moduleBaseInfo = data.moduleEntity.moduleBaseInfo
                    }

                    val groupInfo: ArrayList<ModuleModel> = broadcastModuleList
                    // The fragment gets the module id as an Int, or null if it isn't numeric.
                    fragment.insertModule(index, groupInfo, moduleId.toIntOrNull())
                    data.broadcastModuleList.clear()
                    data.broadcastModuleList.addAll(broadcastModuleList)
                }
            }
        }
    }

    /**
     * 중단점 + Api 호출
     *
     * @param type 전체방송이면서 중단점이 지났을 때 조건에 사용
     * @param nextTime "다음방송" 시간
     */
    private fun changeNextItem(baseItem: DisplayBroadcastEntity, type: BroadcastType, nextTime: Long) {
        // Zeroes the countdown first, so the ended program no longer shows time left while the
        // next one loads.
        setRemainTime(0, type)

        // All-type data reloads every module only when a next start time exists; otherwise the
        // countdown simply stays at zero.
        if (baseItem.isAllType()) {
            //전체방송 && 방송시작
            if (nextTime <= 0) {
                return
            }

            // An all-type program with a next start time reloads the modules through refreshApi.
            refreshApi()
        } else {
            //api 다시 요청
            refreshNextTimeApi(baseItem, type)
        }
    }

    private fun refreshNextTimeApi(crtBd: DisplayBroadcastEntity, broadType: BroadcastType) {
        // The channel string ("TV", "PLUS", "CABLE") is matched against the broadType stored in
        // nextTimeList entries.
        val channelId = crtBd.broadType

        if (!channelId.isNullOrEmpty()) {
            val now = getCurrentTime()
            //중단점이 경과했을 때 다음 nextTime 정보가 있는지
            val nextTimeItem = getNextTimeBroadcast(channelId, now)
            // With no stored next program and no positive next start time there is nothing to
            // load.
            if (nextTimeItem == null && crtBd.displayBdNextStrDtm <= 0) {
                //다음방송이 없을경우
                return
            }

            // The local broadType below shadows the parameter and holds the channel's
            // moduleBaseInfo, which the fragment needs for loading.
            val crtContent = getBaseContentListItem(crtBd)
            val broadType = when (broadType) {
                BroadcastType.TV -> tvData.value?.moduleBaseInfo
                BroadcastType.TV_PLUS -> plusData.value?.moduleBaseInfo
                BroadcastType.CABLE -> cableData.value?.moduleBaseInfo
            }

            // A stored next program takes priority. Only without one is the current program's own
            // next start time used.
            if (nextTimeItem == null) {
                // Loads only once the next start time has passed. If the module info or content
                // can't be found, all modules are reloaded instead.
                if (crtBd.displayBdNextStrDtm <= now) {
                    if (broadType != null && crtContent != null) {
                        if (fragment.isCurrentHomeTab()) {
                            //경과
                            fragment.loadBroadcastList(crtBd.displayContsId, broadType, crtContent)
                        }
                    } else {
                        //모듈입장에서
                        //리스트에 같은 방송정보가 없을 경우
                        refreshApi()
                    }
                }
            } else {
                // The stored program's content id and contents drive the fragment's reload.
                if (fragment.isCurrentHomeTab()) {
                    fragment.loadBroadcastList(nextTimeItem.contsId, broadType, nextTimeItem.contents)
                }
            }
        }
    }

    /**
     * Runs on polling ticks. It keeps the countdown going while the program is live and otherwise
     * decides between hiding the channel, loading the next program, or both.
     */
    private fun checkRemainTime(info: DisplayBroadcastEntity?, broadType: BroadcastType) {
        info ?: return
        val currentTime = getCurrentTime()
        val displayBdEndTime = info.displayBdEndTime

        // Current time is read again inside the check, so a program can pass the check and still
        // reach the else branch below if it ends between the two reads.
        if (isCurrentValidBroadcast(info)) {
            val endTime = displayBdEndTime - currentTime
            if (endTime > 0) {
                setRemainTime(displayBdEndTime, broadType)
            } else {
                //다음 방송 및 Api 호출 다음 방송 변경
                changeNextItem(info, broadType, info.displayBdNextStrDtm)
                // 중단점 + Api 호출
            }
            /**
             * 방송 + 전체방송
             * */
        } else {
            // Programs that haven't started or have ended are handled by next start time. Example:
            // next 1000 at current 1500 gives 500 > 0, so the channel is hidden and the next item
            // is loaded; at current 800 it is only hidden.
            val nextTime = info.displayBdNextStrDtm
            if (nextTime > 0) {
                val startTime = currentTime - nextTime
                if (startTime > 0) {
                    //다음 방송 시작되었을 때
                    sendEmptyView(broadType)
                    changeNextItem(info, broadType, nextTime)
                } else {
                    sendEmptyView(broadType)
                }
            } else {
                //전체 방송이 아닐 경우 API 호출
                if (!info.isAllType()) {
                    // An individual program without a next start time still asks for a reload. An
                    // all-type one stops its timer and stays hidden.
                    changeNextItem(info, broadType, nextTime)
                } else {
                    stopBroadcastInterval(broadType)
                    sendEmptyView(broadType)
                }
            }
        }
    }

    /**
     * Server-adjusted device time; all countdown and validity checks use this clock.
     */
    private fun getCurrentTime(): Long {
        return CommonUtil.getFixedTimeMillisWithServer(ConvertUtil.getActivityContext(context))
    }

    private fun getNextTimeBroadcast(broadType: String, now: Long): NextTimeBroadcastInfo? {
        if (nextTimeList.isEmpty()) {
            return null
        }

        // Picks the latest-starting stored entry for this channel that has already started.
        // Example: TV entries at 100, 200 and 300 with now = 250 return the one at 200.
        val filterList = LinkedHashMap<String, NextTimeBroadcastInfo>()
        val time = now

        for ((key, value) in nextTimeList) {
            if (value.displayBdNextStrDtm <= time && value.broadType == broadType) {
                filterList[key] = value
            }
        }

        val result = filterList.entries.maxByOrNull { it.value.displayBdNextStrDtm }
                ?: return null

        // After a match, every entry that has started is removed, whatever its channel, so started
        // entries for other channels are dropped too. With no match nothing is removed.
        val iterator = nextTimeList.entries.iterator()
        while (iterator.hasNext()) {
            val comparison = iterator.next()
            val dis = comparison.value
            if (dis.displayBdNextStrDtm <= time) {
                iterator.remove()
            }
        }

        return result.value
    }

    /**
     * 실시간 방송 interval 동작 멈춤
     *
     */
    private fun stopLiveBroadcastInterval() {
        // Resets the field to null so startLiveBroadcastInterval can subscribe again.
        liveInterval?.unsubscribe()
        liveInterval = null
    }

    /**
     * 실시간 방송 interval 동작 멈춤
     *
     */
    private fun stopPlusBroadcastInterval() {
        plusInterval?.unsubscribe()
        plusInterval = null
    }

    /**
     * 실시간 방송 interval 동작 멈춤
     *
     */
    private fun stopCableBroadcastInterval() {
        plusCableInterval?.unsubscribe()
        plusCableInterval = null
    }

    /**
     * Stops one channel's timer and leaves the update receiver registered.
     */
    private fun stopBroadcastInterval(broadType: BroadcastType) {
        when (broadType) {
            BroadcastType.TV -> {
                stopLiveBroadcastInterval()
            }
            BroadcastType.TV_PLUS -> stopPlusBroadcastInterval()
            BroadcastType.CABLE -> stopCableBroadcastInterval()
        }
    }

    /**
     * A null string gives 0, which initRemainTime then compares with the device clock.
     */
    private fun convertBroadcastTimeToLong(time: String?): Long {
        // serverTime,bdStrDt,bdEndDt 등 서버시간  변환 메소드
        if (time == null) {
            return 0
        }

        // Parses server timestamps in the "yyyy-MM-dd'T'HH:mm:ss" pattern through TextFormatter.
        return TextFormatter.parseMillis(time, "yyyy-MM-dd'T'HH:mm:ss")
    }

    /**
     * 기존 페이지에 “다음” 방송정보로 북마크 용 데이터 설정
     * @param entity DisplayBroadcastEntity
     */
    private fun setNextTimeList(cid: String?, entity: NextTimeBroadcastInfo) {
        // Entries with no content id or no positive start time are dropped, since
        // getNextTimeBroadcast could never pick them in a useful way.
        if (entity.displayBdNextStrDtm <= 0 || cid == null) {
            return
        }

        nextTimeList[cid] = entity
    }

    /**
     * 방송 데이터와 같은 콘텐츠 ID 를 가진 모듈의 ContentListItem 조회
     * @param crtData DisplayBroadcastEntity
     */
    private fun getBaseContentListItem(crtData: DisplayBroadcastEntity): BaseContentListItem? {
        // Returns the first registered module whose first row has the same content id as the given
        // program, and null when the home tab isn't current.
        if (fragment.isCurrentHomeTab()) {
            brd01ModuleList?.let {
                for (module in it) {
                    val baseItem = module.moduleEntity.contentList?.getOrNull(0) as? BaseContentListItem
                    if (crtData.displayContsId == (module.broadcastModuleList.getOrNull(0) as? DisplayBroadcastEntity)?.displayContsId) {
                        return baseItem
                    }
                }
            }
        }
        return null
    }

    /**
     * Replaces the matching module's rows with the cached list for that id, leaving them empty
     * when nothing is cached. When no module has any cached list, all timers and the receiver are
     * stopped.
     */
    private fun syncBroadcastModuleList(moduleId: String?) {
        if (moduleId == null || moduleId.isEmpty()) {
            return
        }

        brd01ModuleList?.let {
            for ((count, data) in it.withIndex()) {
                val modulId = data.moduleEntity.dpModuleId

                if (modulId == moduleId) {
                    it[count].broadcastModuleList.clear()
                    val list = broadcastList[modulId]
                    if (!list.isNullOrEmpty()) {
                        it[count].broadcastModuleList.addAll(list)
                    }
                }
            }
        }

        // An empty cache means there is nothing to count down, so stopInterval() with no type also
        // removes the update receiver.
        if (broadcastList.size == 0) {
            stopInterval()
        }
    }

    /** 업데이트 관련 이벤트 등록
     */
    private fun registerUpdateBroadcastingReceiver() {
        // Only one receiver is registered at a time; unRegisterUpdateReceiver clears the field so
        // it can be added again.
        if (updateReceiver != null) {
            return
        }

        val actions = listOf("action_update_live_channel_sum")
        // On the "action_update_live_channel_sum" event all modules are reloaded, subject to
        // refreshApi's home-tab check.
        val receiver = (object : EventBusManager.OnEventBusListener {
            override fun onMessage(event: EventBusData) {
                if ("action_update_live_channel_sum" == event.action) {
                    refreshApi()
                }
            }
        })
        updateReceiver = receiver

        EventBusManager.getInstance().register(receiver, actions)
    }

    /**
     * Safe to call repeatedly; the field is cleared either way.
     */
    private fun unRegisterUpdateReceiver() {
        updateReceiver?.let {
            EventBusManager.getInstance().unregister(it)
        }
        updateReceiver = null
    }

    /**
     * The toString values are compared with DisplayBroadcastEntity.broadType and stored in
     * nextTimeList, so they must match the server's channel strings.
     */
    enum class BroadcastType {
        TV, TV_PLUS, CABLE;

        override fun toString(): String {
            return when (this) {
                TV -> "TV"
                // TV_PLUS is written as "PLUS", not as its enum name.
                TV_PLUS -> "PLUS"
                CABLE -> "CABLE"
            }
        }
    }
}
