package com.velbenor.common.manager

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.exception.FirebaseNonFatalException
import com.velbenor.cjmall.common.sharedpreference.BroadcastMlcLiveSharedPreference
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.util.CommonDiUtil
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.broadcastschedule.entity.BroadcastSheduleInfo
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.mlc.pip.entity.LiveShowPIPEntity
import com.velbenor.cjmall.domain.mlc.pip.usecase.LiveShowPIPDataUseCase

import app.date.TextFormatter
import result.ApiResult

import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.abs
import kotlin.time.Duration.Companion.minutes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 방송 MLC 매니저
 * */
class BroadcastMlcPipManager private constructor() : DefaultLifecycleObserver {

    /**
     * 드래그 이벤트 캐싱 Map
     * */
    private val pageKeyDragMap = linkedMapOf<String, Int>()

    /**
     * MLC Pip 정보 Cache.
     * */
    private val mlcLiveList = arrayListOf<LiveShowPIPEntity>()
    private val mutex = Mutex()

    /**
     * 방송 스케줄 목록
     * @see BroadcastScheduleManager
     * */
    private val scheduleList = ConcurrentLinkedDeque<BroadcastSheduleInfo>()

    /**
     * 앱 기동 부터 종료 까지 Scope 기준
     * */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * 호출 할 Job Map
     * */
    internal val schedulePendingJobs = ConcurrentHashMap<JobScheduleKey, Job>()

    /**
     * 스케줄 중복을 막기 위한 Set 추가
     * */
    internal val schedulePendingSet = CopyOnWriteArraySet<JobScheduleKey>()

    private val apiCaller = ApiCaller()

    private val serverTimeGapMonitor = ServerTimeGapMonitor { syncSchedule() }

    init {
        // 방송 스케줄 반영
        BroadcastScheduleManager.getInstance()
            .registerTrigger(
                conditions = arrayOf(
                    BroadcastScheduleManager.TriggerCondition("MLC", "M"), // 모바일 실시간방송
                )
            ) { scheduleList ->
                this.scheduleList.clear()
                // The deque is replaced as a whole, and then fetches and jobs are rebuilt from the
                // new list.
                this.scheduleList.addAll(scheduleList)
                syncSchedule()
            }

        // The observer is on the process lifecycle, so onResume and onStop follow the whole app
        // moving between foreground and background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // 방송 알림 관련 이력 확인 후 하루 지난 데이터 클리어
        cleaningSharedPreference()
    }

    /**
     * 첫번째 스케줄 시간에 바로 요청하기 위함 판단 로직 (fetch)
     * */
    private fun fetchIfNeeded(): Boolean {
        val shouldFetch = scheduleList.any {
            isNeededImmediatelySchedule(
                nowMillis = getCurrentMillis(),
                startDtm = it.bdStrDtm,
                endDtm = it.bdEndDtm,
            )
        }

        // A fetch starts only when at least one schedule is on air right now.
        if (shouldFetch) fetchMlcLive()

        return shouldFetch
    }

    internal fun fetchMlcLive() {
        apiCaller.callApi(appScope) { saveMlcLiveList(it) }
    }

    /**
     * 서버 시간 차이를 반영한 현재 시간
     * */
    private fun getCurrentMillis(): Long = System.currentTimeMillis() - serverTimeGapMonitor.get()

    private fun getCurrentTime(format: String): String {
        return getCurrentMillis().let {
            ConvertUtil.getDateToStringTimeZone(Date(it), format)
        }
    }

    // 필요한 즉시 API 요청 확인 - 실시간 방송 API 호출이 필요한 상태인지
    // 즉시 API 호출이 필요한 조건
    // eg. 방송 시작 시간이 지났지만, 종료시간이 안 지났음으로
    // 사용자가 어플을 켰지만, 방송이 이미 시작되어 있거나 & 아직 종료되지 않아야 함
    private fun isNeededImmediatelySchedule(nowMillis: Long, startDtm: String?, endDtm: String?): Boolean {
        // 방송 시작, 종료 시간이 없을 경우 유효하지 않은 스케줄로 판단
        if (startDtm == null || endDtm == null) return false

        // Both ends are inclusive.
        return nowMillis in parseMillis(startDtm)..parseMillis(endDtm)
    }

