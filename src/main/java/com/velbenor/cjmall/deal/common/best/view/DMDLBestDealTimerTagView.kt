/*
 * Counts down to a deal end time on the main thread, writing the text from getMsToDDayString each
 * second. setData sets the remaining gap against server-adjusted time, and start and stop run or
 * cancel a single coroutine job. start continues from the stored gap, which only setData
 * recomputes.
 */
package com.velbenor.cjmall.deal.common.best.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import app.databinding.DmdlBestDealCountDownTagBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DMDLBestDealTimerTagView : ConstraintLayout {
    private var timerJob: Job? = null
    private var endDateTime = 0L
    private var gapTime = 0L

    private val binding: DmdlBestDealCountDownTagBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_dmdl_best_deal_count_down_tag, this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_dmdl_best_deal_count_down_tag, this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_dmdl_best_deal_count_down_tag, this, true
        )
    }

    fun setData(_contentEndDtm: Long?) {
        // A null end time becomes 0, so the gap goes negative and the loop shows zero once and
        // then ends.
        endDateTime = _contentEndDtm ?: 0
        gapTime = endDateTime - CommonUtil.getFixedTimeMillisWithServer(context)
    }

    fun start() {
        // Cancels any earlier job so repeated start calls never run two loops on the same text.
        timerJob?.cancel()
        timerJob = CoroutineScope(Dispatchers.Main).launch {
            do {
                // Clamps the last partial second: a gap of 2500 shows 2500, then 1500, then 0, and
                // the loop ends once the gap drops to -1000.
                if (gapTime < 1000) {
                    gapTime = 0
                }

                val time = ConvertUtil.getMsToDDayString(gapTime)
                binding.countDownText.text = time

                gapTime -= 1000

                delay(1000)
            } while (gapTime >= 0)
        }
    }

    fun stop() {
        timerJob?.cancel()
        timerJob = null
    }
}
