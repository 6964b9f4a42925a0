/*
 * Polls a broadcast schedule API while the app process is resumed, caches the last non-empty
 * result and notifies registered listeners whose conditions match it. onResume starts a loop that
 * calls fetchSchedule every 3 seconds, but a request only goes out once the polling interval
 * (seconds, from preferences, default 20) has passed since the last successful fetch. On a
 * non-empty response, saveSchedule replaces scheduleSet under the mutex and, if membership
 * changed, doTrigger filters the full list per handle and posts callbacks on the handle's
 * dispatcher. registerTrigger stores a handle and immediately replays the current cache to it, and
 * onStop cancels the loop.
 */
package com.velbenor.common.manager

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.webkit.CookieManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.exception.FirebaseNonFatalException
import com.velbenor.cjmall.common.util.CommonDiUtil
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.broadcastschedule.entity.BroadcastScheduleEntity
import com.velbenor.cjmall.domain.broadcastschedule.entity.BroadcastSheduleInfo
import com.velbenor.cjmall.domain.broadcastschedule.param.BroadcastScheduleParams
import com.velbenor.cjmall.domain.broadcastschedule.usecase.BroadcastScheduleUseCase
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import result.ApiResult

/**
 *  방송 스케줄 정보를 주기적으로 요청하고, 등록된 리스너로 전송하는 클래스입니다.
 *  방송 정보가 변경되는 경우에만 이벤트를 리스너에 전파하며, 중복 요청을 최소화하기 위해 최근 성공한 요청 시간을 기록해 캐시처럼 활용합니다.
 *  Process 의 Lifecycle 을 옵저버하며, Process.Lifecycle.Event.ON_RESUME, Process.Lifecycle.Event.ON_STOP 이벤트에 따라 상시 동작/요청을 관리합니다.
 */
class BroadcastScheduleManager private constructor() : DefaultLifecycleObserver {

    /**
     * A null field acts as a wildcard, so a condition with both fields null matches every
     * schedule.
     */
    data class TriggerCondition(
        val broadType: String? = null,
        val bdTpCd: String? = null,
    )

    companion object {
        /**
         * Created eagerly with the companion, and its init block registers the observer.
         */
        private val instance = BroadcastScheduleManager()

        /**
         * Process 가 종료될 때까지 유일한 인스턴스를 반환합니다.
         */
        @JvmStatic
        fun getInstance(): BroadcastScheduleManager {
            return instance
        }
    }

    private var scheduleJob: Job? = null
    /**
     * The polling loop reads this flag on each pass; stopPolling clears it and also cancels the
     * job.
     */
    private var isActiveJob = false

