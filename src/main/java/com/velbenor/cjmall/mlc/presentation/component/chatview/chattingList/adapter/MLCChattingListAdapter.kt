/*
 * Shows live chat messages in a RecyclerView and picks one of three row views for each message
 * from its type string. All changes go through one list that the adapter owns. setList replaces
 * the list's contents and refreshes the whole view. addItem, clearItems and removeItemsFromStart
 * change the list without notifying the RecyclerView, so callers must send the matching notify
 * calls themselves. getItemViewType turns type strings into codes 5, 8 or 2, and
 * onCreateViewHolder turns those codes into row views.
 */
package com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.model.MLCChattingConstants.Companion.MLC_CHAT_TYPE_CONTENT
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.model.MLCChattingConstants.Companion.MLC_CHAT_TYPE_ERROR
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.model.MLCChattingConstants.Companion.MLC_CHAT_TYPE_EVENT_FEED
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.model.MLCChattingConstants.Companion.MLC_CHAT_TYPE_REPLY
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.model.MLCChattingConstants.Companion.MLC_CHAT_TYPE_TALK
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.model.MLCChattingConstants.Companion.MLC_CHAT_TYPE_TALK_FEED
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.rowview.MLCChattingPdRowView
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.rowview.MLCChattingTextRowView
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.rowview.MLCTalkEventRowView
import com.velbenor.cjmall.mobilelive.view.ChattingRowViewInterface
import com.velbenor.common.util.OShoppingLog

/**
 * chatting Adapter
 */

class MLCChattingListAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var chattingList: ArrayList<MobileliveChattingBaseListModel>? = ArrayList()

    /**
     * Returns -1 for a null list, an out-of-range position, an empty type or an unknown type. For
     * example, "ERROR" gives 5 and "EVENT_FEED" gives 8.
     */
    override fun getItemViewType(position: Int): Int {
        if (chattingList == null || position < 0 || position >= chattingList!!.size) {
            return -1
        }
        val model = chattingList!!.get(position)
        if ( TextUtils.isEmpty(model.type)) {
            return -1
        }
        when (model.type) {
            MLC_CHAT_TYPE_TALK, MLC_CHAT_TYPE_ERROR -> return 5
            MLC_CHAT_TYPE_CONTENT, MLC_CHAT_TYPE_REPLY -> return 2
            MLC_CHAT_TYPE_TALK_FEED, MLC_CHAT_TYPE_EVENT_FEED -> return 8
        }
        return -1
    }

    override fun getItemCount(): Int {
        return chattingList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        OShoppingLog.DEBUG_LOG(TAG, "onCreateViewHolder()")
        // Any code other than 5 or 8 builds a text row, so both 2 and the fallback -1 end up here.
        when (viewType) {
            5 -> return ChattingViewHolder(
                MLCChattingPdRowView(context)
            )

            8 -> return ChattingViewHolder(
                MLCTalkEventRowView(context)
            )
            else -> return ChattingViewHolder(
                MLCChattingTextRowView(context)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding errors are logged and swallowed, so one failing item does not crash the list.
        try {
            // 방어 코드: 데이터 범위 체크
            if (chattingList == null || position < 0 || position >= chattingList!!.size) {
                return
            }

            if (holder is ChattingViewHolder) {
                val listItem = chattingList!!.get(position)
                holder.setData(listItem)
            }
        } catch (e: Exception) {
            OShoppingLog.e(TAG, "onBindViewHolder error at position $position: ${e.message}")
        }
    }

    /**
     * 리스트 클리어 및 데이터 표시
     */
    fun setList(list: ArrayList<MobileliveChattingBaseListModel>?) {
        // Copies the caller's items into the adapter's own list, so later changes to the caller's
        // list do not appear here. Passing null just empties the chat.
        chattingList?.clear()
        if (list != null) {
            chattingList?.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * 신규 메시지 추가(실시간)
     */
    fun addItem(item: MobileliveChattingBaseListModel) {
        // The RecyclerView is not notified here, so the caller must report the insertion at index
        // itemCount - 1.
        chattingList?.add(item)
    }

    /**
     * 리스트 클리어
     */
    fun clearItems() {
        chattingList?.clear()
    }

    /**
     * 앞에서부터 지정된 개수만큼 항목 삭제 (채팅 목록 정리용)
     */
    fun removeItemsFromStart(count: Int) {
        // The count is clamped to the list size. For example, a count of 5 with 3 items removes 3,
        // and a count of 0 or less does nothing. No notify call is made.
        if (count <= 0) return
        
        // 실제 삭제 가능한 항목 수 계산
        val actualCount = minOf(count, chattingList?.size ?: 0)
        if (actualCount <= 0) return
        
        // 안전하게 반복문 사용 (범위 체크 포함)
        for (i in 0 until actualCount) {
            // Index 0 is removed each time because every removal shifts the remaining items
            // forward.
            try {
                // 항상 첫 번째 항목을 삭제 (size는 계속 변하므로)
                chattingList?.removeAt(0)
            } catch (e: Exception) {
                OShoppingLog.e(TAG, "removeItemsFromStart error: ${e.message}")
                break // 에러 발생 시 중단
            }
        }
    }

    class ChattingViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View)
                : super(itemView) {
            // Every row view passed in must implement ChattingRowViewInterface, or this cast
            // throws. The layout params make each row fill the width and wrap its height.
            rowView = itemView as ChattingRowViewInterface
            itemView.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }

        private val rowView: ChattingRowViewInterface

        /**
         * 채팅 메시지 뷰 데이터 설정.
         */
        fun setData(model : MobileliveChattingBaseListModel?) {
            rowView.setData(model)
        }
    }

    /**
     * 컴패니언 객체 포함
     */
    companion object {
        private val TAG: String = MLCChattingListAdapter::class.java.getSimpleName()
        const val NICKNAME_TEXT_GAP = " "
        const val AI_ON_TEXT_GAP = "             "
    }


}
