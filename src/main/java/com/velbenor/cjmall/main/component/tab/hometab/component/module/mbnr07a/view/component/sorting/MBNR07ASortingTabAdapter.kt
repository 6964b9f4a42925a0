/*
 * Backs a row of sorting tabs. setData replaces the whole list, the selected index and the click
 * callback at once, and each bind highlights the row whose index equals selectedPosition. A tap
 * only reports its position and tab to the callback. The highlight moves only when the caller then
 * calls setSelectedPosition, which redraws just the old and new rows.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr07a.view.component.sorting

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRowViewImpl
import com.velbenor.cjmall.common.view.sortingtab.SortingTabType01RowView

class MBNR07ASortingTabAdapter
    : RecyclerView.Adapter<MBNR07ASortingTabAdapter.SortingTabViewHolder>() {

    private val itemList: MutableList<SortingTabInfo> = mutableListOf()
    private var selectedPosition = 0
    private var itemClickListener: (( position: Int, tabInfo: SortingTabInfo?) -> Unit)? = null

    // Holds the RecyclerView only between attach and detach.
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }


    override fun getItemCount(): Int {
        return itemList.size
    }

    // Rebinds every row, so all holders get fresh positions and the new selection.
    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList: List<SortingTabInfo>, selectedPosition: Int, itemClickListener: (( position: Int, tabInfo: SortingTabInfo?) -> Unit)?) {
        this.selectedPosition = selectedPosition
        this.itemClickListener = itemClickListener
        itemList.clear()
        itemList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        // Equal positions return early, so reselecting the current tab redraws nothing. Moving
        // from 0 to 3 rebinds only rows 0 and 3.
        if (selectedPosition != position) {
            val previousPosition = selectedPosition
            this.selectedPosition = position
            notifyItemChanged(previousPosition)
            notifyItemChanged(this.selectedPosition)
        }
    }

    override fun onBindViewHolder(holder: SortingTabViewHolder, position: Int) {
        holder.bind(itemList[position], position, selectedPosition == position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortingTabViewHolder {
        val sortingTabRowView: View = SortingTabType01RowView(parent.context)
        // Every tab row is a fixed 36dp tall and as wide as its content.
        val height = ConvertUtil.dpToPixel(parent.context, 36)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            height
        )
        sortingTabRowView.layoutParams = layoutParams
        // The callback is captured once, when the holder is created. Holders made before a later
        // setData keep the earlier callback.
        return SortingTabViewHolder(sortingTabRowView, itemClickListener)
    }

    inner class SortingTabViewHolder(
        private val view: View,
        private val itemClickListener: (( position: Int, tabInfo: SortingTabInfo?) -> Unit)?
    ) : RecyclerView.ViewHolder(view) {

        fun bind(tabInfo: SortingTabInfo?, position: Int, isSelected: Boolean) {
            // Content is set only when the row implements SortingTabRowViewImpl. Otherwise the row
            // stays unfilled but still takes clicks.
            val sortingTabRowView = view as? SortingTabRowViewImpl
            sortingTabRowView?.setContent(
                contents = tabInfo?.tabName,
                selectedIconUrl = tabInfo?.tabSelectedIconUrl,
                unselectedIconUrl = tabInfo?.tabUnselectedIconUrl,
                isSelected = isSelected
            )
            // The listener is replaced on each bind, so the reported position is the one from the
            // latest bind.
            view.setOnClickListener {
                itemClickListener?.invoke(position, tabInfo)
            }
        }
    }
}
