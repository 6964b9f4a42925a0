/*
 * Sets the bottom gap under each chat row from the row's view type string. The five listed text,
 * reply and emoticon types get R.dimen.size_8dp, and any other chat row gets dividerHeight. Views
 * that do not implement ChattingRowViewInterface keep the offsets left by the super call.
 */
package com.velbenor.cjmall.mobilelive.legacy.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.mobilelive.view.ChattingRowViewInterface

class NewMobileLiveItemDecoration(
    private val context: Context,
    private val dividerHeight: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base ItemDecoration zeroes outRect, so views outside the check below get no gap.
        super.getItemOffsets(outRect, view, parent, state)

        if( view is ChattingRowViewInterface) {
            // getDimension returns pixels as a float and toInt truncates: 8dp at density 1.33 is
            // 10.64 px, giving 10. Each return only ends the method early.
            when (view.getViewType()) {
                "type_other_text" -> {outRect.bottom = context.resources.getDimension(R.dimen.size_8dp).toInt();return}
                "type_my_text" -> {outRect.bottom = context.resources.getDimension(R.dimen.size_8dp).toInt();return}
                "type_pd_reply" -> {outRect.bottom = context.resources.getDimension(R.dimen.size_8dp).toInt();return}
                "type_pd_text" -> {outRect.bottom = context.resources.getDimension(R.dimen.size_8dp).toInt();return}
                "type_emoticon" -> {outRect.bottom = context.resources.getDimension(R.dimen.size_8dp).toInt();return}
                else -> outRect.bottom = dividerHeight
            }
        }
    }
}
