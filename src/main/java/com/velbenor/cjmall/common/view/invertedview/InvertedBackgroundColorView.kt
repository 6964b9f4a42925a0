package com.velbenor.cjmall.common.view.invertedview

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.velbenor.R
import com.velbenor.cjmall.common.view.invertedview.component.InvertViewHelper
import com.velbenor.cjmall.common.view.invertedview.component.InvertedViewImpl

/**
 * 반전 애니메이션에 따라 배경색이 원래 색에서 반전 색으로 바뀌는 View
 */
class InvertedBackgroundColorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), InvertedViewImpl {

    private var originBackgroundColor = Color.TRANSPARENT
    private var invertBackgroundColor = Color.TRANSPARENT
    private var fraction = 0f

    private val invertViewHelper = InvertViewHelper { changeBackgroundColor(it) }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InvertedBackgroundColorView)
        originBackgroundColor = typedArray.getColor(R.styleable.InvertedBackgroundColorView_origin_background_color, Color.TRANSPARENT)
        invertBackgroundColor = typedArray.getColor(R.styleable.InvertedBackgroundColorView_invert_background_color, originBackgroundColor)
        typedArray.recycle()
        changeBackgroundColor(0f)
    }

    override fun setBackgroundColor(color: Int) {
        originBackgroundColor = color
        changeBackgroundColor(fraction)
    }

    fun setInvertedBackgroundColor(color: Int) {
        invertBackgroundColor = color
        changeBackgroundColor(fraction)
    }

    private fun changeBackgroundColor(newFraction: Float) {
        fraction = newFraction
        super.setBackgroundColor(ArgbEvaluator().evaluate(newFraction, originBackgroundColor, invertBackgroundColor) as Int)
    }

    override fun onApplyInvert(animator: ValueAnimator) = invertViewHelper.onApplyInvert(animator)

    override fun onRestoreInvert(animator: ValueAnimator) = invertViewHelper.onRestoreInvert(animator)
}