    // 다음 스케줄 유효성 확인 (방송 시작 후 2분이 지나지 않은 스케줄인지 체크)
    private fun isValidNextSchedules(nowMillis: Long, startDtm: String?): Boolean {
        if (startDtm == null) return false

        // A schedule stays valid until its own fetch time, which is start + 2 min. For a 10:00
        // start the job runs at 10:02, and from 10:02 onward that schedule is dropped.
        return nowMillis < parseMillis(startDtm) + FETCH_TIME_OFFSET
    }

    /**
     * 사용자 트리거 호출 - 시간 유효성 체크
     *
     * 1. 해당 스케줄이 진행되기 전에 노출 한 것인지 판단
     * 2. 현재 시간이 정해진 시간 사이가 실제 해당 스케줄이 진행중인 것이 보장되었으면 True
     * (현재는 방송 실 시작 시간에서 2분뒤, 방송 종료 시간 기준 5분전 까지만 True 처리됨)
     *
     * 알수 없는 다음 스케줄은 표시하지 않는다라고 판단
     * */
    private fun isWithinValidTime(
        lastShowStrDtm: String?,
        startDtm: String?,
        endDtm: String?,
    ): Boolean {
        if (startDtm == null || endDtm == null) return false

        val startMillis = parseMillis(startDtm)
        val lastShowMillis = parseMillis(lastShowStrDtm ?: "")

        // Only broadcasts that start after the last shown toast's start can qualify, so the same
        // or an earlier slot is never shown again.
        if (startMillis <= lastShowMillis) return false

        val endMillis = parseMillis(endDtm)
        // Example: a broadcast from 10:00 to 11:00 passes only between 10:02 and 10:55, inclusive.
        val validStartMillis = startMillis + THREADHOLD_MUNUTES_POST_START_TIME
        val validEndMillis = endMillis - THREADHOLD_MUNUTES_PRE_END_TIME
        val nowMillis = getCurrentMillis()

        return nowMillis in validStartMillis..validEndMillis
    }

    private fun parseMillis(time: String): Long =
        TextFormatter.parseMillis(time, "yyyy-MM-dd'T'HH:mm:ss")

    /**
     * 다음 스케줄 예약 가능하면 예약 호출
     * */
    private fun registerFetchSchedule() {
        val nowMillis = getCurrentMillis()

        // 밀린 과거 스케줄 정리
        trimPastSchedule(nowMillis)

        // 예약 Job 등록
        schedulePendingSet.forEach { key ->
            if (schedulePendingJobs.containsKey(key)) return@forEach
            schedulePendingJobs.putIfAbsent(
                key,
                appScope.launch {
                    // Overdue keys give a zero or negative delay, so the fetch runs at once.
                    delay(key.jobScheduleTime - nowMillis)
                    fetchMlcLive()
                    // Removing the fired key from both collections keeps a later onResume from
                    // scheduling it again.
                    schedulePendingSet.remove(key)
                    schedulePendingJobs.remove(key)
                }
            )
        }
    }

    /**
     * 다음 스케줄 호출을 위한 시간 계산
     * */
    private fun calFetchSchedule() {
        // The key set is rebuilt from the current schedule list each time, so removed schedules
        // lose their keys.
        schedulePendingSet.clear()
        val nowMillis = getCurrentMillis()
        schedulePendingSet.addAll(
            scheduleList
                .filter { isValidNextSchedules(nowMillis, it.bdStrDtm) }
                .mapNotNull { schedule ->
                    // 스케줄 호출 시간 설정 (방송 시작 2분 후)
                    val bdStrDtm = schedule.bdStrDtm ?: return@mapNotNull null
                    // The fetch is set for 2 minutes after the broadcast starts.
                    val jobTime = parseMillis(bdStrDtm) + FETCH_TIME_OFFSET
                    JobScheduleKey(
                        bdStartDtm = bdStrDtm,
                        jobScheduleTime = jobTime
                    )
                }
        )
    }

