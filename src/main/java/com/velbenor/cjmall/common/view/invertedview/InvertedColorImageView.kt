package com.velbenor.cjmall.common.view.invertedview

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.velbenor.R
import com.velbenor.cjmall.common.view.invertedview.component.InvertViewHelper
import com.velbenor.cjmall.common.view.invertedview.component.InvertedViewImpl

/**
 * 반전 애니메이션에 따라 이미지가 반전 색으로 칠해지는 ImageView
 */
class InvertedColorImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), InvertedViewImpl {

    private var invertImageColor = Color.TRANSPARENT

    private val invertViewHelper = InvertViewHelper { changeImageColor(it) }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InvertedColorImageView)
        invertImageColor = typedArray.getColor(R.styleable.InvertedColorImageView_invert_image_color, Color.TRANSPARENT)
        typedArray.recycle()
    }

    private fun changeImageColor(newFraction: Float) {
        if (newFraction == 0f) clearColorFilter()
        else setColorFilter(ArgbEvaluator().evaluate(newFraction, Color.TRANSPARENT, invertImageColor) as Int, PorterDuff.Mode.SRC_ATOP)
    }

    override fun onApplyInvert(animator: ValueAnimator) = invertViewHelper.onApplyInvert(animator)

    override fun onRestoreInvert(animator: ValueAnimator) = invertViewHelper.onRestoreInvert(animator)
}
