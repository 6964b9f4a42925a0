/*
 * Shows a schedule tooltip overlay whose close button is placed at coordinates the caller
 * supplies. setData positions that button, sends taps on the root and on the close button to the
 * listener's onClickClose, and also schedules the same callback on the main thread after 3000 ms.
 * As a result the listener can be called more than once and has to tolerate repeat calls. setFocus
 * waits for the next layout pass of the content's focus view before it requests accessibility
 * focus for it.
 */
package com.velbenor.cjmall.schedule.view.component

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.AppResources
import app.databinding.ScheduleToolTipBinding

class ScheduleToolTipView : ConstraintLayout {
    private val binding: ScheduleToolTipBinding
    /**
     * A main-looper handler, used only to post the delayed auto-close.
     */
    private val handler: Handler

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    init {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                AppResources.layout.view_schedule_tool_tip, this, true
            )
        handler = Handler(Looper.getMainLooper())
    }

    interface ScheduleToolTipViewClickListener {
        fun onClickClose()
    }

    fun setData(
        clickListener: ScheduleToolTipViewClickListener,
        infoButtonX: Float,
        totalY: Float
    ) {
        setInfoXY(infoButtonX, totalY)
        binding.rootLayout.setOnClickListener { clickListener.onClickClose() }
        binding.closeButton.setOnClickListener { clickListener.onClickClose() }
        // Fires after 3000 ms whether or not the user has already tapped to close.
        handler.postDelayed({ clickListener.onClickClose() }, 3000)
    }

    fun setFocus() {
        // The listener removes itself on its first call, so focus is requested once, after layout
        // has placed the view.
        binding.toolTipContent.focusView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.toolTipContent.focusView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.toolTipContent.focusView.performAccessibilityAction(
                    AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                    null
                )
            }
        })
    }

    /**
     * The close button's layoutParams must be RelativeLayout.LayoutParams or the cast throws. A
     * null argument keeps the current margin, and toInt truncates toward zero (123.8 becomes 123).
     */
    fun setInfoXY(infoButtonX: Float?, totalY: Float?) {
        val infoLayoutParams =
            binding.closeButton.layoutParams as RelativeLayout.LayoutParams
        infoLayoutParams.leftMargin =
            infoButtonX?.toInt() ?: infoLayoutParams.leftMargin
        infoLayoutParams.topMargin = totalY?.toInt() ?: infoLayoutParams.topMargin

        // Assigning the params back makes the new margins take effect through a layout request.
        binding.closeButton.layoutParams = infoLayoutParams
        val toolTipLayoutParams = binding.toolTipContent.root.layoutParams
        toolTipLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
        toolTipLayoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
    }
}
