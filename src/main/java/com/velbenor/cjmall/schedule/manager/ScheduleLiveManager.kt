/*
 * Posts each broadcast boundary time when it is reached, and classifies broadcasts as upcoming,
 * live or past against server-corrected time. addTimeList merges times into a sorted set and
 * restarts a coroutine. The coroutine asks getNextTimerInterval how long until the next future
 * time, sleeps that long, then posts that time through changeLiveState. Past times are polled out
 * of the set as the loop advances.
 */
package com.velbenor.cjmall.schedule.manager

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.schedule.constants.ScheduleConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.TreeSet

class ScheduleLiveManager(val context: Context) {

    private val _changeLiveState = MutableLiveData<Long>()
    val changeLiveState: LiveData<Long> get() = _changeLiveState

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var sInstance: ScheduleLiveManager? = null

        private var TAG = ScheduleLiveManager::class.java.simpleName

        /**
         * Singleton S/W Pattern
         * ScheduleLiveManager 객체
         */
        fun getInstance(context: Context): ScheduleLiveManager {
            // Double-checked lazy creation; later calls return the first instance and ignore the
            // context they pass.
            if (null == sInstance) {
                synchronized(this) {
                    if (null == sInstance) {
                        sInstance = ScheduleLiveManager(context)
                    }
                }
            }
            return sInstance as ScheduleLiveManager
        }
    }

    private var minTime: Long = 0
    private val timeTreeSet = TreeSet<Long>()
    // 라이브 상태 변경 타이머 코루틴
    private var autoSwipeJob: Job? = null

    /**
     * Example: set {100, 200, 300}, now 150, minTime 0. minTime becomes first() = 100, then the
     * loop polls 100 and 200, leaving {300}, minTime 200 and result 50. When every stored time is
     * past, pollFirst runs out and the resulting exception yields Long.MAX_VALUE, as does an empty
     * set.
     */
    @Synchronized
    private fun getNextTimerInterval(): Long {
        val currentDate = CommonUtil.getFixedTimeMillisWithServer(context)

        if (timeTreeSet.size > 0) {
            if (minTime < currentDate) {
                minTime = timeTreeSet.first()
            }

            try {
                while (minTime < currentDate) {
                    minTime = timeTreeSet.pollFirst()
                }
            } catch (e: Exception) {
                return Long.MAX_VALUE
            }
        } else {
            return Long.MAX_VALUE
        }

        return minTime - currentDate
    }

    private fun setLiveState(ls: Long) {
        _changeLiveState.postValue(ls)
    }

    /**
     * The merge holds the same lock as getNextTimerInterval. The timer is restarted afterwards so
     * the wait is recomputed against the new earliest time. Duplicate times collapse in the set.
     */
    fun addTimeList(timeList: List<Long>) {
        stopLiveTimer()
        synchronized(this) {
            timeTreeSet.addAll(timeList)
        }
        startLiveTimer()
    }

    /**
     * Start is inclusive and end exclusive: with start 100 and end 200, now 99 is FUTURE, now 150
     * is LIVE and now 200 is PAST.
     */
    fun checkLiveState(
        bdStrDtm: Long,
        bdEndDtm: Long
    ): ScheduleConstants.BroadTimeType {
        val currentDate = CommonUtil.getFixedTimeMillisWithServer(context)

        // 시작 시간보다 현재 시간이 작을경우 : 예정된 방송
        if (currentDate < bdStrDtm) {
            return ScheduleConstants.BroadTimeType.FUTURE
        }
        // 현재 시간이 시작시간과 종료시간 사이일 경우 : 진행중인 방송(방송중)
        else if (bdStrDtm <= currentDate && currentDate < bdEndDtm) {
            return ScheduleConstants.BroadTimeType.LIVE
        }

        return ScheduleConstants.BroadTimeType.PAST
    }
    fun startLiveTimer() {
        autoSwipeJob?.cancel()

        // 실행중인 방송이 없습니다
        if (timeTreeSet.isEmpty()) {
            return
        }

        // Runs until cancelled; a Long.MAX_VALUE delay parks the loop until stopLiveTimer or a
        // restart cancels it.
        autoSwipeJob = CoroutineScope(Dispatchers.Default).launch {
            while (true) {
                val delayTime = getNextTimerInterval()
                delay(delayTime)
                setLiveState(minTime)
            }
        }
    }

    fun stopLiveTimer() {
        autoSwipeJob?.cancel()
        autoSwipeJob = null
    }
}
