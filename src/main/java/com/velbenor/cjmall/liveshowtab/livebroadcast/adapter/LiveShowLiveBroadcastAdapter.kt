/*
 * Feeds a RecyclerView with one row view per live broadcast item, plus a trailing "more" row
 * whenever the list is not empty. setData diffs the incoming list against the stored one and takes
 * the start time and template number from the first item whose bdStat is "L" or "S" for the more
 * row. It then swaps the stored contents and dispatches only the changed positions. View types
 * follow position: indices below the list size are broadcast rows, and the extra last index is the
 * more row.
 */
package com.velbenor.cjmall.liveshowtab.livebroadcast.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.liveshowtab.common.adapter.LiveShowBaseRecyclerViewAdapter
import com.velbenor.cjmall.liveshowtab.livebroadcast.model.LiveShowLiveBroadcastModel
import com.velbenor.cjmall.liveshowtab.livebroadcast.view.LiveShowLiveBroadcastMoreView
import com.velbenor.cjmall.liveshowtab.livebroadcast.view.LiveShowLiveBroadcastRowView

/**
 *
 * 라이브쇼 라이브방송 RecyclerView Adapter
 *
 */
class LiveShowLiveBroadcastAdapter : LiveShowBaseRecyclerViewAdapter() {

    companion object {
        private const val BROADCAST_ROW_VIEW_TYPE = 0
        private const val MORE_VIEW_TYPE = 1
    }

    /**
     * setData copies the caller's items into this list, so later changes to the caller's list are
     * not seen here.
     */
    private val liveBroadcastList = ArrayList<LiveShowLiveBroadcastModel.LiveShowLiveBroadcastItemModel>()

    /**
     * checkFirstLiveTime sets this field. If a new list has no "L" or "S" item, the value from an
     * earlier call is kept, and it stays null until a match is found.
     */
    private var firstLiveTime: String? = null
    private var displayTemplateNumber: String? = null

    override fun getItemCount(): Int {
        // more 버튼을 리스트 마지막에 보여주기위해 추가
        return if (liveBroadcastList.size > 0) liveBroadcastList.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // With three items, positions 0 to 2 are broadcast rows and position 3 is the more row.
        return if (position < liveBroadcastList.size) BROADCAST_ROW_VIEW_TYPE else MORE_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Because of the safe casts, a holder whose type does not match its position is left
        // unbound and nothing fails.
        if (position < liveBroadcastList.size) {
            (holder as? RowViewHolder)?.bindData(liveBroadcastList[position])
        } else {
            (holder as? MoreViewHolder)?.bindData(firstLiveTime, displayTemplateNumber)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == BROADCAST_ROW_VIEW_TYPE) {
            val view = LiveShowLiveBroadcastRowView(parent.context)
            addLifecycleView(view)
            RowViewHolder(view)
        } else {
            val view = LiveShowLiveBroadcastMoreView(parent.context)
            addLifecycleView(view)
            MoreViewHolder(view)
        }
    }

    fun setData(dataList: List<LiveShowLiveBroadcastModel.LiveShowLiveBroadcastItemModel>) {
        // The diff must be computed before the stored list is cleared, because the callback reads
        // this same list as the old data.
        val diffCallback = DiffUtilCallback(liveBroadcastList, dataList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        checkFirstLiveTime(dataList)
        liveBroadcastList.clear()
        liveBroadcastList.addAll(dataList)
        // 업데이트 사항이 있는 위치로만 변경
        diffResult.dispatchUpdatesTo(this)
    }

    private fun checkFirstLiveTime(dataList: List<LiveShowLiveBroadcastModel.LiveShowLiveBroadcastItemModel>) {
        var i = 0
        val size = dataList.size
        // Example: states null, "E", "S", "L" stop at index 2. A null state never matches, because
        // the nullable equals returns false for it.
        while (i < size) {
            val state = dataList[i].liveShowModel?.bdStat
            // L / S 일때....
            if (state.equals("L") || state.equals("S")) {
                firstLiveTime = dataList[i].liveShowModel?.scheStrDtm
                displayTemplateNumber = dataList[i].dpTemplNo
                break
            }
            i++
        }
    }

    class RowViewHolder(val view: LiveShowLiveBroadcastRowView) : RecyclerView.ViewHolder(view) {

        fun bindData(data: LiveShowLiveBroadcastModel.LiveShowLiveBroadcastItemModel) {
            view.setData(data)
        }
    }

    class MoreViewHolder(val view: LiveShowLiveBroadcastMoreView) : RecyclerView.ViewHolder(view) {

        fun bindData(firstFocusTime: String?, displayTemplateNumber: String?) {
            view.setData(firstFocusTime, displayTemplateNumber)
        }
    }

    /**
     * DiffUtilCallback 체크
     * 이전데이터와 새로운데이터 체크
     * @param oldList
     * @param newList
     */
    class DiffUtilCallback(private val oldList: List<LiveShowLiveBroadcastModel.LiveShowLiveBroadcastItemModel>,
                           private val newList: List<LiveShowLiveBroadcastModel.LiveShowLiveBroadcastItemModel>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * 1. areItemsTheSame
         * 이전데이터와 새로운데이터 비교하여 아이템 변화 처리
         * @param oldItemPosition
         * @param newItemPosition
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Two items count as the same when their bdCd values match, and this includes two
            // items that both lack a liveShowModel or a bdCd.
            return  oldList[oldItemPosition].liveShowModel?.bdCd == newList[newItemPosition].liveShowModel?.bdCd

        }

        /**
         * areContentsTheSame
         * 개별 아이템의 디테일 데이터 비교
         * @param oldItemPosition
         * @param newItemPosition
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses the item model's data class equality, which compares dpTemplNo and
            // liveShowModel.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
