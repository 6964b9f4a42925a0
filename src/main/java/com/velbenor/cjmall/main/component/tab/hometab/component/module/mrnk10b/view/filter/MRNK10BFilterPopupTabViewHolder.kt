/*
 * Holds one sorting tab row: bind shows the tab name, selected count and selected state, then
 * installs a click listener reporting the bound position and tab info to the optional callback.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.filter

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.sortingtab.OutletSortingTabType01RowView
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo

class MRNK10BFilterPopupTabViewHolder(
    val view: OutletSortingTabType01RowView,
    private val itemClickListener: Function2<Int, SortingTabInfo, Unit>?
): RecyclerView.ViewHolder(view) {

    fun bind(position: Int, sortingInfo: SortingTabInfo, isSelected: Boolean) {
        view.setContent(sortingInfo.tabName, sortingInfo.selectedCount, isSelected)
        // Replaced on each bind, so a recycled row reports its newest position and tab.
        view.setOnClickListener {
            itemClickListener?.invoke(position, sortingInfo)
        }
    }
}
