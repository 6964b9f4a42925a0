/*
 * Builds a row of page-indicator images, one per page, then moves the selected drawable between
 * them and updates the accessibility description to match. initNavigator must run first, since
 * setNavigator only restyles children that already exist.
 */
package com.velbenor.cjmall.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil

/**
 * 페이지 하단 페이징 표시
 */

class ViewPagerIndicator @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private var selectedRes: Int = R.drawable.ic_olivemk_pagination_on
    private var defaultRes: Int = R.drawable.ic_olivemk_pagination_off

    init {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        isFocusable = true
    }

    fun initNavigator(itemCount: Int, selectedRes: Int? = null, defaultRes: Int? = null) {
        // A single page or none hides the row and returns before any passed drawables are stored.
        if (itemCount <= 1) {
            visibility = View.GONE
            return
        }

        if (selectedRes != null)
            this.selectedRes = selectedRes
        if (defaultRes != null)
            this.defaultRes = defaultRes

        visibility = View.VISIBLE

        if (childCount > 0) {
            removeAllViews()
        }

        val margin = ConvertUtil.dpToPixel(context, 5)
        for (i in 0 until itemCount) {

            // The first dot starts selected. Every dot but the last gets 5 dp of right padding as
            // spacing, so three pages give padding on dots 0 and 1.
            if (i == 0) {
                val selectedView = ImageView(context).apply {
                    setImageResource(this@ViewPagerIndicator.selectedRes)
                    setPadding(0, 0, margin, 0)
                }
                addView(selectedView)
            } else {
                val defaultView = ImageView(context).apply {
                    setImageResource(this@ViewPagerIndicator.defaultRes)

                    if (i != itemCount - 1)
                        setPadding(0, 0, margin, 0)
                }
                addView(defaultView)
            }
        }
    }

    fun setNavigator(selectPosition: Int) {
        val childCount = childCount
        for (i in 0 until childCount) {
            // initNavigator adds only ImageViews, which this cast relies on.
            val view = getChildAt(i) as ImageView
            view.setImageResource(if (i == selectPosition) selectedRes else defaultRes)
        }

        val totlaCountDescription = childCount.toString()
        val currentPageDescription = (selectPosition + 1).toString()
        // The format receives the total first and the 1-based page second, for example 5 and 2 for
        // position 1 of five pages.
        contentDescription = String.format(context.getString(R.string.description_page_offset), totlaCountDescription, currentPageDescription)
    }
}
