/*
 * Backs a RecyclerView with a chat list that seems to scroll forever. setData stores a blank
 * placeholder at index 0, followed by the messages. getItemCount then reports Int.MAX_VALUE, and
 * getRealListPosition folds each position back onto message indices. Position 0 is always a blank
 * spacer row. Every later row is typed by its message's type string and created as one of three
 * chat row views, all bound through ChattingViewHolder.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd05.component

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.AppResources
import com.velbenor.cjmall.domain.mlc.entity.MLCChattingMsg
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.adapter.MLCChattingListAdapter
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.rowview.MLCChattingPdRowView
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.rowview.MLCChattingTextRowView
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.rowview.MLCTalkEventRowView

/**
 * MBRD05A 채팅 리스트 어댑터
 * MobileliveChattingBaseListModel을 다루는 무한 스크롤 어댑터
 *
 * @property chattingList 채팅 메시지 리스트
 */
class MBRD05AChatListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setData keeps this layout: index 0 is an empty placeholder matching the header row, and
     * messages start at index 1, so size minus one is the message count.
     */
    val chattingList: ArrayList<MLCChattingMsg> = ArrayList()

    companion object {
        private const val HEADER_TYPE = "header"
        private const val BLANK_HEADER = 0
    }

    /**
     * 실제 리스트 포지션을 계산 (무한 스크롤을 위한 모듈러 연산)
     */
    private fun getRealListPosition(position: Int): Int {
        // This is the count of real messages, without the placeholder; it is the divisor below, so
        // any non-zero position needs at least one message stored.
        val listSize = chattingList.size - 1

        if (position == 0) {
            return 0
        }

        // Positions 1 to listSize map to themselves and then repeat, and a remainder of 0 becomes
        // listSize so index 0 is never reused. For example, with 3 messages (size 4), position 3
        // gives 0 and returns 3, position 4 returns 1 and position 7 returns 1.
        val realPosition = position % listSize
        return if (realPosition == 0) {
            listSize
        } else {
            realPosition
        }
    }

    /**
     * 데이터 설정
     */
    fun setData(dataList: List<MLCChattingMsg>?) {
        // It updates no observers itself, so the caller has to refresh the adapter afterwards.
        chattingList.clear()

        // A null or empty list leaves the adapter empty, so getItemCount() returns 0.
        if (!dataList.isNullOrEmpty()) {
            // 0번 위치(헤더)에 대응하는 빈 메시지 추가
            chattingList.add(MLCChattingMsg())
            chattingList.addAll(dataList)
        }
    }

    /**
     * 무한 스크롤 아이템 가져오기
     */
    fun getInfiniteListItem(position: Int): MobileliveChattingBaseListModel? {
        val infiniteListPos = getRealListPosition(position)

        // itemCount is either 0 or Int.MAX_VALUE, so this only checks that data is present;
        // position 0 returns the empty placeholder, not null.
        return if (itemCount != 0 && itemCount > infiniteListPos) {
            chattingList.getOrNull(infiniteListPos)
        } else {
            null
        }
    }

    /**
     * 데이터 초기화
     */
    fun clear() {
        if (chattingList.size > 0) {
            chattingList.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * 아이템 개수 반환
     * - 빈 리스트: 0개
     * - 데이터 있음: Int.MAX_VALUE (무한 스크롤)
     */
    override fun getItemCount(): Int {
        return if (chattingList.isEmpty()) 0 else Int.MAX_VALUE
    }

    /**
     * 아이템 뷰 타입 결정
     * @return 헤더(0), TALK/ERROR(5), REPLY/CONTENT(2), TALK_FEED/EVENT_FEED(8), -1(알 수 없음)
     */
    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header, and wrapped positions never return index 0, so the
        // placeholder never gets a chat view type.
        if (position == 0) {
            return BLANK_HEADER
        }

        val infiniteListPos = getRealListPosition(position)
        val dataModel = chattingList.getOrNull(infiniteListPos)

        // An unknown or missing type yields -1, which onCreateViewHolder creates as a text row,
        // the same as 2.
        return when (dataModel?.type) {
            "TALK",
            "ERROR" -> 5

            "REPLY",
            "CONTENT" -> 2

            "TALK_FEED",
            "EVENT_FEED" -> 8

            else -> -1
        }
    }

    /**
     * 아이템 뷰 생성
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            BLANK_HEADER -> {
                // The spacer has no background and a fixed height taken from the size_108dp
                // dimension.
                val blankView = View(parent.context)
                blankView.background = null
                val height = parent.context.resources
                    .getDimension(AppResources.dimen.size_108dp)
                    .toInt()
                blankView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                )
                BlankHolder(blankView)
            }

            5 -> {
                MLCChattingListAdapter.ChattingViewHolder(
                    MLCChattingPdRowView(parent.context)
                )
            }

            8 -> {
                MLCChattingListAdapter.ChattingViewHolder(
                    MLCTalkEventRowView(parent.context)
                )
            }

            else -> {
                MLCChattingListAdapter.ChattingViewHolder(
                    MLCChattingTextRowView(parent.context)
                )
            }
        }
    }

    /**
     * 아이템 뷰 바인딩
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // BlankHolder is left unbound, and a null from getOrNull is passed on to setData as is.
        when (holder) {
            is MLCChattingListAdapter.ChattingViewHolder -> {
                val infiniteListPos = getRealListPosition(position)
                holder.setData(chattingList.getOrNull(infiniteListPos))
            }
        }
    }

    /**
     * 공백 홀더 (헤더용)
     */
    class BlankHolder(view: View) : RecyclerView.ViewHolder(view)
}
