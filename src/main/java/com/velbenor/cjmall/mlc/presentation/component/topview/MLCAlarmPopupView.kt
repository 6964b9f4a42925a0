/*
 * Shows a message bubble with a colored tail. Text and tint are pushed straight into the inflated
 * data-binding layout. The binding is inflated and attached to this view when the object is
 * created, and then receives this view as its variable. After that, setData, setColor and
 * setTextColor can be called in any order.
 */
package com.velbenor.cjmall.mlc.presentation.component.topview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources

import app.databinding.MlcAlarmPopupBinding

class MLCAlarmPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: MlcAlarmPopupBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        AppResources.layout.layout_mlc_alarm_pop_up,
        this,
        true
    )

    fun setPopupViewLayout(targetViewWidth: Int, side: Int, extraMargin: Int = 0) {
    }

    companion object {
        private const val TRIANGLE_WIDTH = 8
    }

    init {
        // Hands this view to the layout's binding variable so that expressions in the XML can
        // refer to it.
        binding.setAlarmPopup(this)
    }

    fun setData(msg: String) {
        binding.title.text = msg
    }

    /**
     * Parameter의 Color를 변경하는 함수
     * 1. 말풍선의 색상을 변경
     * 2. 말풍선의 꼬리를 변경
     * @param[color] color 값
     */
    fun setColor(color: Int) {
        // The title's background is tinted rather than replaced, so the bubble keeps the shape its
        // drawable gives it.
        binding.title.backgroundTintList = ColorStateList.valueOf(color)
        // SRC_IN keeps the tail image's own transparency and fills every opaque pixel with the
        // given color, so the tail matches the bubble.
        binding.image.setColorFilter(color, PorterDuff.Mode.SRC_IN)

    }

    /**
     * Parameter의 color 값을 말풍선 text color로 변경
     * @param[color] color 값
     */
    fun setTextColor(color: Int) {
        binding.title.setTextColor(color)
    }
}
