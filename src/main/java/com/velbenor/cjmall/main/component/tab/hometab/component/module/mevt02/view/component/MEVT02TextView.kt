/*
 * Fills a two-line text banner from an MEVT02ContentEntity: the constructor inflates a data-bound
 * layout into this ConstraintLayout, and setData configures it. setData shows or hides an icon,
 * picks two text colors from hex strings with resource defaults, sets both texts, then blinks the
 * second line with an alpha animation.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt02.view.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.Mevt02TextViewBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt02.MEVT02ContentEntity

class MEVT02TextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: Mevt02TextViewBinding

    init {
        // Inflating with attach set to true adds the layout's contents to this view, so the
        // binding's views live inside it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.view_mevt02_text_view,
            this,
            true
        )
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    fun setData(contentEntity: MEVT02ContentEntity?) {
        // A null entity leaves the previous icon, colors and texts as they were.
        contentEntity ?: return

        // Only the exact string "Y" shows the icon; null or any other value hides it.
        binding.todayIcon.visibility = if (contentEntity.contsIconUseYn == "Y") VISIBLE else GONE

        var color1: Int
        var color2: Int

        // Color.parseColor throws on a malformed string, and the catch then resets both colors to
        // their defaults, even when only the second string was bad.
        try {
            val bnrMainTitColorCd = contentEntity.bnrMainTitColorCd
            color1 = if (bnrMainTitColorCd != null) {
                Color.parseColor(bnrMainTitColorCd)
            } else {
                resources.getColor(AppResources.color.color2_1)
            }

            val n02BnrMainTitColorCd = contentEntity.n02BnrMainTitColorCd
            color2 = if (n02BnrMainTitColorCd != null) {
                Color.parseColor(n02BnrMainTitColorCd)
            } else {
                resources.getColor(AppResources.color.color3_29)
            }
        } catch (e: Exception) {
            color1 = resources.getColor(AppResources.color.color2_1)
            color2 = resources.getColor(AppResources.color.color3_29)
        }

        binding.firstText.setTextColor(color1)
        binding.secondText.setTextColor(color2)

        binding.firstText.text = contentEntity.bnrMainTit
        binding.secondText.text = contentEntity.n02BnrMainTit

        // With REVERSE and repeatCount 3 there are four passes (1→0, 0→1, 1→0, 0→1) of 200 ms
        // each, so the text ends fully visible.
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = 200L
        animation.startOffset = 400L
        animation.repeatCount = 3
        animation.repeatMode = Animation.REVERSE
        animation.interpolator = AccelerateInterpolator()
        binding.secondText.startAnimation(animation)
    }
}
