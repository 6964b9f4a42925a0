/*
 * Shows a subtitle and a countdown to an end time measured against server-adjusted time. setData
 * computes the remaining milliseconds once. start launches a main-thread coroutine that shows that
 * value each second and lowers it, and stop cancels the coroutine. If start runs without setData,
 * the gap is zero, so it shows zero once and ends.
 */
package com.velbenor.cjmall.deal.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ViewDmdlTitleBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DMDLTitleTimerView : ConstraintLayout  {
    /**
     * Inflated and attached to this layout in every constructor.
     */
    private val binding: ViewDmdlTitleBinding

    private var endDateTime = 0L
    private var gapTime = 0L
    private var timerJob: Job? = null

    constructor(context: Context) : super(context) {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_dmdl_title, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_dmdl_title, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_dmdl_title, this, true)
    }

    fun setData(_contentEndDtm: Long?, titleText: String) {
        // A null end time becomes 0, which makes the gap negative, so the timer shows zero.
        endDateTime = _contentEndDtm ?: 0L
        gapTime = endDateTime - CommonUtil.getFixedTimeMillisWithServer(context)
        binding.subtitleText.text = titleText
    }

    fun start() {
        // Cancelling the earlier job stops a second start from running two loops that both lower
        // gapTime.
        timerJob?.cancel()
        // Counts down once per second and stops after showing zero
        timerJob = CoroutineScope(Dispatchers.Main).launch {
            while (true) {
                // Gaps under one second, negative ones included, are shown as zero.
                if (gapTime < 1_000) {
                    gapTime = 0L
                }
                val msToDDayString = ConvertUtil.getMsToDDayString(gapTime)
                binding.titleText.text = msToDDayString
                // Trace: a gap of 2500 shows 2500, then 1500, then 500 clamped to 0, and then the
                // loop exits because the gap is now -1000.
                gapTime -= 1_000
                delay(1_000)
                if (gapTime < 0L) {
                    break
                }
            }
        }
    }

    /**
     * gapTime is not reset, so a later start resumes from the value it held here.
     */
    fun stop() {
        timerJob?.cancel()
        timerJob = null
    }
}
