/*
 * Single-selection RecyclerView adapter for sorting tabs that show a name and a selected count.
 * setData replaces the items, the selected index and the click callback; setSelectPosition moves
 * the highlight by redrawing only the old and new rows; updateCount swaps in a new list and
 * redraws all rows. The callback is handed to each holder when it is created.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.filter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.AppResources
import com.velbenor.cjmall.common.view.sortingtab.OutletSortingTabType01RowView
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo

class MRNK10BFilterPopupTabAdapter: RecyclerView.Adapter<MRNK10BFilterPopupTabViewHolder>() {

    private var itemList = ArrayList<SortingTabInfo>()
    private var selectedPosition = 0
    /**
     * Read in onCreateViewHolder, so setData must run before holders are created; existing holders
     * keep the callback they were built with.
     */
    private var itemClickListener: Function2<Int, SortingTabInfo, Unit>? = null

    fun setData(itemList: List<SortingTabInfo>, selectPosition: Int, itemClickListener: Function2<Int, SortingTabInfo, Unit>?) {
        this.selectedPosition = selectPosition
        this.itemClickListener = itemClickListener
        // Copies the elements into the adapter's own list, unlike updateCount, which adopts the
        // caller's list object.
        this.itemList.clear()
        this.itemList.addAll(itemList)
        notifyDataSetChanged()
    }

    fun setSelectPosition(position: Int): Boolean {
        // Returns false when nothing changes, so callers can skip follow-up work; moving from 0 to
        // 2 redraws rows 0 and 2 and returns true.
        if (selectedPosition == position) return false
        val prevPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(prevPosition)
        notifyItemChanged(selectedPosition)
        return true
    }

    fun updateCount(itemList: List<SortingTabInfo>) {
        // The cast succeeds only for an ArrayList; any other List implementation throws
        // ClassCastException.
        this.itemList = itemList as ArrayList<SortingTabInfo>
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MRNK10BFilterPopupTabViewHolder {
        val view = OutletSortingTabType01RowView(parent.context)
        // Adds 6dp of right padding to each tab for spacing between tabs.
        view.setPadding(
            0, 0,
            view.context.resources.getDimension(AppResources.dimen.size_6dp).toInt(),
            0
        )
        return MRNK10BFilterPopupTabViewHolder(view, itemClickListener)
    }


    override fun onBindViewHolder(holder: MRNK10BFilterPopupTabViewHolder, position: Int) {
        // The selected flag is derived per row from selectedPosition.
        holder.bind(position, itemList[position], selectedPosition == position)
    }
}
