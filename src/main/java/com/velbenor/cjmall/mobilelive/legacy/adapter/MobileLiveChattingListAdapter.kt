/*
 * Maps each chat entry to a row view by its type code, then binds the entry to that row through
 * ChattingRowViewInterface. getItemViewType turns the code into a view type constant,
 * onCreateViewHolder builds the matching row, and onBindViewHolder hands the entry to the holder's
 * setData. setList replaces the whole list. The get-previous-messages row receives the click
 * listener passed to the constructor.
 */
package com.velbenor.cjmall.mobilelive.legacy.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.mobilelive.common.rowview.ChattingGetPrevMsgRowView
import com.velbenor.cjmall.mobilelive.legacy.rowview.ChattingPdRowView
import com.velbenor.cjmall.mobilelive.legacy.rowview.ChattingTextRowView
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingModel
import com.velbenor.cjmall.mobilelive.view.ChattingRowViewInterface
import com.velbenor.cjmall.mobilelive.view.VerticalChattingEmoticonRowView
import com.velbenor.cjmall.mobilelive.view.VerticalChattingFirstNoticeRowView
import com.velbenor.common.util.OShoppingLog

class MobileLiveChattingListAdapter(private val mContext : Context, listener : ChattingGetPrevMsgRowView.OnClickPrevMsgListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mChattingList = ArrayList<MobileliveChattingBaseListModel>()
    private val mListener = listener

    override fun getItemCount(): Int {
        return mChattingList.size
    }

    /**
     * An empty, null or unlisted type stays at 0, which no constant uses, so onCreateViewHolder
     * falls to its else branch and shows a plain text row. For example, "R" gives 2 and a
     * ChattingTextRowView. "T" with is_admin "TRUE" gives 5 and a ChattingPdRowView, because the
     * comparison ignores case; "T" from a non-admin gives 2.
     */
    override fun getItemViewType(position: Int): Int {
        var type = 0

        val item = mChattingList[position]

        if (!TextUtils.isEmpty(item.type)) {

            when (item.type) {

                "FN" -> {
                    type = VERTICAL_CHATTING_FIRST_MESSAGE
                }

                "T" -> {

                    // Text from an admin is shown with the PD row view
                    if (item is MobileliveChattingModel && "true".equals(item.is_admin, true)) {
                        type = VERTICAL_CHATTING_COUPON_MESSAGE
                    } else {
                        type = VERTICAL_CHATTING_MESSAGE
                    }
                }

                "R" -> {
                    type = VERTICAL_CHATTING_MESSAGE
                }

                "GPM" -> {
                    type = VERTICAL_GET_PREV_MESSAGE
                }

            }

        }

        return type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder made by onCreateViewHolder is a ChattingViewHolder, so this branch runs on
        // each bind.
        when (holder) {
            is ChattingViewHolder -> {
                holder.setData(mChattingList[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        OShoppingLog.DEBUG_LOG(TAG, "onCreateViewHolder()")
        // Each branch, the else included, assigns exactly once, so the value is never null at
        // return.
        val viewHolder: ChattingViewHolder?

        when (viewType) {
            VERTICAL_GET_PREV_MESSAGE -> {
                viewHolder = ChattingViewHolder(ChattingGetPrevMsgRowView(mContext, mListener))
            }

            VERTICAL_CHATTING_FIRST_MESSAGE -> {
                viewHolder = ChattingViewHolder(VerticalChattingFirstNoticeRowView(mContext))
            }

            VERTICAL_CHATTING_MESSAGE -> {
                viewHolder = ChattingViewHolder(ChattingTextRowView(mContext))
            }

            VERTICAL_CHATTING_COUPON_MESSAGE -> {
                viewHolder = ChattingViewHolder(ChattingPdRowView(mContext))
            }

            VERTICAL_CHATTING_EMOTICON_MESSAGE -> {
                viewHolder = ChattingViewHolder(VerticalChattingEmoticonRowView(mContext))
            }

            else -> viewHolder = ChattingViewHolder(ChattingTextRowView(mContext))
        }

        return viewHolder
    }

    /**
     * A null list is ignored and the current entries stay. Otherwise the adapter keeps the given
     * list object itself, so later edits to it show through. No notify call is made here, so the
     * caller must refresh the view.
     */
    fun setList(list: ArrayList<MobileliveChattingBaseListModel>?) {

        if (list == null) {
            return
        }

        this.mChattingList = list

    }

    inner class ChattingViewHolder(
            itemView : View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * A row view that does not implement ChattingRowViewInterface makes this cast throw
         * ClassCastException when the holder is created.
         */
        private val rowView = itemView as ChattingRowViewInterface

        fun setData(model: MobileliveChattingBaseListModel) {
            rowView.setData(model)
        }

    }

    companion object {
        private val TAG = MobileLiveChattingListAdapter::class.java.simpleName

        /**
         * View type values only need to differ from each other and from 0, the fallback value of
         * getItemViewType.
         */
        private const val VERTICAL_CHATTING_MESSAGE = 2
        private const val VERTICAL_CHATTING_EMOTICON_MESSAGE = 3
        private const val VERTICAL_CHATTING_COUPON_MESSAGE = 5

        private const val VERTICAL_CHATTING_FIRST_MESSAGE = 6
        private const val VERTICAL_GET_PREV_MESSAGE = 7
    }
}
