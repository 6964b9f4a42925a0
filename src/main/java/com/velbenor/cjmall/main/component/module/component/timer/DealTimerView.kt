/*
 * A countdown bar for a time-limited deal. It shows the remaining hours, minutes and seconds, plus
 * days in one mode, and a gauge that fills as the end time approaches. setData stores the end
 * time, format and colors and renders at once. After that, a main-thread coroutine re-renders once
 * a second. The window's lifecycle owner starts that loop on resume and stops it on pause or
 * detach. When the remaining time reaches zero, the loop stops and the finish callback fires at
 * most once per setData call.
 */
package com.velbenor.cjmall.main.component.module.component.timer

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.TimeDealBinding
import com.velbenor.R
import com.velbenor.cjmall.common.util.TimeUtil
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DealTimerView : ConstraintLayout {
    companion object {
        /**
         * These are millisecond units used to split the remaining time into days, hours, minutes
         * and seconds.
         */
        const val MS_IN_AN_HOUR = 1000 * 60 * 60L
        const val MS_IN_A_DAY = 1000 * 60 * 60 * 24L
        const val MS_IN_A_MINUTE = 1000 * 60L
        const val MS_IN_SECOND = 1000L
    }

    /**
     * HOURS_MINUTES_SECONDS folds days into the hour count. DAYS_HOURS_MINUTES_SECONDS shows days
     * separately.
     */
    enum class DisplayType {
        HOURS_MINUTES_SECONDS,
        DAYS_HOURS_MINUTES_SECONDS
    }

    private val binding: TimeDealBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_time_deal, this, true)
    /**
     * This is the running once-per-second loop, or null when it is stopped. It is cancelled only
     * through this reference.
     */
    private var timerJob: Job? = null
    private var endTimeString: String? = null
    private var displayType: DisplayType? = null
    private var onDealFinishedCallBack: (() -> Unit)? = null
    /**
     * This guards the finish callback so it runs only once. setData resets it for each new end
     * time.
     */
    private var isFinished = false
    /**
     * The gauge measures elapsed time against this span. It defaults to one day.
     */
    private var baseTime : Long = MS_IN_A_DAY
    private var timePattern : String? = null

    constructor(context: Context) : super(
        context
    )

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 타이머 동작 시작
     */
    private fun activateTimeDeal() {
        // Any earlier loop is cancelled first, so repeated resumes never leave two loops updating
        // the view.
        timerJob?.cancel()
        timerJob = null

        timerJob = CoroutineScope(Dispatchers.Main).launch {
            // The loop ends only through cancellation. When updateDealInfo reaches zero, it
            // cancels this job, and the following delay then ends the coroutine.
            while (true) {
                updateDealInfo()
                delay(MS_IN_SECOND)
            }
        }
    }

    /**
     * 타이머 동작 종료
     */
    private fun deactivateTimeDeal() {
        timerJob?.cancel()
        timerJob = null
    }


    /**
     * ViewLifecycleOwner 변경 처리
     */
    private fun onViewLifecycleOwnerChanged(lifecycleEvent: Lifecycle.Event) {
        when (lifecycleEvent) {
            Lifecycle.Event.ON_RESUME -> {
                activateTimeDeal()
            }

            Lifecycle.Event.ON_PAUSE -> {
                deactivateTimeDeal()
            }
            else -> { /** no-op **/ }
        }
    }


    /**
     * 딜 정보 업데이트
     */
    private fun updateDealInfo() {
        // Nothing is rendered until setData has supplied the display type, end time and pattern.
        val displayType = displayType ?: return
        val endTimeString = endTimeString ?: return
        val timePattern = timePattern ?: return

        val timeRemainingMs = TimeUtil.getTimeSinceInMs(
            context,
            endTimeString,
            timePattern
        )

        updateTimerText(displayType, timeRemainingMs)
        updateProgressGauge()

        // Zero or negative means the deal is over. The loop stops and the callback fires only if
        // isFinished is still false.
        if (timeRemainingMs <= 0) {
            deactivateTimeDeal()

            if (!isFinished) {
                onDealFinishedCallBack?.invoke()
                isFinished = true
            }
        }
    }


    /**
     * Update progress bar gauge
     */
    private fun updateProgressGauge() {
        val endTimeString = endTimeString ?: return
        val timePattern = timePattern ?: return

        val timeRemainingMs = TimeUtil.getTimeSinceInMs(context, endTimeString, timePattern)

        // Before layout, the measured width is 0, so progressedWidth is 0 and the gauge stays
        // hidden.
        val totalWidth = binding.rootLayout.measuredWidth
        // Worked example: baseTime is 86,400,000 (a day), the remaining time is 21,600,000 (6
        // hours) and the width is 1000. That gives 1000 × 64,800,000 / 86,400,000 = 750. A
        // negative remaining time would exceed the full width, so min clamps the result to
        // totalWidth.
        val progressedWidth = min(
            totalWidth,
            ((totalWidth * (baseTime - timeRemainingMs)) / baseTime).toInt()
        )

        // If more time remains than baseTime, the numerator is negative. The gauge is then hidden
        // rather than drawn with a negative width.
        if (timeRemainingMs <= baseTime && progressedWidth > 0) {
            binding.divider.visibility = View.VISIBLE
            binding.divider.layoutParams = binding.divider.layoutParams.apply {
                width = progressedWidth
            }
        } else {
            binding.divider.visibility = View.GONE
        }
    }


    /**
     * Update time text
     */
    private fun updateTimerText(displayType: DisplayType, timeRemainingMs: Long) {
        // Worked example: 93,784,000 ms gives 1 day, 2 hours, 3 minutes and 4 seconds. Kotlin's %
        // keeps the sign, so max clamps an expired, negative time to all zeros.
        val days = max(timeRemainingMs / MS_IN_A_DAY, 0L)
        val hours = max((timeRemainingMs % MS_IN_A_DAY) / MS_IN_AN_HOUR, 0L)
        val minutes = max((timeRemainingMs % MS_IN_AN_HOUR) / MS_IN_A_MINUTE, 0L)
        val seconds = max((timeRemainingMs % MS_IN_A_MINUTE) / MS_IN_SECOND, 0L)

        when (displayType) {
            DisplayType.HOURS_MINUTES_SECONDS -> {
                binding.titleText.visibility = View.GONE
                // The days are folded into the hours. The example above shows 26:03:04.
                binding.priceText.text = String.format(Locale.KOREA, "%02d", hours + (days * 24))
                binding.discountText.text = String.format(Locale.KOREA, "%02d", minutes)
                binding.soldText.text = String.format(Locale.KOREA, "%02d", seconds)
            }
            DisplayType.DAYS_HOURS_MINUTES_SECONDS -> {
                // The day label shows only when at least one day remains. The hours then cover
                // only the part of the last day, such as 1일 02:03:04.
                if (days <= 0) {
                    binding.titleText.visibility = View.GONE
                } else {
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleText.text = String.format(Locale.KOREA, "%d일 ", days)
                }
                binding.priceText.text = String.format(Locale.KOREA, "%02d", hours)
                binding.discountText.text = String.format(Locale.KOREA, "%02d", minutes)
                binding.soldText.text = String.format(Locale.KOREA, "%02d", seconds)
            }
        }
    }


    private val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        onViewLifecycleOwnerChanged(event)
    }


    /**
     * Lifecycle event 처리 설정
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Without a lifecycle owner in the view tree, no observer is added and the timer never
        // starts on its own.
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this) ?: return
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)

        // If the owner is already resumed when the view attaches, a resume is delivered so that
        // the countdown starts immediately.
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            lifecycleEventObserver.onStateChanged(lifecycleOwner, Lifecycle.Event.ON_RESUME)
        }
    }

    override fun onDetachedFromWindow() {
        // The loop is stopped before the observer is removed, so a detached view stops updating.
        onViewLifecycleOwnerChanged(Lifecycle.Event.ON_PAUSE)

        ViewTreeLifecycleOwner.get(this)?.lifecycle?.removeObserver(lifecycleEventObserver)

        super.onDetachedFromWindow()
    }


    /**
     * Set data and refresh the timer display
     */
    fun setData(
        @ColorInt gaugeColor: Int,
        @ColorInt backgroundColor: Int,
        @ColorInt contentColor: Int,
        displayType: DisplayType,
        endTimeString: String,
        timePattern : String = "yyyy-MM-dd'T'HH:mm:ss",
        baseTime: Long = MS_IN_A_DAY,
        onDealFinishedCallBack: (() -> Unit)? = null
    ) {
        this.endTimeString = endTimeString
        this.timePattern = timePattern
        this.displayType = displayType
        this.onDealFinishedCallBack = onDealFinishedCallBack
        this.baseTime = baseTime

        // If less than one second remains when the data is set, the deal counts as already
        // finished. The callback then never fires for this data.
        isFinished = TimeUtil.getTimeSinceInMs(context, endTimeString, timePattern) < 1000

        // 타이머 색상
        binding.badgeImage.setColorFilter(contentColor, PorterDuff.Mode.SRC_IN)
        binding.titleText.setTextColor(contentColor)
        binding.priceText.setTextColor(contentColor)
        binding.discountText.setTextColor(contentColor)
        binding.soldText.setTextColor(contentColor)

        // The icon is tinted and shown only in the hours-minutes-seconds mode.
        if (displayType == DisplayType.HOURS_MINUTES_SECONDS) {
            binding.iconImage.setColorFilter(contentColor, PorterDuff.Mode.SRC_IN)
            binding.iconImage.visibility = View.VISIBLE
        } else {
            binding.iconImage.visibility = View.GONE
        }

        // 백그라운드 색상
        binding.rootLayout.setBackgroundColor(backgroundColor)

        // gauge 색상
        binding.divider.setBackgroundColor(gaugeColor)

        // 타이머 refresh
        updateDealInfo()
    }
}
