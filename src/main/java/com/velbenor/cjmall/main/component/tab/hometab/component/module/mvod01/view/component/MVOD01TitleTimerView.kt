/*
 * Runs a once-per-second countdown toward an end time. setData stores the end time and computes
 * the remaining gap from the result of CommonUtil.getFixedTimeMillisWithServer. start then
 * launches a main-thread coroutine that writes ConvertUtil.getMsToDDayString(gapTime) into
 * hoursText and lowers the gap until it passes zero. setData must run before start, because start
 * only reads the already computed gapTime, and stop cancels the loop.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod01.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import app.databinding.MvodTitleTimerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MVOD01TitleTimerView : ConstraintLayout {
    private val binding = DataBindingUtil.inflate<MvodTitleTimerBinding>(LayoutInflater.from(context), R.layout.view_mvod01_title_timer, this, true)

    private var gapTime : Long = 0L
    private var endDateTime : Long = 0L
    private var timerJob: Job? = null

     constructor(context: Context) : super(context)
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
        )

    fun setData(endDateTime: Long?, titleText: String) {
        this.endDateTime = endDateTime ?: 0L
        // A null end time becomes 0, so the gap is negative. start then shows the zero value once
        // and ends.
        gapTime = this.endDateTime - CommonUtil.getFixedTimeMillisWithServer(context)
        binding.timeText.text = titleText
        return
    }

    fun start() {
        timerJob?.cancel()
        // Any earlier loop is cancelled first, so repeated start calls never leave two loops
        // writing the same text.
        timerJob = CoroutineScope(Dispatchers.Main).launch {
            while (true) {
                // Clamping makes the last displayed value exactly zero. With a gap of 2500, the
                // view shows 2500, then 1500, then 500 clamped to 0, and the loop then stops.
                if (gapTime < 1000) {
                    gapTime = 0
                }
                binding.hoursText.text = ConvertUtil.getMsToDDayString(gapTime)
                gapTime -= 1000

                delay(1000)

                // The check comes after the delay, so the zero value stays on screen for one
                // second before the loop ends.
                if (gapTime < 0) break
            }
        }
    }

    fun stop() {
        timerJob?.cancel()
        timerJob = null
    }
}
