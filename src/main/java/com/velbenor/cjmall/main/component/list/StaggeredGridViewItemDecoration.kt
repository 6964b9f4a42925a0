/*
 * Sets horizontal insets for items in a two-column staggered grid so that each column gets a wide
 * outer edge and a narrow inner edge. Full-span items, and items whose layout params are not
 * staggered-grid params, keep the offsets from the superclass.
 */
package com.velbenor.cjmall.main.component.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.velbenor.AppResources

class StaggeredGridViewItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)

        // Items without an adapter position get no extra offsets.
        if (position == RecyclerView.NO_POSITION) return

        val layoutParams = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        val spanIndex = layoutParams?.spanIndex

        val leftMargin = view.context?.resources?.let {
            it.getDimension(AppResources.dimen.size_20dp).toInt()
        } ?: 0

        val rightMargin = view.context?.resources?.let {
            it.getDimension(AppResources.dimen.size_6dp).toInt()
        } ?: 0

        // A null layoutParams makes this comparison false, just as a full-span item does. Span
        // indices other than 0 and 1 are left unchanged.
        if (layoutParams?.isFullSpan == false) {
            when (spanIndex) {
                // For example, with 20dp and 6dp, column 0 gets left 20 and right 6, and column 1
                // gets left 6 and right 20. That gives outer edges of 20dp and a 12dp gap between
                // the columns.
                0 -> {
                    outRect.left = leftMargin
                    outRect.right = rightMargin
                }
                1 -> {
                    outRect.left = rightMargin
                    outRect.right = leftMargin
                }
            }
        }
    }
}
