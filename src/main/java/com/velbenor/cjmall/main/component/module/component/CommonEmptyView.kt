/*
 * Shows a centered "no item" message in a fixed text style and color on a white background, and
 * measures itself with a height equal to its width.
 */
package com.velbenor.cjmall.main.component.module.component

import textstyle.TextStyleUtil
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.velbenor.R

/**
 * 공통 empty view
 * 데이터가 아예 없을때 사용한다
 */
open class CommonEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The text view gets a generated id so the constraint layout params in setupView can reference
     * it.
     */
    private val textView: TextView = TextView(context).apply {
        id = View.generateViewId()
        text = context.getString(R.string.error_no_item)
        TextStyleUtil.applyStyle(this, R.style.t6)
        setTextColor(ContextCompat.getColor(context, R.color.color2_5))
    }

    init {

        setupView()
    }

    private fun setupView() {

        // All four edges are constrained to the parent, so the wrap-content text sits in the exact
        // center both ways.
        addView(
            textView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
            }
        )
        setBackgroundColor(Color.WHITE)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is rebuilt as EXACTLY the width spec's size, so a 360px-wide slot always
        // yields a 360px-tall square, whatever the parent asked for.
        val heightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
