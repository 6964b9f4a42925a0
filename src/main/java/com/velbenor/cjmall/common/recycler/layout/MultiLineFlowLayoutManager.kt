/*
 * Places items in spanCount horizontal rows, sending item i to row i % spanCount and packing each
 * row left to right, with one shared horizontal scroll offset. onMeasure and onLayoutChildren both
 * rebuild per-row running widths and heights. Layout also records each item's unscrolled bounds in
 * RowInfo lists. The scroll methods read those widths and bounds together with currentOffset, so
 * they only give useful results after a layout pass.
 */
package com.velbenor.cjmall.common.recycler.layout

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 2줄 이상의 FlowLayout 화면에서 사용하는 레이아웃 매니저
 */
class MultiLineFlowLayoutManager(context: Context): RecyclerView.LayoutManager() {

    /**
     * Holds an item's bounds in content coordinates, before currentOffset is subtracted.
     */
    data class RowInfo(
        val startX: Int,
        val endX: Int,
        val startY: Int,
        val endY: Int
    )

    /**
     * Number of rows, not columns; consecutive items alternate between rows.
     */
    private var spanCount = 2
    /**
     * Scrolled distance in pixels, kept between 0 and the widest row minus the view width by
     * moveDx.
     */
    private var currentOffset = 0
    /**
     * Running total of item widths in each row.
     */
    private var rowWidths = IntArray(spanCount)
    /**
     * Height of the most recently placed item in each row, which is then used as that row's
     * height.
     */
    private var rowHeights = IntArray(spanCount)
    private var rowViewInfoList = List(spanCount) { mutableListOf<RowInfo>() }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0 && state.isPreLayout) {
            return
        }

        // Every item is re-added and laid out on each pass, including those off screen.
        detachAndScrapAttachedViews(recycler)

        for (i in 0 until spanCount) {
            rowViewInfoList[i].clear()
        }
        rowWidths = IntArray(spanCount)
        rowHeights = IntArray(spanCount)

        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)

            val height = getDecoratedMeasuredHeight(view)
            val width = getDecoratedMeasuredWidth(view)

            val colIndex = i % spanCount
            if (colIndex in rowHeights.indices) {
                rowHeights[colIndex] = height
            }

            // A row's top is the sum of the heights of the rows above it, using the values set so
            // far in this pass. For example, with 2 rows, item 3's top is the height of item 2.
            // Row 0 starts at 0.
            val top = when {
                (colIndex - 1) in rowHeights.indices -> rowHeights.take(colIndex).sum()
                else -> 0
            }

            // Subtracting currentOffset keeps the current scroll position when the layout runs
            // again.
            val left = rowWidths[colIndex] - currentOffset
            val bottom = top + height
            val right = left + width


            // An item's index in its row list is i / spanCount, which is how scrollToCenter and
            // getTargetOffset look it up.
            rowViewInfoList[colIndex].add(
                RowInfo(
                    rowWidths[colIndex],
                    rowWidths[colIndex] + width,
                    top,
                    bottom
                )
            )
            rowWidths[colIndex] += width

            layoutDecorated(
                view,
                left,
                top,
                right,
                bottom
            )
        }

        // clean up views left in the scrap list
        val scrapList = recycler.scrapList.toList()
        // The scrap list is copied first because recycleView removes entries from it while the
        // loop runs.
        for (holder in scrapList) {
            if (holder.isRecyclable) {
                recycler.recycleView(holder.itemView)
            }
        }
    }

    /**
     * Views are measured without being added. The arrays filled here let moveDx work before
     * layout. Example with 2 rows: widths 100, 80, 60 and heights 40, 30, 50 give rowWidths [160,
     * 80] and rowHeights [50, 30], so the measured height is 80 plus padding.
     */
    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        rowWidths = IntArray(spanCount)
        rowHeights = IntArray(spanCount)

        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            measureChildWithMargins(view, 0, 0)
            val width = getDecoratedMeasuredWidth(view)
            val height = getDecoratedMeasuredHeight(view)

            val colIndex = i % spanCount
            if (colIndex in rowHeights.indices) {
                rowHeights[colIndex] = height
            }
            rowWidths[colIndex] += width
        }

        val measuredWidth = (rowWidths.maxOrNull() ?: 0) + paddingStart + paddingEnd
        val measuredHeight = rowHeights.sum() + paddingTop + paddingBottom

        setMeasuredDimension(
            View.resolveSize(measuredWidth, widthSpec),
            View.resolveSize(measuredHeight, heightSpec)
        )
    }

    override fun canScrollHorizontally(): Boolean {
        return true
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return moveDx(dx)
    }

    fun scrollToCenter(position: Int) {
        try {
            // The offset is half of the view width minus the item width. Example: width 1000 and
            // an item 200 wide give an offset of 400, which centers the item. Any exception, such
            // as a position with no RowInfo, leaves the scroll unchanged.
            val scrollDx = width - (rowViewInfoList[position % spanCount][position / spanCount].endX - rowViewInfoList[position % spanCount][position / spanCount].startX)
            scrollToPositionWithOffset(position, scrollDx / 2)
        } catch (e: Exception) {

        }
    }

    override fun scrollToPosition(position: Int) {
        // Scrolls by the distance from the current offset to the item's startX, so the item's left
        // edge lines up with the view's left edge, subject to clamping.
        moveDx(getTargetOffset(position))
    }

    fun scrollToPositionWithOffset(position: Int, offset: Int) {
        moveDx(getTargetOffset(position) - offset)
    }

    /**
     * The row arrays get their new size on the next measure or layout pass.
     */
    fun setSpanCount(count: Int) {
        spanCount = count
        rowViewInfoList = List(spanCount) { mutableListOf<RowInfo>() }
        requestLayout()
    }


    private fun moveDx(dx: Int): Int {
        val maxScroll = rowWidths.maxOrNull() ?: 0

        // If the content is no wider than the view, it reports zero consumed and nothing moves.
        if (maxScroll <= width) {
            return 0
        }

        // Example: the widest row is 1500, width is 1000, currentOffset is 400 and dx is 200. The
        // new offset is clamped to 500, so 100 is consumed.
        val scrollX = (currentOffset + dx).coerceIn(0, maxScroll - width)
        val consumed = scrollX - currentOffset
        currentOffset = scrollX
        offsetChildrenHorizontal(-consumed)
        return consumed
    }

    /**
     * Positions out of range, or rows with no RowInfo for the item, give 0, which means no scroll.
     */
    private fun getTargetOffset(position: Int): Int {
        return when {
            position in 0 until itemCount -> {
                if (position / spanCount in 0 until rowViewInfoList[position % spanCount].size) {
                    rowViewInfoList[position % spanCount][position / spanCount].startX - currentOffset
                } else {
                    0
                }
            }
            else -> 0
        }
    }
}
