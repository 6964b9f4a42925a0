/*
 * Adapter for the highlight clip sorting tabs. setData replaces the tab list and keeps the content
 * entity, the home tab id and an optional click callback. Each bound row learns whether it is
 * selected by comparing its position with entity.selectedCategoryIndex. fetchSelection redraws the
 * old and new selected rows without rebuilding the whole list.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05ATabInfo
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component.component.MSRT05AHighlightSortingRowView

class MSRT05AHighlightClipSortingAdapter :
    RecyclerView.Adapter<MSRT05AHighlightClipSortingAdapter.ViewHolder>() {

    val itemList = arrayListOf<MSRT05ATabInfo>()
    var entity: MSRT05AContentEntity? = null
    var homeTabId: String? = null
    private var onItemClickListener: ((Int, MSRT05ATabInfo) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        list: List<MSRT05ATabInfo>,
        entity: MSRT05AContentEntity?,
        homeTabId: String?,
        onItemClickListener: ((Int, MSRT05ATabInfo) -> Unit)? = null
    ) {
        itemList.clear()
        itemList.addAll(list)

        this.entity = entity
        this.homeTabId = homeTabId
        this.onItemClickListener = onItemClickListener
        notifyDataSetChanged()
    }

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With a null entity no row is selected, because null never equals a position.
        val isSelectedTab = entity?.selectedCategoryIndex == position
        holder.bind(isSelectedTab, itemList[position], entity, homeTabId, position, onItemClickListener)
    }

    fun fetchSelection(newPos: Int) {
        // curPos is read when this is called, so the previously selected row is refreshed only if
        // selectedCategoryIndex still holds the old index at that point. The rows rebind later and
        // compute their state from the index as it is then. With a null entity, row 0 is
        // refreshed. If both positions are equal, the same row is refreshed twice.
        val curPos = entity?.selectedCategoryIndex ?: 0

        notifyItemChanged(newPos)
        notifyItemChanged(curPos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = MSRT05AHighlightSortingRowView(parent.context)
        return ViewHolder(view)
    }

    class ViewHolder(val view: MSRT05AHighlightSortingRowView) :
        RecyclerView.ViewHolder(view) {
        fun bind(
            isSelectedTab: Boolean,
            tabInfo: MSRT05ATabInfo,
            entity: MSRT05AContentEntity?,
            homeTabId: String?,
            position: Int,
            onItemClickListener: ((Int, MSRT05ATabInfo) -> Unit)?
        ) {
            view.setData(isSelectedTab, tabInfo, entity, homeTabId, position, onItemClickListener)

        }
    }
}