    /**
     * 기존 스케줄 호출 케팬슬
     * */
    private fun cancelAllFetchSchedule() {
        schedulePendingJobs.values.forEach { it.cancel() }
        schedulePendingJobs.clear()
    }

    /**
     * The old jobs are cancelled before keys are re-registered. Because registration uses
     * putIfAbsent, a leftover job would otherwise keep its stale delay.
     */
    private fun syncSchedule() {
        // 1. 진행 중인 실시간 방송이 있으면 우선 업데이트 한다.
        fetchIfNeeded()
        // 2. 기존 예약된 스케줄 호출 제거
        cancelAllFetchSchedule()
        // 3. 앞으로 필요한 스케줄 계산
        calFetchSchedule()
        // 4. 등록
        registerFetchSchedule()
    }

    // MLC Pip 최신 정보 Cache
    private fun saveMlcLiveList(liveList: List<LiveShowPIPEntity>) {
        appScope.launch {
            mutex.withLock {
                mlcLiveList.run {
                    clear()
                    addAll(liveList)
                }
            }
        }
    }

    /**
     * 과거 스케줄 정보 삭제
     * */
    private fun trimPastSchedule(now: Long) {
        val pastList = arrayListOf<JobScheduleKey>()
        for (key in schedulePendingSet) {
            if (key.jobScheduleTime < now) {
                pastList.add(key)
            }
        }

        // Nothing is trimmed when there are zero or one overdue keys. Otherwise only the last
        // overdue key in insertion order is kept, so exactly one catch-up fetch fires.
        if (pastList.size <= 1) return

        // 최신 스케줄 무조건 남김
        val keep = pastList.lastOrNull() ?: return

        // 과거에 해당하는 데이터만 삭제
        for (key in pastList) {
            if (key != keep) schedulePendingSet.remove(key)
        }
    }

    /**
     * 캐싱된 MLC 라이브 목록을 Main 스레드에서 callback 으로 전달
     * */
    fun getMlcLiveList(callback: (List<LiveShowPIPEntity>) -> Unit) {
        // The callback gets the cached list itself on the Main thread while the mutex is held.
        // saveMlcLiveList waits on the same mutex, so the list cannot be cleared while the
        // callback runs.
        appScope.launch(Dispatchers.Main) {
            mutex.withLock {
                callback(mlcLiveList)
            }
        }
    }

    fun onDragged(pageKey: String?, onTrigger: (LiveShowPIPEntity) -> Boolean) {
        // 이미 가지고 있는 리스트에서 응답 보여주기
        if (pageKey == null || pageKeyDragMap.containsKey(pageKey).not()) return

        getMlcLiveList { mlcLiveList ->
            // 데이터 없으면 카운트 삭제
            if (mlcLiveList.isEmpty()) {
                resetDrag(pageKey)
                return@getMlcLiveList
            }

            val nextDragCount = ((pageKeyDragMap[pageKey] ?: 0) + 1).also {
                // The stored count wraps at TRIGGER_SCROLL_COUNT + 1. With a value of 2, drags
                // store 1 and then 2, and the second drag reaches the trigger check. If no target
                // is found there is no reset, so a third drag stores 0 and the cycle starts again.
                pageKeyDragMap[pageKey] = it % (TRIGGER_SCROLL_COUNT + 1)
            }

            if (nextDragCount == TRIGGER_SCROLL_COUNT) {
                // A broadcast code already in this list is skipped even if its time window is
                // valid.
                val lastShowBrdIds = BroadcastMlcLiveSharedPreference.getLastShowBrdIds()
                val lastShowStrDtm = BroadcastMlcLiveSharedPreference.getDisplayedLiveToastMessageStartTime()
                val target = mlcLiveList.firstOrNull { mlcLive ->
                    // 해당 행사를 보여준 적이 없고
                    val isNeverShowed = lastShowBrdIds.contains(mlcLive.bdCd).not()
                    // 행사 이전에 보여준게 아니어야 하고 & 행사 기간에 보여줘야함으로 판단
                    val isVisibleTime = isWithinValidTime(
                        lastShowStrDtm = lastShowStrDtm,
                        startDtm = mlcLive.scheStrDtm,
                        endDtm = mlcLive.scheEndDtm,
                    )

                    isNeverShowed && isVisibleTime
                } ?: return@getMlcLiveList

                // 정상 호출시 1개 처리
                if (onTrigger(target)) {
                    BroadcastMlcLiveSharedPreference.run {
                        appendLastShowBrdId(target.bdCd)
                        setDisplayedLiveToastMessageStartTime(target.scheStrDtm)
                        setLastShowLocalMlcDate(
                            CJmallApplication.getInstance(),
                            getCurrentTime("yyyyMMdd")
                        )
                    }
                }

                // 드래그 카운트 리셋
                resetDrag(pageKey)
            }
        }
    }

