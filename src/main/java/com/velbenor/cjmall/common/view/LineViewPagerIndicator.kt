/*
 * Draws a page indicator as a bar split into equal segments, one child view per page. init must
 * run first: it stores the count, applies any given colors and rebuilds the children in the
 * inactive color. setSelectedPosition then gives the segment at the chosen index the active color,
 * resets all others, and updates the content description.
 */
package com.velbenor.cjmall.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.velbenor.R

/**
 * 사각형 View가 길이를 N분할해서 보여주는 형태의 인디케이터 뷰
 */
class LineViewPagerIndicator : LinearLayout {

    private var itemCount = 0 // 아이템 카운트가 리셋시 변경될 수 있어서 넣음.

    private var colorActivated = ContextCompat.getColor(context, R.color.color2_5) // 배경 색상(A)
    private var colorInactivated = ContextCompat.getColor(context, R.color.color2_12)    // 배경 색상(B)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun init(itemCount: Int = 0, colorActivated: Int? = null, colorInactivated: Int? = null) {

        this.itemCount = itemCount

        // With zero or one item the bar is hidden, and the early return skips applying the given
        // colors and rebuilding the segments.
        if (itemCount <= 1) {
            visibility = View.GONE
            return
        }

        colorActivated?.let {
            this.colorActivated = it
        }

        colorInactivated?.let {
            this.colorInactivated = it
        }

        visibility = View.VISIBLE

        if (childCount > 0) {
            removeAllViews()
        }

        for (i in 0 until  itemCount) {
            View(context)
                    .apply {
                        id = View.generateViewId()
                        // Weight 1 on every segment splits the length evenly, for example 4 items
                        // across 400px gives 100px each.
                        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f)
                        setBackgroundColor(this@LineViewPagerIndicator.colorInactivated)
                    }.run {
                        addView(this)
                    }
        }
    }

    fun setSelectedPosition(selectedPosition: Int) {
        for (i in 0 until itemCount) {
            val indicatorChild = getChildAt(i)

            indicatorChild?.run {
                if (i == selectedPosition) {
                    setBackgroundColor(colorActivated)
                } else {
                    setBackgroundColor(colorInactivated)
                }
            }
        }

        // The count goes first and the position is 1-based, so index 2 of 5 passes "5" and "3".
        contentDescription = String.format(context.getString(R.string.description_page_offset), itemCount.toString(), (selectedPosition + 1).toString())
    }
}
