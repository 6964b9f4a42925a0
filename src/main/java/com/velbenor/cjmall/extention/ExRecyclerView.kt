/*
 * Scroll helpers for a RecyclerView with a LinearLayoutManager that move an item to the middle of
 * the list or to a given offset. The centering helpers compare the centre of the item's view with
 * the centre of the RecyclerView and scroll by the difference. When the item has no laid-out view,
 * they jump to it instead. The offset helpers use a LinearSmoothScroller.
 */
package com.velbenor.cjmall.extention

import android.graphics.PointF
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.scrollSelectedToCenter(selectedPosition: Int) {
    // Unlike the other helpers, this cast is unchecked, so any other layout manager throws.
    val layoutManager = layoutManager as LinearLayoutManager
    val selectedView: View? = layoutManager.findViewByPosition(selectedPosition)

    if (selectedView == null){
        scrollToPosition(selectedPosition)

        // The view appears only after the next layout pass, so the call retries on a posted frame
        // until findViewByPosition returns a view.
        post {
            scrollSelectedToCenter(selectedPosition)
        }
    } else {
        // For example, in a list 400 wide, a view spanning 300..500 gives 400 - 200 = 200, so the
        // list scrolls 200 px to the right.
        val padding = (selectedView.left + selectedView.right) / 2 - this.width / 2
        this.scrollBy(padding, 0)
    }
}

fun RecyclerView.scrollToCenterOnSelect(position: Int) {
    val manager = this.layoutManager as? LinearLayoutManager ?: return

    val first = manager.findFirstVisibleItemPosition()
    val last = manager.findLastVisibleItemPosition()

    // Only visible positions have a view to measure; other positions are jumped to directly.
    if (position in first..last) {
        val view = manager.findViewByPosition(position) ?: return
        val parentCenter = getParentCenter(manager)
        val childCenter = getChildCenter(view, manager)
        smoothScrollByOffset(manager, childCenter - parentCenter)
    } else {
        // The offset places the item's start edge at the middle of the list, not the item's
        // centre.
        manager.scrollToPositionWithOffset(position, getParentCenter(manager))
    }
}

private fun getChildCenter(view: View, manager: LinearLayoutManager): Int {
    return if (manager.orientation == LinearLayoutManager.HORIZONTAL) {
        (view.left + view.right) / 2
    } else {
        (view.top + view.bottom) / 2
    }
}

private fun RecyclerView.getParentCenter(manager: LinearLayoutManager): Int {
    return (if (manager.orientation == LinearLayoutManager.HORIZONTAL) width else height) / 2
}

private fun RecyclerView.smoothScrollByOffset(manager: LinearLayoutManager, i: Int) {
    if (manager.orientation == LinearLayoutManager.HORIZONTAL) {
        // Skips scrolling toward an edge the list has already reached.
        if (i > 0 && !canScrollHorizontally(1)) return
        if (i < 0 && !canScrollHorizontally(-1)) return
        smoothScrollBy(i, 0)
    } else {
        if (i > 0 && !canScrollVertically(1)) return
        if (i < 0 && !canScrollVertically(-1)) return
        smoothScrollBy(0, i)
    }
}

fun RecyclerView.smoothScrollToPositionWithOffsetA(
    position: Int, offset: Int
) {
    val manager = this.layoutManager as? LinearLayoutManager ?: return
    object : LinearSmoothScroller(this@smoothScrollToPositionWithOffsetA.context) {
        override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
            val dy = super.calculateDyToMakeVisible(view, snapPreference)
            // Only the vertical distance is adjusted, so horizontal lists scroll without the
            // offset.
            return dy - offset
        }
    }.apply {
        targetPosition = position
    }.also {
        manager.startSmoothScroll(it)
    }
}

fun RecyclerView.smoothScrollToPositionWithOffsetB(
    position: Int, offset: Int
) {
    val layoutManager = this.layoutManager as? LinearLayoutManager ?: return

    val smoothScroller = object : LinearSmoothScroller(this@smoothScrollToPositionWithOffsetB.context) {
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return layoutManager.computeScrollVectorForPosition(targetPosition)
        }

        /**
         * 타겟 위치를 시작(Start) 기준으로 맞춰 스크롤한다.
         */
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    smoothScroller.targetPosition = position
    layoutManager.startSmoothScroll(smoothScroller)

    /**
     * 300ms 후 해당 위치에 오프셋을 적용해 한번 더 이동한다.
     */
    this.postDelayed({
        // This runs after 300 ms whether or not the smooth scroll has finished, and jumps straight
        // to the position with the given offset.
        layoutManager.scrollToPositionWithOffset(position, offset)
    }, 300)
}
