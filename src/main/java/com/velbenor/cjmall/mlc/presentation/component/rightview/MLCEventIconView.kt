/*
 * Event badge with a message balloon and a new-event flag. setData picks the message text from the
 * event count and raffle state, and hides the whole badge when there are no events. updateBalloon
 * shows the balloon and schedules a hide on the main dispatcher at a deadline held in
 * lastHideTime. Repeated calls push that deadline back, and when the hide runs it also reveals the
 * new flag. The pending job is cancelled on detach.
 */
package com.velbenor.cjmall.mlc.presentation.component.rightview

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding.EventIconBinding
import com.velbenor.AppResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MLCEventIconView :  ConstraintLayout {
    companion object {
        val TAG: String = javaClass.simpleName
        /**
         * Milliseconds added to the hide deadline per updateBalloon call.
         */
        private val EXTEND_TIME = 3000L
    }

    val binding = EventIconBinding.inflate(LayoutInflater.from(context), this)
    private val titleList: MutableList<String> = mutableListOf()

    /**
     * Wall-clock deadline in milliseconds for hiding the balloon. It starts at zero so the first
     * updateBalloon call always takes the show branch.
     */
    private var lastHideTime:Long = 0L
    private var hideJob:Job? = null

    init {
        binding.triangleIcon.setColorFilter(ContextCompat.getColor(context, AppResources.color.color3_29), PorterDuff.Mode.SRC_IN)
    }

    /**
     * An open raffle draw overrides the count message. Otherwise one event uses a fixed string and
     * two or more format the count into a template. A count below 1 hides the badge without
     * touching the balloon timer.
     */
    fun setData(eventCount: Int, raffleDrawOpen : Boolean) {
        titleList.clear()
        if (eventCount < 1) {
            binding.root.visibility = View.GONE
        } else {
            val infoText = if (raffleDrawOpen) {
                context?.getString(AppResources.string.mobile_live_event_raffle_draw_title) ?: ""
            } else {
                when (eventCount) {
                    1 -> {
                        context?.getString(AppResources.string.mobile_live_event_opend) ?: ""
                    }
                    else -> {
                        String.format(context?.getString(AppResources.string.mobile_live_event_count) ?: "", eventCount)
                    }
                }
            }
            binding.msgText.text = infoText
            binding.root.visibility = View.VISIBLE
        }
    }

    /**
     * While the balloon is still up, each call adds 3000 ms to the existing deadline rather than
     * resetting it to now plus 3000. Example: a call at t=0 sets the deadline to 3000 and shows
     * the balloon; a call at t=1000 moves it to 6000, and the new job waits 5000 ms.
     */
    fun updateBalloon() {
        val nowTime = System.currentTimeMillis()
        if(nowTime < lastHideTime) {
            lastHideTime += EXTEND_TIME
        } else {
            lastHideTime = nowTime + EXTEND_TIME
            visibleBalloon(true)
        }
        // Only one hide job is kept. The older one is cancelled so it cannot hide the balloon at
        // the earlier deadline.
        hideJob?.cancel()
        hideJob = CoroutineScope(Dispatchers.Main).launch {
            delay(lastHideTime - nowTime)
            visibleBalloon(false)
            visibleNewFlag(true)
        }
    }

    private fun visibleBalloon(isVisible:Boolean) {
        binding.triangleIcon.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.msgText.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun visibleNewFlag(isVisible:Boolean) {
        binding.eventNewFlag.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The coroutine scope is not tied to this view, so the pending job is cancelled here to keep
     * it from changing visibility after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideJob?.cancel()
        hideJob = null
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)
    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr)
}
