/*
 * Shows the top popup for alarm request and cancel. It inflates its layout, then hands itself to
 * the binding so that layout expressions can refer to it. Callers then call setPopupViewLayout to
 * place the triangle pointer. The method centres the triangle on a target of a given pixel width,
 * shifts it by xOffset, and writes the result as a constraint margin on the popup's root layout.
 */
package com.velbenor.cjmall.mlc.topview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil

import app.databinding.MLCAlarmPopupBinding

/**
 * 라이브 탭형 > 예정방송 > 알람 신청/취소 완료 > 상단 팝업
 */
class MLCAlarmPopupView : ConstraintLayout {

    companion object {
        // 삼각형 width
        private const val TRIANGLE_WIDTH = 12
    }

    private val binding: MLCAlarmPopupBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_mlc_alarm_pop_up,
            this,
            true
        )

    constructor(context: Context) : super(context) {
        // The same call appears in each constructor, so the binding's view variable is set on
        // every construction path.
        binding.setView(this)
    }
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding.setView(this)
    }
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding.setView(this)
    }

    /**
     * side is a ConstraintSet side constant. Example: a 200px target and a 36px triangle give
     * (200-36)/2 + 0 = 82px of margin.
     */
    fun setPopupViewLayout(targetViewWidth: Int, side: Int, xOffset: Int = 0) {
        var triangleLocation = (targetViewWidth - ConvertUtil.dpToPixel(context, TRIANGLE_WIDTH)) / 2 + xOffset

        // A narrow target or a negative xOffset gives a negative margin, so the value is clamped
        // to 0 and the triangle sits at the edge.
        if (triangleLocation <= 0) {
            triangleLocation = 0
        }

        val set = ConstraintSet()
        // Cloning copies the current constraints, so applyTo changes only the triangle's side
        // connection and leaves every other constraint as it was.
        set.clone(binding.layoutPopup)
        set.connect(R.id.iv_triangle, side, ConstraintSet.PARENT_ID, side, triangleLocation)
        set.applyTo(binding.layoutPopup)
    }

}
