/*
 * Lists the currently selected filters in a RecyclerView, one ScheduleFilterSelectedRowView per
 * FilterItem. setData stores the tab id, landingStack flag and an optional click listener,
 * replaces the list and redraws all rows. Each bind passes the item and those stored values to the
 * row view, which handles display and taps. Unlike ScheduleFilterListAdapter, it takes no
 * selection map and uses a single view type.
 */
package com.velbenor.cjmall.schedule.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.tab.component.schedule.filter.entity.FilterItem
import com.velbenor.cjmall.schedule.constants.ScheduleInterface
import com.velbenor.cjmall.schedule.view.component.filter.component.ScheduleFilterSelectedRowView

class ScheduleFilterSelectedListAdapter :
    RecyclerView.Adapter<ScheduleFilterSelectedListAdapter.ScheduleFilterSelectedViewHolder>() {

    private val selectedList = ArrayList<FilterItem>()

    // 클릭 이벤트를 동적인 값으로 바인딩 시키기 위함
    private var homeTabId: String? = null
    private var landingStack: Boolean? = null
    /**
     * May be null both here and in setData, and the row view receives it unchanged.
     */
    private var listener: ScheduleInterface.FilterClickListener? = null
    override fun getItemCount(): Int {
        return selectedList.size
    }

    fun setData(
        list: List<FilterItem>,
        homeTabId: String?, landingStack: Boolean?,
        listener: ScheduleInterface.FilterClickListener?
    ) {
        this.homeTabId = homeTabId
        this.landingStack = landingStack
        this.listener = listener

        selectedList.clear()
        selectedList.addAll(list)
        // Redraws all rows, so passing an empty list clears every row shown.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ScheduleFilterSelectedViewHolder, position: Int) {
        holder.bind(selectedList[position],
            homeTabId,
            landingStack,
            listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleFilterSelectedViewHolder {
        return ScheduleFilterSelectedViewHolder(
            ScheduleFilterSelectedRowView(parent.context)
        )
    }

    class ScheduleFilterSelectedViewHolder(private val view: ScheduleFilterSelectedRowView) :
        RecyclerView.ViewHolder(view) {
        fun bind(entity: FilterItem,
                 homeTabId: String?,
                 landingStack: Boolean?,
                 listener: ScheduleInterface.FilterClickListener?) {

            view.setData(
                entity,
                homeTabId,
                landingStack,
                listener
            )
        }
    }
}
