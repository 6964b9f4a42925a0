/*
 * Shows the alarm popup and moves its triangle pointer sideways at runtime so that it sits centred
 * under a target view, while every other constraint from the layout is kept.
 */
package com.velbenor.cjmall.mobilelive.topview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.MobileLiveAlarmPopupViewBinding
import kotlin.math.roundToInt

class MobileLiveAlarmPopupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle) {

    private var binding: MobileLiveAlarmPopupViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_alarm_pop_up, this, true)
        binding.view = this
    }

    fun setPopupViewLayout(targetViewX: Float, targetViewWidth: Int) {
        // The anchor's width is centred over the target. For example, targetViewX 100,
        // targetViewWidth 40 and anchor width 20 give 100 + (40 - 20) / 2 = 110 px. The anchor
        // must already be laid out, or its width is 0.
        val left = (targetViewX + (targetViewWidth - binding.alarmAnchor.width) / 2.0f).roundToInt()

        val constraintSet = ConstraintSet()
        // Cloning the current constraints first means that applyTo changes only the triangle's
        // start margin.
        constraintSet.clone(binding.layoutRoot)

        constraintSet.connect(R.id.iv_triangle, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, left)
        constraintSet.applyTo(binding.layoutRoot)
    }
}
