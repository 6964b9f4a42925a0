/*
 * A popup whose pointer triangle is moved sideways to sit centered under a target view.
 * setPopupViewLayout reads the triangle's width and computes a start margin that puts the
 * triangle's middle at the target's middle. It then rewrites the triangle's start constraint in a
 * cloned ConstraintSet and applies the set back to the popup layout.
 */
package com.velbenor.cjmall.mobilelive.legacy.topview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.MobileLiveAlarmPopupBinding
import kotlin.math.roundToInt

class MobileLiveAlarmPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: MobileLiveAlarmPopupBinding = DataBindingUtil.inflate<MobileLiveAlarmPopupBinding>(
        LayoutInflater.from(context),
        R.layout.layout_mobile_live_alarm_pop_up,
        this,
        true
    ).apply { this.setView(this@MobileLiveAlarmPopupView) }

    fun setPopupViewLayout(targetViewX: Float, targetViewWidth: Int) {
        // The width is 0 until the popup has been laid out; before layout, the computed margin
        // centers the triangle's left edge instead of its middle.
        val triangleWidth = binding.ivTriangle.width

        // 대상 뷰의 가운데에 삼각형이 오도록 시작 마진 계산
        val location = targetViewX + (targetViewWidth - triangleWidth) / 2f

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.layoutPopup)
        // For targetViewX 100, targetViewWidth 80 and a triangle 20 wide, the margin is 100 + (80
        // − 20) / 2 = 130 px from the parent's start edge, rounded to whole pixels.
        constraintSet.connect(
            R.id.iv_triangle, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START,
            location.roundToInt()
        )
        constraintSet.applyTo(binding.layoutPopup)
    }

}
