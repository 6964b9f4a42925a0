/*
 * Keeps a LiveData clock that starts from the server-corrected time and advances by TIMER_INTERVAL
 * each second on the main thread until stopCounting() cancels it.
 */
package com.velbenor.common.timer

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velbenor.cjmall.common.utils.CommonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class TimerViewModel : ViewModel() {
    private var timer: Job? = null

    // 서버 시간 기준으로 1초마다 갱신되는 현재 시간
    private val _countingTime = MutableLiveData<Long>()
    val countingTime: LiveData<Long> = _countingTime

    /**
     * Start counting from the server-corrected current time.
     * 
     * @param context Context used to read the server-corrected time
     */
    fun startCounting(context: Context) {
        // Later calls do nothing until stopCounting() nulls the job.
        if(timer == null) {
            // The scope is made here rather than tied to the ViewModel, so only stopCounting(),
            // also run from onCleared(), cancels this job.
            timer = CoroutineScope(Dispatchers.Main).launch {
                var initCountingTime = CommonUtil.getFixedTimeMillisWithServer(context)
                // The server time is read once and each step adds the interval instead of
                // rereading the clock; the do-while posts at least one value and continues while
                // the count is non-negative.
                do {
                    _countingTime.value = initCountingTime
                    delay(TIMER_INTERVAL)
                    initCountingTime += TIMER_INTERVAL
                } while (initCountingTime >= 0)
            }
        }
    }

    /**
     * Stop timer.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun stopCounting() {
        timer?.cancel()
        timer = null
    }

    override fun onCleared() {
        stopCounting()
        super.onCleared()
    }

    companion object {
        const val TIMER_INTERVAL = 1000L
    }
}
