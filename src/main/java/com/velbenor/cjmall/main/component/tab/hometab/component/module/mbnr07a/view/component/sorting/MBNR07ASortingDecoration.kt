/*
 * Spaces the items of an MBNR07A sorting-tab grid by treating position % spanCount as the row and
 * position / spanCount as the column. The first row gets no top gap and later rows get betweenRow.
 * The outer side of the first and last columns gets horizontalEdge, and each inner side gets half
 * of betweenColumn, so two neighbours add up to the full gap.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr07a.view.component.sorting

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 *  홈탭 > MBNR07A 모듈
 *  분류 탭 디코레이션
 *
 */
class MBNR07ASortingDecoration(
    private val spanCount: Int,
    private val betweenRow: Int,
    private val betweenColumn: Int,
    private val horizontalEdge: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, keeps the offsets left by
        // super.
        if (itemPosition == RecyclerView.NO_POSITION) return

        when (itemPosition % spanCount) {
            0 -> {
                outRect.top = 0
                outRect.bottom = 0
            }
            else -> {
                outRect.top = betweenRow
                outRect.bottom = 0
            }
        }
        when {
            itemPosition / spanCount == 0 -> {
                outRect.left = horizontalEdge
                outRect.right = betweenColumn / 2
            }
            // The last column index comes from the last item. With spanCount 2 and 5 items it is
            // (5-1)/2 = 2, so position 4 gets horizontalEdge on its right. With only one column
            // the first branch wins, so its right side gets betweenColumn / 2 instead.
            itemPosition / spanCount == ((parent.adapter?.itemCount ?: 0) - 1) / spanCount -> {
                outRect.left = betweenColumn / 2
                outRect.right = horizontalEdge
            }
            else -> {
                outRect.left = betweenColumn / 2
                outRect.right = betweenColumn / 2
            }
        }
    }
}