    // 마지막 노출 날짜가 오늘이 아니면 노출 이력 초기화
    private fun cleaningSharedPreference() {
        // The history is compared against today's date on the corrected clock. When the last shown
        // date differs, the history is cleared once, when the instance is created.
        if (BroadcastMlcLiveSharedPreference.getLastShowLocalMlcDate(CJmallApplication.getInstance()) != getCurrentTime("yyyyMMdd"))
            BroadcastMlcLiveSharedPreference.clearBrdInfo()
    }

    /**
     * Only the jobs were cancelled in onStop, and schedulePendingSet survives. Delays here are
     * recomputed from the current time, and keys that went overdue in the background are trimmed
     * to one.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        serverTimeGapMonitor.onStart()
        fetchIfNeeded()
        registerFetchSchedule()
    }

    /**
     * The pending keys are kept so onResume can restore the jobs.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        serverTimeGapMonitor.onStop()
        cancelAllFetchSchedule()
    }

    val isCallingApi: LiveData<Boolean> get() = apiCaller.isCalling()

    fun registerPageKey(key: String?) {
        key ?: return
        pageKeyDragMap[key] = 0
    }

    fun resetDrag(pageKey: String?) {
        pageKey ?: return
        if (pageKeyDragMap.containsKey(pageKey)) pageKeyDragMap[pageKey] = 0
    }

    fun unregisterPageKey(key: String?) {
        key ?: return
        pageKeyDragMap.remove(key)
    }

    private class ApiCaller {
        private val _isCalling = MutableLiveData<Boolean>()
        private val callingFlag = AtomicBoolean(false)
        private var retryCount = 0
        private val retryHandler = Handler(Looper.getMainLooper())

        /**
         * The lookup returns null if it throws, and in that case no request is made.
         */
        private fun getUseCase(): LiveShowPIPDataUseCase? {
            return try {
                CommonDiUtil.getSingletonEntryPoint().getBroadcastMlcPipUseCase()
            } catch (e: Exception) {
                null
            }
        }

        fun setIsCalling(scope: CoroutineScope, isCalling: Boolean) {
            callingFlag.set(isCalling)
            scope.launch(Dispatchers.Main) {
                _isCalling.value = isCalling
            }
        }

        /**
         * @param scope API 호출 및 호출 상태 갱신에 사용할 Scope
         * */
        fun callApi(
            scope: CoroutineScope,
            resultCallback: (List<LiveShowPIPEntity>) -> Unit
        ) {
            // 호출 중 이면 중복 요청 방지
            if (!callingFlag.compareAndSet(false, true)) return

            // Each new request drops any queued retry and starts with a fresh retry budget.
            retryHandler.removeCallbacksAndMessages(null)
            retryCount = 0
            setIsCalling(scope, true)
            callApi(
                parameter = object : RequiredParameter {
                    override val userAgent: String get() = AppUtil.getUserAgent()
                },
                scope = scope,
                resultCallback = resultCallback,
            )
        }

        fun isCalling(): LiveData<Boolean> = _isCalling

