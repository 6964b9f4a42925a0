/*
 * Shows the schedule filter options in a RecyclerView, using a program row for PROGRAM items and a
 * generic row for every other type. setData stores the selected-filter map, tab id, landingStack
 * flag and click listener in fields, replaces the item list, then redraws all rows.
 * onBindViewHolder forwards each item with those stored values to its holder, and the holder's row
 * view handles display and clicks. Because the values are read at bind time, a later setData call
 * reaches every row once the redraw happens.
 */
package com.velbenor.cjmall.schedule.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.tab.component.schedule.filter.entity.FilterItem
import com.velbenor.cjmall.schedule.constants.ScheduleInterface
import com.velbenor.cjmall.schedule.view.component.filter.component.ScheduleFilterProgramRowView
import com.velbenor.cjmall.schedule.view.component.filter.component.ScheduleFilterRowView

class ScheduleFilterListAdapter : RecyclerView.Adapter<ScheduleFilterListAdapter.ScheduleFilterViewHolder>() {

    companion object {
        const val VIEW_TYPE_PROGRAM = 0
        const val VIEW_TYPE_OTHER = 1
    }

    /**
     * Selected filters keyed by String, and every row receives the whole map rather than only its
     * own entry.
     */
    private var selectedFilterList: Map<String, FilterItem> = LinkedHashMap()

    private val filterItems = ArrayList<FilterItem>()

    // 클릭 이벤트를 동적인 값으로 바인딩 시키기 위함
    private var homeTabId: String? = null
    private var landingStack: Boolean? = null
    private var listener: ScheduleInterface.FilterClickListener? = null

    override fun getItemCount(): Int {
        return filterItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any type other than PROGRAM maps to VIEW_TYPE_OTHER.
        return when (filterItems[position].type) {
            FilterItem.FilterType.PROGRAM -> VIEW_TYPE_PROGRAM
            else -> VIEW_TYPE_OTHER
        }
    }

    fun setData(
        list: List<FilterItem>,
        selectedFilterList : Map<String, FilterItem>,
        homeTabId: String?, landingStack: Boolean?,
        listener: ScheduleInterface.FilterClickListener
    ) {
        this.homeTabId = homeTabId
        this.landingStack = landingStack
        this.listener = listener
        // The map is replaced on each call rather than merged with the previous selection.
        this.selectedFilterList = selectedFilterList

        filterItems.clear()
        filterItems.addAll(list)

        // Redraws every row, so each holder rebinds with the new item list and stored values.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ScheduleFilterViewHolder, position: Int) {
        holder.bind(
            filterItems[position],
            selectedFilterList,
            homeTabId,
            landingStack,
            listener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleFilterViewHolder {
        val holder: ScheduleFilterViewHolder
        when (viewType) {
            VIEW_TYPE_PROGRAM -> {
                holder = ScheduleFilterProgramListViewHolder(
                    ScheduleFilterProgramRowView(parent.context)
                )
            }

            VIEW_TYPE_OTHER -> {
                holder = ScheduleFilterListViewHolder(
                    ScheduleFilterRowView(parent.context)
                )
            }

            else -> {
                // getItemViewType only returns 0 or 1, and any other view type falls back to the
                // generic row.
                holder = ScheduleFilterListViewHolder(
                    ScheduleFilterRowView(parent.context)
                )
            }
        }
        return holder
    }


    /**
     * Base holder whose bind does nothing; each subclass passes the same arguments straight to its
     * own row view's setData.
     */
    open class ScheduleFilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        open fun bind(
            item: FilterItem, selectedFilterList: Map<String, FilterItem>,
            homeTabId: String?,
            landingStack: Boolean?,
            listener: ScheduleInterface.FilterClickListener?
        ) {

        }
    }

    class ScheduleFilterProgramListViewHolder(private val view: ScheduleFilterProgramRowView) :
        ScheduleFilterViewHolder(view) {
        override fun bind(
            item: FilterItem,
            selectedFilterList: Map<String, FilterItem>,
            homeTabId: String?, landingStack: Boolean?, listener: ScheduleInterface.FilterClickListener?
        ) {
            view.setData(item, selectedFilterList, homeTabId, landingStack, listener)
        }
    }

    class ScheduleFilterListViewHolder(private val view: ScheduleFilterRowView) :
        ScheduleFilterViewHolder(view) {
        override fun bind(
            item: FilterItem,
            selectedFilterList: Map<String, FilterItem>,
            homeTabId: String?, landingStack: Boolean?, listener: ScheduleInterface.FilterClickListener?
        ) {
            view.setData(item, selectedFilterList, homeTabId, landingStack, listener)
        }
    }

}
