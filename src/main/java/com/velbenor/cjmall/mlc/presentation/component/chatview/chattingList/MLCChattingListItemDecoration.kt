/*
 * Sets the bottom gap under chat rows in a RecyclerView. Rows that implement
 * ChattingRowViewInterface get a fixed 10dp gap for the six listed text, emoticon and reply types,
 * and dividerHeight for any other type. Views without that interface keep the default offsets.
 */
package com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.AppResources
import com.velbenor.cjmall.mobilelive.view.ChattingRowViewInterface

class MLCChattingListItemDecoration(
    private val context: Context,
    private val dividerHeight: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        if (view is ChattingRowViewInterface) {
            when (view.getViewType()) {
                "type_emoticon",
                "type_pd_text",
                "type_pd_reply",
                "type_other_text",
                "type_my_text",
                "type_event_text" -> {
                    // The dimension is read on every layout pass and truncated by toInt, so a
                    // fractional pixel size rounds down.
                    outRect.bottom = context.resources.getDimension(AppResources.dimen.size_10dp).toInt()
                }
                else -> {
                    outRect.bottom = dividerHeight
                }
            }
        }
    }
}
