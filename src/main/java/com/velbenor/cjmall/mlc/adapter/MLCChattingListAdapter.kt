/*
 * Chat list adapter that chooses a row view for each message from its type string. getItemViewType
 * turns the type into 2, 5 or 0. onCreateViewHolder builds an MLCChattingPdRowView for 5 and an
 * MLCChattingTextRowView for any other value. onBindViewHolder passes the message to the row
 * through ChattingRowViewInterface. setList replaces the list reference without notifying the
 * RecyclerView.
 */
package com.velbenor.cjmall.mlc.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel
import com.velbenor.cjmall.mlc.rowview.MLCChattingPdRowView
import com.velbenor.cjmall.mlc.rowview.MLCChattingTextRowView
import com.velbenor.cjmall.mobilelive.view.ChattingRowViewInterface
import com.velbenor.common.util.OShoppingLog

/**
 * 모바일라이브 채팅 리스트 Adapter
 */
class MLCChattingListAdapter(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val TAG = MLCChattingListAdapter::class.java.simpleName
        const val NICKNAME_TEXT_GAP = "    "
    }

    private var mChattingList: ArrayList<MobileliveChattingBaseListModel>? = ArrayList()

    override fun getItemCount(): Int {
        return mChattingList?.size ?: 0
    }

    /**
     * REPLY or CONTENT gives 2, and TALK or ERROR gives 5. A null, empty or unknown type gives 0.
     * For example, "TALK" gives 5, which creates an MLCChattingPdRowView.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = 0

        val chattingList = mChattingList ?: return viewType

        val chattingModel = chattingList[position]

        if (TextUtils.isEmpty(chattingModel.type)) return viewType

        chattingModel.type?.let {
            when(it) {
                "REPLY", "CONTENT" -> {
                    viewType = 2
                }
                "TALK", "ERROR" -> {
                    viewType = 5
                }
            }
        }

        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chattingList = mChattingList ?: return

        if (holder is ChattingViewHolder) {
            holder.setData(chattingList[position])
        }
    }

    /**
     * 원하는 뷰 리턴
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        OShoppingLog.DEBUG_LOG(TAG, "onCreateViewHolder()")

        // Only 5 is checked, so types 2 and 0 both get a text row.
        return if (viewType == 5) {
            ChattingViewHolder(MLCChattingPdRowView(mContext))

        } else {
            ChattingViewHolder(MLCChattingTextRowView(mContext))
        }
    }

    /**
     * 채팅 리스트 set
     */
    fun setList(list: ArrayList<MobileliveChattingBaseListModel>?) {
        // A null list is ignored, so the previous list is kept.
        if (list == null) return
        mChattingList = list
    }

    class ChattingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This cast needs every row view created in onCreateViewHolder to implement
         * ChattingRowViewInterface.
         */
        private val rowView: ChattingRowViewInterface = itemView as ChattingRowViewInterface

        init {
            // Rows fill the list's width and are as tall as their content.
            itemView.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        fun setData(model: MobileliveChattingBaseListModel?) {
            rowView.setData(model)
        }
    }

}
