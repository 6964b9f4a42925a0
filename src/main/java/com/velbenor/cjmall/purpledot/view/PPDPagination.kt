/*
 * Draws a thin horizontal page indicator: one equal-weight segment per page, with a fixed gap
 * between neighbours. Segments up to the current page use color2_1 and later ones the dimmer
 * color2_1_a20. initPagination rebuilds all children, and setCurrentPageIndex then only recolors
 * them, relying on segments sitting at even child positions. Nothing is drawn until initPagination
 * runs.
 */
package com.velbenor.cjmall.purpledot.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.children

import com.velbenor.R
import com.velbenor.cjmall.extention.toPx

class PPDPagination : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int,
    ) : super(context, attributeSet, defStyle) {
        orientation = HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            2.toPx().toInt(),
        )
        // This body runs after the property initializers, so the 1 set by initialize is not reset
        // to 0.
        initialize()
    }

    private var totalPage = 0
    private var currentPageIndex = 0

    private fun initialize() {
        isSelected = false
        totalPage = 1
    }

    private fun addChildView(totalPage: Int, currentPageIndex: Int) {
        // Clears old children so repeated calls do not stack bars; a totalPage of 0 or less leaves
        // the bar empty.
        removeAllViews()
        for (index in 0 until totalPage) {
            val topView = View(context).apply {
                this.id = View.generateViewId()
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    2.toPx().toInt(),
                ).apply {
                    // Weight 1 splits the width left after the fixed 4-wide gaps evenly among the
                    // segments.
                    weight = 1f
                }
                setBackgroundColor(
                    context.getColor(
                        if (index <= currentPageIndex) {
                            R.color.color2_1
                        } else {
                            R.color.color2_1_a20
                        },
                    ),
                )
            }

            addView(topView)
            // Gaps go only between segments, giving 2 * totalPage - 1 children; for 3 pages that
            // is S0, gap, S1, gap, S2.
            if (index != totalPage - 1) {
                addView(
                    View(context).apply {
                        this.id = View.generateViewId()
                        layoutParams = LayoutParams(
                            4.toPx().toInt(),
                            2.toPx().toInt(),
                        )
                    },
                )
            }
        }
    }

    fun initPagination(totalPage: Int, currentPageIndex: Int) {
        this.totalPage = totalPage
        this.currentPageIndex = currentPageIndex
        addChildView(totalPage, currentPageIndex)
    }

    fun setCurrentPageIndex(index: Int) {
        currentPageIndex = index
        // Segment i sits at child 2i, so comparing childIndex with index * 2 picks segments 0
        // through index. With index 1 and 3 pages, children 0 and 2 light up and child 4 dims. Odd
        // children are gaps and are skipped.
        children.forEachIndexed { childIndex, child ->
            if (childIndex % 2 != 1) {
                // Segments up to and including index are made active. A negative index dims them all.
                if (childIndex <= index * 2) {
                    child.setBackgroundColor(context.getColor(R.color.color2_1))
                } else {
                    child.setBackgroundColor(
                        context.getColor(
                            R.color.color2_1_a20,
                        ),
                    )
                }
            }
        }
    }
}
