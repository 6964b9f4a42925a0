/*
 * Shows a programme's other items in a RecyclerView, one ScheduleOtherItemRowView per item.
 * setData stores the logging values and the programme entity shared by every row, replaces the
 * whole list and redraws all rows; each bind passes them on with a 1-based position.
 */
package com.velbenor.cjmall.schedule.view.component.other.component

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.tab.component.schedule.other.entity.ScheduleItem
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.BaseSchedulePgmEntity

/**
 * 세부 편성 Adapter
 */

class ScheduleOtherListAdapter : RecyclerView.Adapter<ScheduleOtherListAdapter.ScheduleOtherItemViewHolder>() {

    /**
     * Owned copy of the list, so later changes to the caller's list do not reach the adapter.
     */
    private val otherItemList = mutableListOf<ScheduleItem>()
    // 로그
    private var homeTabId: String? = null
    private var landingStack: Boolean? = null
    /**
     * Null until the first setData, when the list is still empty.
     */
    private var pgmEntity: BaseSchedulePgmEntity? = null

    override fun getItemCount(): Int {
        return otherItemList.size
    }

    fun setData(list: List<ScheduleItem>, entity: BaseSchedulePgmEntity, homeTabId: String?, landingStack: Boolean?) {
        this.homeTabId = homeTabId
        this.landingStack = landingStack
        this.pgmEntity = entity

        otherItemList.clear()
        otherItemList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ScheduleOtherItemViewHolder, position: Int) {
        val obj = otherItemList[position]
        // Position is passed as 1-based, so the first row is logged as 1.
        holder.bind(obj, pgmEntity, homeTabId, landingStack, position + 1)
    }

    class ScheduleOtherItemViewHolder(private val view: ScheduleOtherItemRowView) : RecyclerView.ViewHolder(view) {
        fun bind(item: ScheduleItem, entity: BaseSchedulePgmEntity?, homeTabId: String?, landingStack: Boolean?, position: Int) {
            this.view.setData(item, entity, homeTabId, landingStack, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleOtherItemViewHolder {
        val context = parent.context
        // Built in code with no layout params; there is a single view type.
        val view = ScheduleOtherItemRowView(context)

        return ScheduleOtherItemViewHolder(view)
    }
}
