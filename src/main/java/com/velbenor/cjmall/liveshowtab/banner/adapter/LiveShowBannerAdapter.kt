/*
 * Adapter for a banner strip that appears to loop. setData pads a list of two or more items with a
 * copy of the last item in front and a copy of the first item at the end. It diffs the result
 * against the current list and dispatches the changes. On bind, each holder gets the current alarm
 * listener and its banner item, and every created item view is passed to addLifecycleView.
 */
package com.velbenor.cjmall.liveshowtab.banner.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.liveshowtab.banner.model.LiveShowBannerModel
import com.velbenor.cjmall.liveshowtab.banner.view.LiveShowBannerItemView
import com.velbenor.cjmall.liveshowtab.common.adapter.LiveShowBaseRecyclerViewAdapter

class LiveShowBannerAdapter: LiveShowBaseRecyclerViewAdapter() {
    private val itemList: MutableList<LiveShowBannerModel.BannerItem> = mutableListOf()
    /**
     * Passed to each holder on bind, so a newly set listener reaches a view only when that view is
     * bound again.
     */
    private var alarmWorkingListener: ((Boolean) -> Unit)? = null

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Because getItemCount equals itemList.size, the modulo gives back the position unchanged
        // for every bound position.
        val moduleIndex = position % itemList.size
        (holder as? ViewHolder)?.setData(itemList[moduleIndex], alarmWorkingListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LiveShowBannerItemView(parent.context)
        addLifecycleView(view)
        return ViewHolder(view)
    }

    fun setAlarmWorkingListener(listener: ((Boolean) -> Unit)?) {
        alarmWorkingListener = listener
    }

    fun setData(data: List<LiveShowBannerModel.BannerItem>) {

        //무한루프
        val newList: MutableList<LiveShowBannerModel.BannerItem> = mutableListOf()
        // For [A, B, C] this builds [C, A, B, C, A]; a list of zero or one item is copied as is,
        // with no padding.
        if (!data.isNullOrEmpty() && data.size > 1) {
            newList.add(data.last())
            newList.addAll(data)
            newList.add(data.first())
        } else {
            newList.addAll(data)
        }

        // Dispatch diff update
        val result = DiffUtil.calculateDiff(DiffUtilCallback(itemList, newList))
        itemList.clear()
        itemList.addAll(newList)
        // Dispatched after itemList is replaced, so the adapter already reports the new size when
        // RecyclerView applies the changes.
        result.dispatchUpdatesTo(this)
    }

    private class DiffUtilCallback(private val oldList: List<LiveShowBannerModel.BannerItem>, private val newList: List<LiveShowBannerModel.BannerItem>): DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Items are matched by pgmCd, so the padded edge copies match any old item with the
            // same pgmCd.
            return oldList[oldItemPosition].pgmCd == newList[newItemPosition].pgmCd
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Content equality relies on the item's equals.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

    }

    private class ViewHolder(val view: LiveShowBannerItemView): RecyclerView.ViewHolder(view) {
        fun setData(data: LiveShowBannerModel.BannerItem, alarmWorkingListener: ((Boolean) -> Unit)?) {
            // The listener is set before the data, so the view already has it when the data is
            // applied.
            view.setAlarmWorkingListener(alarmWorkingListener)
            view.setData(data)
        }

    }
}
