/*
 * Runs a once-a-second loop on the main thread that publishes server-adjusted time into timer and
 * flips twoSecondsTicker about every two seconds. startTimer records the base time and replaces
 * any loop already running. stopTimer cancels the loop, and observers keep the last values.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.manager

import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.CommonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderBottomSheetTicker {
    var twoSecondsTicker: MutableLiveData<Boolean> = MutableLiveData(true)
    var timer: MutableLiveData<Long> = MutableLiveData(0L)
    var startTime: Long = 0L
    private var timerJob: Job? = null

    companion object {
        val SECOND = 1000L
    }

    fun startTimer() {
        startTime = CommonUtil.getFixedTimeMillisWithServer(CJmallApplication.instance.applicationContext)
        // Cancelling first keeps a repeated startTimer from leaving two loops writing to the same
        // LiveData.
        timerJob?.cancel()
        // Main is needed because assigning LiveData.value is only allowed on the main thread.
        timerJob = CoroutineScope(Dispatchers.Main).launch {
            while (true) {
                timer.value = CommonUtil.getFixedTimeMillisWithServer(CJmallApplication.instance.applicationContext)
                val duration = timer.value?.minus(startTime)
                // Whole elapsed seconds are checked for evenness: at 0s the value flips, at 1s it
                // does not, at 2s it flips again, so observers see a change roughly every two
                // ticks.
                if ((duration ?: 0) / SECOND % 2 == 0L) {
                    twoSecondsTicker.value = twoSecondsTicker.value?.not()
                }
                delay(SECOND)
            }
        }
    }

    fun stopTimer() {
        timerJob?.cancel()
        timerJob?.cancelChildren()

        timerJob = null
    }
}
