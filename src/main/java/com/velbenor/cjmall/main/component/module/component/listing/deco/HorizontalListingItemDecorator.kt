/*
 * Sets spacing for items in a RecyclerView that are grouped into consecutive runs of spanCount by
 * adapter position. Within a group, the first item gets a half gap below and every later item gets
 * a half gap above. Every item gets half the horizontal gap on each side, and the first and last
 * groups get a wider outer edge.
 */
package com.velbenor.cjmall.main.component.module.component.listing.deco

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.utils.ConvertUtil

class HorizontalListingItemDecorator(context: Context, val spanCount : Int = 2) : RecyclerView.ItemDecoration() {

    private val verticalSpacing = ConvertUtil.dpToPixel(context, 24)
    private val horizontalSpacing = ConvertUtil.dpToPixel(context, 12)
    private val horizontalModuleSpacing = ConvertUtil.dpToPixel(context, 20)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Without an adapter, the method returns early and leaves outRect unchanged.
        val itemCount = parent.adapter?.itemCount ?: return
        val getColumnIndex = { index: Int -> index / spanCount }
        // Both values are group indices, from position / spanCount. For example, with 5 items and
        // spanCount 2, maxRow is 4 / 2 = 2, and position 3 is in group 1.
        val maxRow = getColumnIndex(itemCount - 1)
        val currentRow = getColumnIndex(position)

        // With spanCount 2, the half gaps meet, so the two items in a group are separated by the
        // full 24dp.
        if (spanCount > 1) {
            if (position % spanCount == 0) {
                outRect.apply {
                    top = 0
                    bottom = verticalSpacing / 2
                }
            } else {
                outRect.apply {
                    top = verticalSpacing / 2
                    bottom = 0
                }
            }
        } else {
            // With a single item per group, no vertical offset is added.
            outRect.apply {
                top = 0
                bottom = 0
            }
        }

        val isFirst = currentRow == 0
        val isLast = currentRow == maxRow

        // Adjacent groups are 12dp apart, from 6dp on each side. If there is only one group, both
        // of its edges become 20dp.
        outRect.apply {
            right = horizontalSpacing / 2
            left = horizontalSpacing / 2
            if (isFirst) {
                left = horizontalModuleSpacing
            }
            if (isLast) {
                right = horizontalModuleSpacing
            }
        }
    }

}