    private val mutex = Mutex()
    /**
     * Holds the last non-empty list received; it is read and written only inside mutex.withLock,
     * and diffs rely on BroadcastSheduleInfo equality.
     */
    private val scheduleSet = mutableSetOf<BroadcastSheduleInfo>()
    internal val requestTracker = RequestTracker()
    /**
     * Handles are data classes carrying a random UUID, so each registration is its own key even
     * when the same listener is registered twice.
     */
    private val triggerMap =
        ConcurrentHashMap<RegisteredTriggerListenerHandle, ArrayList<TriggerCondition>>()
    private val pollingIntervalMonitor = PollingIntervalMonitor()
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // 앱 전체에서 하나의 인스턴스만 사용할 수 있으며, 앱 라이프 사이클 옵저버와 함께 등록시킵니다.
    init {
        // Registering here means onResume and onStop drive polling for the whole process lifetime.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Each handle gets only the schedules matching any of its conditions; for example, conditions
     * [broadType="A"] over types A, B, A deliver the two A entries, and handles with no match are
     * not called.
     */
    private fun doTrigger(scheduleList: List<BroadcastSheduleInfo>) {
        for ((registTriggerListenerHandle, triggerConditions) in triggerMap) {
            val targetScheduleList = scheduleList.filter { schedule ->
                triggerConditions.any { condition -> matches(condition, schedule) }
            }
            if (targetScheduleList.isNotEmpty()) {
                appScope.launch(registTriggerListenerHandle.dispatcher) {
                    registTriggerListenerHandle.callback(targetScheduleList)
                }
            }
        }
    }

    /**
     * 이전에 성공적으로 방송 스케줄을 수신한 시간을 기반으로, 오래된 경우에만 API 를 요청합니다.
     */
    private fun fetchSchedule(fetchIntervalMillis: Long) {
        // For example, an interval of 20000 ms with the last success at uptime 50000 skips every
        // tick until uptime passes 70000.
        if (!requestTracker.shouldFetch(fetchIntervalMillis)) {
            return
        }
        val userAgent = AppUtil.getUserAgent()
        val params = BroadcastScheduleParams(userAgent!!)

        try {
            CookieManager.getInstance()
            appScope.launch(Dispatchers.IO) {
                // If the use case cannot be resolved, nothing is requested and the tracker is
                // untouched, so the next tick tries again.
                getUseCase()?.invoke(params) { apiResult ->
                    when (apiResult) {
                        is ApiResult.Success -> {
                            val response = apiResult.data as BroadcastScheduleEntity
                            val result = response.scheduleList ?: emptyList()
                            // Failures and empty lists leave both the timestamp and the cache as
                            // they were, so the request is retried on the next 3-second tick.
                            if (result.isNotEmpty()) {
                                requestTracker.updateLastFetchTime()
                                saveSchedule(result)
                            }
                        }

                        else -> {}
                    }
                }
            }
        } catch (exception: Exception) {
            FirebaseNonFatalException(
                "scheduleSet is empty : ${scheduleSet.isEmpty()}",
                exception
            ).recordFirebaseCrashlytics()
        }
    }

    /**
     * Any failure in the DI lookup becomes null, which fetchSchedule treats as "skip this round".
     */
    private fun getUseCase(): BroadcastScheduleUseCase? {
        return try {
            CommonDiUtil.getSingletonEntryPoint().getBroadcastScheduleUseCase()
        } catch (exception: Exception) {
            null
        }
    }

    private fun matches(
        condition: TriggerCondition,
        scheduleInfo: BroadcastSheduleInfo,
    ): Boolean {
        if (condition.broadType != null && condition.broadType != scheduleInfo.broadType) {
            return false
        }
        if (condition.bdTpCd != null && condition.bdTpCd != scheduleInfo.bdTpCd) {
            return false
        }

        return true
    }

    /**
     * 방송 스케줄 정보를 캐시에 저장합니다. 이 과정은 스레드 동시성 문제를 해결하기 위해 Mutex 를 사용합니다.
     */
    internal fun saveSchedule(scheduleList: List<BroadcastSheduleInfo>) {
        appScope.launch {
            val isUpdated = mutex.withLock {
                // With set {a, b} and new list [b, c], added is [c] and removed is [a], so
                // listeners fire; the same members in another order give two empty diffs and no
                // trigger.
                val addedList = scheduleList - scheduleSet
                val removedList = scheduleSet - scheduleList

                scheduleSet.clear()
                scheduleSet.addAll(scheduleList)

                addedList.plus(removedList).isNotEmpty()
            }

            // Runs outside the lock and passes the whole new list, not only the changed entries.
            if (isUpdated) {
                doTrigger(scheduleList)
            }
        }
    }

    private fun startPolling() {
        // Guards against starting a second loop when onResume is delivered again while one is
        // still running.
        if (scheduleJob?.isActive == true) {
            return
        }

        isActiveJob = true
        scheduleJob = appScope.launch {
            while (isActiveJob) {
                // Converts the interval from seconds to milliseconds (20 becomes 20000); the
                // 3-second delay only sets how often that check is made.
                fetchSchedule(pollingIntervalMonitor.get().toDuration(DurationUnit.SECONDS).inWholeMilliseconds)
                delay(1000 * 3)
            }
        }
    }

    private fun stopPolling() {
        isActiveJob = false
        // Cancelling also interrupts a pending delay, so the loop does not run one more pass.
        scheduleJob?.cancel()
        scheduleJob = null
    }

    /**
     * Ids are unique per handle, so the first match is the only one and the loop can stop there;
     * callbacks already launched may still run.
     */
    private fun unregisterTrigger(id: UUID) {
        val iterator = triggerMap.entries.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.key.id == id) {
                iterator.remove()
                break
            }
        }
    }

    // region DefaultLifecycleObserver
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // The preference listener is registered only while resumed, so interval changes made while
        // stopped are not picked up.
        pollingIntervalMonitor.onStart()
        startPolling()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        pollingIntervalMonitor.onStop()
        stopPolling()
    }

    // endregion

    // region Public Methods

    /**
     * 등록된 트리거에 매칭되는 스케줄 정보가 존재하면 즉시 콜백(listener)을 실행하고, 이후에도 매칭되는 스케줄 정보가 있으면 등록된 콜백이 호출됩니다.
     * @param listener TriggerCondition과 매칭되는 정보가 있다면 매칭되는 스케줄 목록과 함께 콜백이 호출됩니다.
     * @return 트리거 콜백 동작을 취소하여 해제하기 위한 AutoCloseable 인스턴스
     */
    fun registerTrigger(
        conditions: Array<TriggerCondition>,
        listener: (List<BroadcastSheduleInfo>) -> Unit,
    ): AutoCloseable {
        // Dispatchers.Main makes every callback for this handle run on the main thread.
        val triggerListenerHandle = RegisteredTriggerListenerHandle(
            dispatcher = Dispatchers.Main,
            callback = listener
        )

        // With an empty array nothing is stored, and the replay below matches nothing, so the
        // listener is never called.
        if (conditions.isNotEmpty()) {
            triggerMap.getOrPut(triggerListenerHandle, ::ArrayList).addAll(conditions)
        }

        // Replays the current cache at once, so a late registrant still receives schedules that
        // are already known.
        doTrigger(triggerListenerHandle, conditions.toList())
        return AutoCloseable { unregisterTrigger(triggerListenerHandle.id) }
    }

    // endregion

    // region private classes
    internal data class RegisteredTriggerListenerHandle(
        val id: UUID = UUID.randomUUID(),
        val dispatcher: CoroutineDispatcher,
        val callback: (List<BroadcastSheduleInfo>) -> Unit,
    )

    private fun doTrigger(
        triggerListenerHandle: RegisteredTriggerListenerHandle,
        conditions: List<TriggerCondition>
    ) {
        appScope.launch {
            // Copies the set under the lock so that filtering and the callback happen without
            // holding the mutex.
            val scheduleList = mutex.withLock { scheduleSet.toMutableList() }
            val targetScheduleList = scheduleList.filter { schedule ->
                conditions.any { condition -> matches(condition, schedule) }
            }
            if (targetScheduleList.isNotEmpty()) {
                appScope.launch(triggerListenerHandle.dispatcher) {
                    triggerListenerHandle.callback(targetScheduleList)
                }
            }
        }
    }

    internal class RequestTracker {

        companion object {
            private val FORMAT = SimpleDateFormat("yyyyMMdd", Locale.KOREA).apply {
                timeZone = TimeZone.getTimeZone("Asia/Seoul")
            }
        }

        /**
         * Based on SystemClock.uptimeMillis, which does not advance during deep sleep; at 0 the
         * first check passes once uptime exceeds the interval.
         */
        private var lastDataFetchTime = 0L

        fun shouldFetch(fetchIntervalMillis: Long): Boolean {
            return lastDataFetchTime + fetchIntervalMillis < SystemClock.uptimeMillis()
        }

        fun updateLastFetchTime() {
            lastDataFetchTime = SystemClock.uptimeMillis()
        }
    }

    /**
     * 방송 스케줄 폴링 주기를 설정한 커스텀 리모트 설정값을 반환합니다.
     */
    private class PollingIntervalMonitor {
        companion object {
            private const val DEFAULT_INTERVAL = 20
            private const val PREF_NAME = "broadcast_schedule_polling_interval"
        }

        private val pref =
            CJmallApplication.instance.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        /**
         * Reacts only when the changed key equals the PREF_NAME string, and rereads the value
         * through AppInfoSharedPreference.
         */
        private val prefListener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == PREF_NAME) {
                    pollingInterval = getRemoteValue() ?: DEFAULT_INTERVAL
                }
            }
        /**
         * A missing or non-numeric value falls back to 20 seconds, both here and in the listener.
         */
        private var pollingInterval: Int = getRemoteValue() ?: DEFAULT_INTERVAL

        fun get(): Int {
            return pollingInterval
        }

        fun onStart() {
            pref.registerOnSharedPreferenceChangeListener(prefListener)
        }

        fun onStop() {
            pref.unregisterOnSharedPreferenceChangeListener(prefListener)
        }

        private fun getRemoteValue(): Int? {
            return AppInfoSharedPreference.getBroadcastSchedulePollingInterval(CJmallApplication.instance)
                .toIntOrNull()
        }
    }

    // endregion
}
