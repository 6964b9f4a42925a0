/*
 * Supplies category tabs to a RecyclerView, one LiveShowRankingTabRowView per
 * LiveShowRankingCategoryModel. setData diffs the new list against the current one, replaces the
 * contents and sends only the changes to the adapter. The tab click listener is stored here and
 * handed to each row when it is bound, so rows bound before setOnTabClickListener get it only when
 * they are bound again.
 */
package com.velbenor.cjmall.liveshowtab.ranking.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.liveshowtab.common.adapter.LiveShowBaseRecyclerViewAdapter
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingCategoryModel
import com.velbenor.cjmall.liveshowtab.ranking.view.tab.LiveShowRankingTabRowView

/**
 * 카테고리 리스트를 가지고 있는 어댑터
 */
class LiveShowRankingTabAdapter : LiveShowBaseRecyclerViewAdapter() {

    /**
     * The only backing store for the adapter. setData replaces its contents in place and never
     * swaps the list object.
     */
    private val tabList = ArrayList<LiveShowRankingCategoryModel>()
    private var onTabClickListener: ((String) -> Unit)? = null

    override fun getItemCount(): Int {
        return tabList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bindView(tabList[position], onTabClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LiveShowRankingTabRowView(parent.context)
        addLifecycleView(view)
        return ViewHolder(view)
    }

    fun setData(data: List<LiveShowRankingCategoryModel>) {
        // The callback holds tabList itself, not a copy, so the diff has to be computed before the
        // clear. After the clear it would compare the new items with themselves.
        DiffUtil.calculateDiff(DiffUtilCallback(tabList, data))
                .also { diffResult ->
                    tabList.clear()
                    tabList.addAll(data)
                    // Changes are dispatched after the list holds the new items, so getItemCount
                    // already matches the new size.
                    diffResult.dispatchUpdatesTo(this)
                }
    }

    fun setOnTabClickListener(listener: (String) -> Unit) {
        onTabClickListener = listener
    }

    private class ViewHolder(private val view: LiveShowRankingTabRowView): RecyclerView.ViewHolder(view) {
        fun bindView(data: LiveShowRankingCategoryModel, listener: ((String) -> Unit)? = null) {
            view.setData(data)

            // When the listener is null, nothing is set, and a recycled row keeps any listener it
            // was given earlier.
            listener?.let {
                view.setOnTabClickListener(it)
            }
        }
    }

    private class DiffUtilCallback(private val oldList: List<LiveShowRankingCategoryModel>,
                                   private val newList: List<LiveShowRankingCategoryModel>): DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Items with equal cateId count as the same tab.
            return oldList[oldItemPosition].cateId == newList[newItemPosition].cateId
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Data-class equality covers all four fields. For example, a tab whose selected flag flips
         * from false to true is reported as a change to that row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
