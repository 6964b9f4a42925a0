package com.velbenor.cjmall.common.view.invertedview

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.velbenor.R
import com.velbenor.cjmall.common.view.invertedview.component.InvertViewHelper
import com.velbenor.cjmall.common.view.invertedview.component.InvertedViewImpl

/**
 * 반전 애니메이션에 따라 글자색이 원래 색에서 반전 색으로 바뀌는 TextView
 */
class InvertedColorTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), InvertedViewImpl {

    private var originTextColor = currentTextColor
    private var invertTextColor = currentTextColor
    private var fraction = 0f

    private val invertViewHelper = InvertViewHelper { changeTextColor(it) }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InvertedColorTextView)
        originTextColor = typedArray.getColor(R.styleable.InvertedColorTextView_origin_text_color, currentTextColor)
        invertTextColor = typedArray.getColor(R.styleable.InvertedColorTextView_invert_text_color, originTextColor)
        typedArray.recycle()
        changeTextColor(0f)
    }

    override fun setTextColor(color: Int) {
        originTextColor = color
        changeTextColor(fraction)
    }

    fun setInvertedTextColor(color: Int) {
        invertTextColor = color
        changeTextColor(fraction)
    }

    private fun changeTextColor(newFraction: Float) {
        fraction = newFraction
        super.setTextColor(ArgbEvaluator().evaluate(newFraction, originTextColor, invertTextColor) as Int)
    }

    override fun onApplyInvert(animator: ValueAnimator) = invertViewHelper.onApplyInvert(animator)

    override fun onRestoreInvert(animator: ValueAnimator) = invertViewHelper.onRestoreInvert(animator)
}