        private fun callApi(
            parameter: RequiredParameter,
            scope: CoroutineScope,
            resultCallback: (List<LiveShowPIPEntity>) -> Unit
        ) {
            try {
                CookieManager.getInstance()

                scope.launch(Dispatchers.IO) {
                     val useCase = getUseCase() ?: return@launch setIsCalling(scope, false)
                     try {
                     useCase.invoke(parameter) { result ->
                         // 작업 종료
                         setIsCalling(scope, false)

                         // On failure the previously cached list is kept unchanged.
                         when (result) {
                             is ApiResult.Success -> resultCallback((result.value as? List<*>).orEmpty().filterIsInstance<LiveShowPIPEntity>())
                             is ApiResult.Failure -> {
                                 // no-op
                             }
                         }
                     }
                     } catch (e: Exception) {
                         setIsCalling(scope, false)
                     }
                }

            } catch (e: Exception) {
                FirebaseNonFatalException("BroadcastMlcPipManager $retryCount", e).recordFirebaseCrashlytics()
                // A retry happens only when starting the request throws synchronously. Attempts
                // are 100 ms apart, with at most 3 retries (4 attempts in total), and after that
                // the calling flag is cleared.
                if (retryCount < RETRY_LIMIT_COUNT) {
                    // 0.1초 후 재호출 시도
                    retryHandler.postDelayed({
                        retryCount += 1
                        callApi(
                            parameter = parameter,
                            scope = scope,
                            resultCallback = resultCallback
                        )
                    }, 100L)
                } else {
                    // 종료
                    setIsCalling(scope, false)
                }
            }
        }

        companion object {
            private const val RETRY_LIMIT_COUNT = 3
        }
    }

    /**
     * 예약 Job 키 (jobScheduleTime 기준으로 동일성 판단)
     * */
    internal data class JobScheduleKey(val bdStartDtm: String, val jobScheduleTime: Long) {
        /**
         * Equality and hash use only jobScheduleTime. Two broadcasts with the same start time
         * therefore collapse into one key, and one fetch covers both.
         */
        override fun equals(other: Any?): Boolean {
            return other is JobScheduleKey
                    && jobScheduleTime == other.jobScheduleTime
        }

        override fun hashCode(): Int {
            return jobScheduleTime.hashCode()
        }
    }

    private class ServerTimeGapMonitor(private val changedTime: () -> Unit) {
        companion object {
            private const val PREF_NAME = "server_time_gap"
        }

        private val pref = CJmallApplication.getInstance().getSharedPreferences(PREF_NAME, 0)
        private var serverTimeGap = CommonSharedPreference.getServerTimeGap(CJmallApplication.getInstance())
        private val prefListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == PREF_NAME) {
                changeServerTimeGap(
                    CommonSharedPreference.getServerTimeGap(CJmallApplication.getInstance())
                )
            }
        }

        private fun changeServerTimeGap(gap: Long) {
            // 1초 넘게 변경된 경우에만 스케줄 재동기화
            val changed = abs(serverTimeGap - gap) > 1_000L
            serverTimeGap = gap
            if (changed) {
                changedTime()
            }
        }

        fun get(): Long = serverTimeGap

        fun onStart() {
            serverTimeGap = CommonSharedPreference.getServerTimeGap(CJmallApplication.getInstance())
            pref.registerOnSharedPreferenceChangeListener(prefListener)
        }
        fun onStop() = pref.unregisterOnSharedPreferenceChangeListener(prefListener)
    }

    companion object {
        private const val TRIGGER_SCROLL_COUNT = 2

        @JvmStatic
        @get:JvmName("instance")
        val instance = BroadcastMlcPipManager()
        @JvmStatic fun getInstance() = instance

        private val FETCH_TIME_OFFSET = 2.minutes.inWholeMilliseconds
        private val THREADHOLD_MUNUTES_POST_START_TIME = 2.minutes.inWholeMilliseconds
        private val THREADHOLD_MUNUTES_PRE_END_TIME = 5.minutes.inWholeMilliseconds
    }
}
