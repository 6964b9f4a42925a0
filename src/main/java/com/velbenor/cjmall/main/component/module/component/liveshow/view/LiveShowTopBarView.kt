/*
 * Shows a live-show top bar that counts down to a start time. It is hidden while two or more hours
 * remain, shows an hour, minute and second timer below that, and shows a text bar once the time is
 * reached. setTopBarInfo stores the time and renders once. Attaching to a window registers an
 * observer on the hosting fragment's lifecycle: resume starts a one-second RxJava ticker that
 * re-renders on the main thread, and pause or detaching stops it. managerInterval holds the one
 * ticker that all these paths share.
 */
package com.velbenor.cjmall.main.component.module.component.liveshow.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.databinding.LiveShowTopBarBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.Subscription
import java.util.concurrent.TimeUnit

class LiveShowTopBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated into this layout at construction, so every child view that setCountDownTime touches
     * exists from the start.
     */
    private val binding =
        DataBindingUtil.inflate<LiveShowTopBarBinding>(
            LayoutInflater.from(context), R.layout.view_live_show_top_bar, this, true)

    /**
     * Kept in a field so the same instance can be removed in onDetachedFromWindow.
     */
    private val lifecycleEventObserver: LifecycleEventObserver =
        LifecycleEventObserver { _, event -> onViewLifecycleOwnerChanged(event) }

    /**
     * The running ticker; null or unsubscribed means none runs, and startCountDownSchedule relies
     * on this to avoid starting a second one.
     */
    private var managerInterval: Subscription? = null

    /**
     * Last time given to setTopBarInfo, read again on every tick; empty until then.
     */
    private var startTime = ""

    /**
     * Last hour, minute and second strings shown, so each text view is written only when its own
     * part changes.
     */
    private var countDownHour: String? =null
    private var countDownMinutes: String? =null
    private var countDownSeconds: String? =null

    /**
     * findFragment throws when this view is not inside a fragment's view; that case yields null,
     * so the lifecycle hooks do nothing.
     */
    private val fragment: Fragment?
        get() {
            return try {
                this.findFragment()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    private fun onViewLifecycleOwnerChanged(lifecycleEvent: Lifecycle.Event) {
        when (lifecycleEvent) {
            Lifecycle.Event.ON_RESUME -> startCountDownSchedule()
            Lifecycle.Event.ON_PAUSE -> stopCountDownSchedule()
            else -> return
        }
    }

    /**
     * 카운트다운 작업
     */
    private fun setCountDownTime(context: Context?, endTime: String, countingTime: Long = 0) {
        context ?: return

        // Time left, as the parsed end time minus countingTime, which callers pass as the
        // server-adjusted current time; negative once the start time has passed.
        var countDownMil =
            ConvertUtil.getStringDateWithTimeZoneToLongTime(endTime, "yyyy-MM-dd'T'HH:mm:ss") -
                    countingTime

        val millisPerDay = TWENTY_FOUR_HOUR
        val millisPerHour = ONE_HOUR

        // 카운트 다운이 하루가 넘게 남아 있는지 체크
        val days = (countDownMil / millisPerDay)

        //라이브 시작시간까지 1~2시간 남아있을때
        val hours = (countDownMil / millisPerHour)

        // 나머지 밀리초를 시간, 분, 초로 변환
        countDownMil -= days * millisPerDay

        // Example: 90 minutes left is 5,400,000 ms, so hours is 1 and days is 0, and the timer
        // branch runs; 3 hours left gives hours 3 and hides the view. A day or more means at least
        // 24 hours, so the visible branches only see days 0, or a negative days value for a past
        // time, which truncating division leaves with a remainder of zero or less.
        if (hours >= 2) {
            this.visibility = View.GONE
        } else if (countDownMil <= 0) {
            this.visibility = View.VISIBLE
            binding.timerLayout.visibility = View.GONE
            binding.barTextView.visibility = View.VISIBLE
        } else {
            this.visibility = View.VISIBLE
            binding.timerLayout.visibility = View.VISIBLE
            binding.barTextView.visibility = View.GONE

            val formattedTime = ConvertUtil.milsecToTimeFormat(countDownMil.toString(), true)

            // The indexing below reads hour, minute and second as the first three parts after
            // splitting on the timer_divider string.
            val timeList = formattedTime.split(context.getString(R.string.timer_divider))
            if (countDownHour != timeList[HOUR_INDEX]) {
                countDownHour = timeList[HOUR_INDEX]
                binding.timeText.text = countDownHour
            }
            if (countDownMinutes != timeList[MINUTES_INDEX]) {
                countDownMinutes = timeList[MINUTES_INDEX]
                binding.likeText.text = countDownMinutes
            }
            if (countDownSeconds != timeList[SECONDS_INDEX]) {
                countDownSeconds = timeList[SECONDS_INDEX]
                binding.reportText.text = countDownSeconds
            }
        }
    }

    /**
     * 카운트 다운 시작
     */
    private fun startCountDownSchedule() {
        // Returns while a live ticker exists, so repeated resumes never stack tickers.
        if (this.managerInterval?.isUnsubscribed == false) {
            return
        }
        // A ticker starts only while the bar is visible; otherwise any leftover subscription is
        // dropped.
        if (this.visibility == View.VISIBLE) {
            // Ticks at once and then every second; ticks that arrive while one is still being
            // handled are dropped, and each is handled on the main thread so views can be changed.
            this.managerInterval =
                Observable
                    .interval(0, 1000, TimeUnit.MILLISECONDS)
                    .onBackpressureDrop()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A failing tick is logged and the ticker keeps running; only an error
                        // from the stream itself stops it.
                        try {
                            setCountDownTime(
                                context,
                                startTime,
                                CommonUtil.getFixedTimeMillisWithServer(context)
                            )

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, { stopCountDownSchedule() })

        } else {
            stopCountDownSchedule()
        }
    }

    private fun stopCountDownSchedule() {
        this.managerInterval?.unsubscribe()
        // Cleared so the next startCountDownSchedule sees no ticker and may start one.
        this.managerInterval = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adding an observer to a lifecycle that is already resumed replays events up to that
        // state, so ON_RESUME arrives and the ticker starts.
        this.fragment?.let {
            it.lifecycle.addObserver(this.lifecycleEventObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.fragment?.let {
            // Stops the ticker before the observer is removed; when no fragment is found, this
            // whole block, stop included, is skipped.
            this.onViewLifecycleOwnerChanged(Lifecycle.Event.ON_PAUSE)
            it.lifecycle.removeObserver(this.lifecycleEventObserver)
        }
    }

    /**
     * Stores the time for later ticks and renders once with the current server time, which also
     * sets the visibility that startCountDownSchedule checks.
     */
    fun setTopBarInfo(startTime: String) {
        this.startTime = startTime
        setCountDownTime(
            context,
            startTime,
            CommonUtil.getFixedTimeMillisWithServer(context)
        )
    }

    companion object {
        /**
         * Milliseconds in a day and in an hour.
         */
        private const val TWENTY_FOUR_HOUR = 86400000
        private const val ONE_HOUR = 3600000

        /**
         * Positions of hour, minute and second in the split timer string.
         */
        private const val HOUR_INDEX = 0
        private const val MINUTES_INDEX = 1
        private const val SECONDS_INDEX = 2
    }
}
