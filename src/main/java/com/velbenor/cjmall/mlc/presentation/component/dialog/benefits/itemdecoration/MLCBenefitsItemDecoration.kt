/*
 * Adds vertical spacing between the rows of the benefits list. The top offset depends on the row
 * type and on whether the row is first. Only the last row gets a bottom offset.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.benefits.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.mlc.presentation.component.dialog.benefits.rowview.MLCPromotionRowView

class MLCBenefitsItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Keys are dp sizes and values are their pixel sizes from toPx, so each lookup below names the
     * dp it uses.
     */
    private val marginMap: Map<Int, Int> = mapOf(
        // Top
        0 to 0,
        4 to 4.toPx().toInt(),
        12 to 12.toPx().toInt(),
        20 to 20.toPx().toInt(),

        // Bottom
        24 to 24.toPx().toInt()
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Promotion rows get 4dp on top when first and 0 otherwise. Benefit rows get 12dp when
        // first and 20dp otherwise. Example with 1 promotion and 2 benefits: tops are 4, 20 and 20
        // dp, and the last row also gets 24dp at the bottom.
        val margin = if (view is MLCPromotionRowView) {
            if (position == 0) {
                marginMap[4]
            } else {
                marginMap[0]
            }
        } else {
            if (position == 0) {
                marginMap[12]
            } else {
                marginMap[20]
            }
        }
        outRect.top = margin ?: 0

        // 마지막 인덱스에 바텀 마진 적용
        if ((state.itemCount - 1) == position) {
            outRect.bottom = marginMap[24] ?: 0
        } else {
            // Reset to 0 explicitly, because the same Rect is reused for each row.
            outRect.bottom = 0
        }
    }
}
