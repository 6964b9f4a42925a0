/*
 * Adds outer horizontal spacing to a recycler list: 14dp before the first item and 14dp after the
 * last item, with no gap between items.
 */
package com.velbenor.cjmall.hmb.component.category.themeshop

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.utils.ConvertUtil

internal class ThemeShopItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val count = state.itemCount

        // Views that are being removed or are not yet bound have no adapter position, so they keep
        // the default empty offsets.
        if (position == RecyclerView.NO_POSITION) return

        if (position == 0) {
            outRect.right = ConvertUtil.dpToPixel(parent.context, 0)
            outRect.left = ConvertUtil.dpToPixel(parent.context, 14)
        } else if (position > 0 && position == count - 1) {
            outRect.right = ConvertUtil.dpToPixel(parent.context, 14)
            outRect.left = ConvertUtil.dpToPixel(parent.context, 0)
        } else {
            outRect.right = ConvertUtil.dpToPixel(parent.context, 0)
            outRect.left = ConvertUtil.dpToPixel(parent.context, 0)
        }
    }
}
