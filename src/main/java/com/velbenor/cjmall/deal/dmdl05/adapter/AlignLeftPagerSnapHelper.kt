/*
 * Snaps a horizontal list so that the chosen item's left edge lands offset pixels past the start
 * padding. findSnapView picks the item, calculateDistanceToFinalSnap turns that item's decorated
 * start into the x scroll distance, and findTargetSnapPosition moves one item from the snap view
 * in the fling direction. The OrientationHelper is created from the first layout manager passed in
 * and reused after that.
 */
package com.velbenor.cjmall.deal.dmdl05.adapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max
import kotlin.math.min

open class AlignLeftPagerSnapHelper constructor(val offset: Int) : PagerSnapHelper() {
    private var horizontalHelper : OrientationHelper? = null

    /**
     * Example: decorated start 120, start padding 16 and offset 20 give 84, so the list scrolls 84
     * px further.
     */
    private fun distanceToStart(targetView : View, helper : OrientationHelper) =
        helper.getDecoratedStart(targetView) - (offset + helper.startAfterPadding)

    private fun getHorizontalHelper(layoutManager : RecyclerView.LayoutManager) : OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }

    private fun getStartView(layoutManager : LinearLayoutManager, helper : OrientationHelper) : View? {
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastCompletelyVisibleItemPosition()
        val end = layoutManager.itemCount - 1

        return first.takeIf { it != RecyclerView.NO_POSITION }?.run {
            var view = layoutManager.findViewByPosition(this)

            // When less than half of the first visible item's width remains before its end, the
            // next item is chosen; e.g. width 300 and end 100 is below 150.
            if (helper.getDecoratedEnd(view) < helper.getDecoratedMeasurement(view) / 2) {
                layoutManager.findViewByPosition(this + 1)
            } else {
                // When the last item is completely visible, the last item becomes the snap view
                // instead of the first visible one.
                if (last == end) {
                    view = layoutManager.findViewByPosition(end)
                }
                view
            }
        }
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray =
        intArrayOf(distanceToStart(targetView, getHorizontalHelper(layoutManager)), 0)

    /**
     * The layout manager must be a LinearLayoutManager, because getStartView needs its
     * visible-position lookups.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? =
        getStartView(layoutManager as LinearLayoutManager, getHorizontalHelper(layoutManager))

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int =
        findSnapView(layoutManager)?.run {
            val pos = layoutManager.getPosition(this)
            // A negative velocityX targets the previous position, clamped at 0. A zero or positive
            // velocityX targets the next position, clamped at itemCount - 1.
            if (velocityX < 0) {
                max(0,pos - 1)
            } else {
                min(layoutManager.itemCount - 1, pos + 1)
            }
        } ?: RecyclerView.NO_POSITION
}
