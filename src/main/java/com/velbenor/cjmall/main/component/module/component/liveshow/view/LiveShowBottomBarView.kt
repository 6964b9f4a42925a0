/*
 * A bottom bar with a title and a rounded sub label, styled either as a live bar or as a schedule
 * bar. The sub label's rounded outline is set once at construction; setBottomBarInfo sets the
 * title text and then picks the background and sub label text by type, and can be called again to
 * switch styles.
 */
package com.velbenor.cjmall.main.component.module.component.liveshow.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.LiveShowBottomBarBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.util.ViewUtil

class LiveShowBottomBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LiveShowBottomBarBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.view_live_show_bottom_bar, this, true)

    init {
        ViewUtil.setRoundView(context, binding.bottomBarSubText, 0, ContextCompat.getColor(context, AppResources.color.color2_1), 14, 1)
    }

    enum class BarType {
        LIVE,
        SCHEDULE
    }

    fun setBottomBarInfo(type: BarType, barText: String?) {
        // A null barText leaves the title empty.
        binding.bottomBarTitleText.setText(barText)
        // Every type other than SCHEDULE, which here is only LIVE, takes the gradient branch.
        when (type) {
            BarType.SCHEDULE -> {
                // A solid color replaces any gradient set by an earlier LIVE call, and the
                // gradient below replaces it in turn.
                binding.bottomBarLayout.setBackgroundColor(ContextCompat.getColor(context, AppResources.color.color2_2_a70))
                binding.bottomBarSubText.setText(context.resources.getString(AppResources.string.bottom_bar_button_schedule))
            } else -> {
                // A new left to right gradient from color1_1 to color3_29 is built on each call.
                binding.bottomBarLayout.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ContextCompat.getColor(context, AppResources.color.color1_1),
                        ContextCompat.getColor(context, AppResources.color.color3_29)
                    )
                )
                binding.bottomBarSubText.setText(context.resources.getString(AppResources.string.bottom_bar_button_live))
            }
        }
    }
}
