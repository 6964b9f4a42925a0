/*
 * Triggers loading of earlier or later pages based on a RecyclerView's vertical scroll position.
 * Callers pass scroll events through onScrolledWithType or onScrolledRequestIgnore, not
 * onScrolled, which is final and adds nothing. Scrolling up checks the top threshold and scrolling
 * down checks the bottom one. Each direction has a latch flag that is cleared when its load fires,
 * so onLoadPrev or onLoadNext runs at most once until setDataChanged re-arms it. The reset methods
 * clear the latches without loading.
 */
package com.velbenor.cjmall.schedule.view

import androidx.recyclerview.widget.RecyclerView

abstract class LoadMoreScrollListener : RecyclerView.OnScrollListener() {
    private var isPrevDataChanged: Boolean = true
    private var isNextDataChanged: Boolean = true

    private fun loadPrev(rv: RecyclerView, isBig: Boolean, requestIgnore: Boolean) {
        if (rv.isAttachedToWindow && isPrevDataChanged) {
            // Fires when the offset from the top is within 6 viewport heights (big) or 2 (small);
            // with extent 1000 and isBig, the threshold is 6000 px. requestIgnore skips this
            // distance test, but the attached and latch checks still apply.
            if (rv.computeVerticalScrollOffset() <= rv.computeVerticalScrollExtent() * (if (isBig) PREV_Y_MULTIPLIER_BIG else PREV_Y_MULTIPLIER_SMALL) || requestIgnore) {
                isPrevDataChanged = false
                onLoadPrev()
            }
        }
    }

    private fun loadNext(rv: RecyclerView, isBig: Boolean, requestIgnore: Boolean) {
        if (rv.isAttachedToWindow && isNextDataChanged) {
            // Remaining scroll distance below the visible area
            val totalCnt = rv.computeVerticalScrollRange() - (rv.computeVerticalScrollOffset() + rv.computeVerticalScrollExtent())
            // With range 10000, offset 1500 and extent 1000, the remaining distance is 7500, which
            // is within the big threshold of 8000, so onLoadNext fires.
            if (totalCnt <= rv.computeVerticalScrollExtent() * (if (isBig) NEXT_Y_MULTIPLIER_BIG else NEXT_Y_MULTIPLIER_SMALL) || requestIgnore) {
                isNextDataChanged = false
                onLoadNext()
            }
        }
    }

    final override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rv, dx, dy)
    }

    fun onScrolledWithType(rv: RecyclerView, dx: Int, dy: Int, isBig: Boolean) {
        onScrolled(rv, dx, dy)

        // A dy of zero triggers neither load.
        if (dy < 0) {
            loadPrev(rv, isBig, false)
        } else if (dy > 0) {
            loadNext(rv, isBig, false)
        }
    }

    fun onScrolledRequestIgnore(rv: RecyclerView, dx: Int, dy: Int, isBig: Boolean, requestIgnore : Boolean) {
        onScrolled(rv, dx, dy)

        if (dy < 0) {
            loadPrev(rv, isBig, requestIgnore)
        } else if (dy > 0) {
            loadNext(rv, isBig, requestIgnore)
        }
    }

    /**
     * The recyclerView argument is not read here; only the directions passed as true are re-armed.
     */
    fun setDataChanged(recyclerView: RecyclerView, isNext: Boolean, isPrev: Boolean) {
        if (isNext) isNextDataChanged = true
        if (isPrev) isPrevDataChanged = true
    }

    fun resetNext() {
        isNextDataChanged = false
    }

    fun resetPrev() {
        isPrevDataChanged = false
    }

    fun resetAll() {
        resetPrev()
        resetNext()
    }

    abstract fun onLoadPrev()
    abstract fun onLoadNext()

    companion object {
        private const val PREV_Y_MULTIPLIER_BIG: Int = 6
        private const val NEXT_Y_MULTIPLIER_BIG: Int = 8
        private const val PREV_Y_MULTIPLIER_SMALL: Int = 2
        private const val NEXT_Y_MULTIPLIER_SMALL: Int = 2
    }
}
