/*
 * Shows a list of calendar dates, one LiveShowCalendarDateRowView per date. setDataList turns date
 * items into row data marked as selected, today or simple-calendar, then diffs it against the
 * current rows so only changed rows are updated. The click listener and logger are kept on the
 * adapter and handed to each row on every bind. The listener should be set before setDataList,
 * because setDataList also calls it for the selected date.
 */
package com.velbenor.cjmall.liveshowtab.calendar.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarDetailModel
import com.velbenor.cjmall.liveshowtab.calendar.view.date.LiveShowCalendarDateRowView
import com.velbenor.cjmall.liveshowtab.common.adapter.LiveShowBaseRecyclerViewAdapter
import com.velbenor.log.liveshow.LogLiveShowCalendar

class LiveShowCalendarDateAdapter : LiveShowBaseRecyclerViewAdapter() {

    private var logGA: LogLiveShowCalendar? = null
    private var viewClickListener: ((String?) -> Unit)? = null
    /**
     * Current rows. setDataList refills this same list in place after the diff has been computed.
     */
    private var rowDataList: ArrayList<LiveShowCalendarDateRowData> = arrayListOf()

    override fun getItemCount(): Int {
        return rowDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(rowDataList[position], logGA, viewClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LiveShowCalendarDateRowView(parent.context)
        // Each created row view is registered with the base adapter through addLifecycleView.
        addLifecycleView(inflater)
        return ViewHolder(inflater)
    }

    /**
     * A null list gives an empty newData, so the diff removes every existing row.
     */
    fun setDataList(list: List<LiveShowCalendarDetailModel.DateItem>?, displayDate: String?, today: String?, simpleCalendar: Boolean) {
        val newData = arrayListOf<LiveShowCalendarDateRowData>()

        list?.forEach { dateItem ->
            val isSelected = displayDate != null && (dateItem.bdDtm == displayDate)
            val isToday = today != null && (dateItem.bdDtm == today)

            newData.add(LiveShowCalendarDateRowData(dateItem, isSelected, isToday, simpleCalendar))

            // Runs while the new list is being built, before the adapter changes. It fires once
            // for each item whose bdDtm equals displayDate.
            if (isSelected && displayDate != null) {
                viewClickListener?.invoke(displayDate)
            }
        }

        // The callback holds a reference to rowDataList itself. The diff must be computed before
        // the clear below, or the old list would look empty.
        val diffUtilCallback = DiffUtilCallback(rowDataList, newData)
        val diffUtilResult = DiffUtil.calculateDiff(diffUtilCallback)

        rowDataList.clear()
        rowDataList.addAll(newData)
        diffUtilResult.dispatchUpdatesTo(this)
    }

    fun setViewClickListener(clickListener: ((String?) -> Unit)?) {
        this.viewClickListener = clickListener
    }

    fun setLogGA(logGA: LogLiveShowCalendar) {
        this.logGA = logGA
    }

    /**
     * areContentsTheSame relies on this data class's equality, so a change in selectedView or
     * today alone still causes a rebind.
     */
    data class LiveShowCalendarDateRowData(
            val data: LiveShowCalendarDetailModel.DateItem?,
            val selectedView: Boolean,
            val today: Boolean,
            val simpleCalendar: Boolean
    )

    private class ViewHolder(val view: LiveShowCalendarDateRowView) : RecyclerView.ViewHolder(view) {
        /**
         * The listener and logger are passed again on each bind, so a rebound row always gets the
         * adapter's current values.
         */
        fun bind(data: LiveShowCalendarDateRowData, logGA: LogLiveShowCalendar?, clickListener: ((String?) -> Unit)?) {
            view.setViewClickListener(clickListener)
            view.setLogGA(logGA)
            view.setData(data)
        }
    }

    class DiffUtilCallback(private val oldList: List<LiveShowCalendarDateRowData>, private val newList: List<LiveShowCalendarDateRowData>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Rows are the same item when their bdDtm matches. Two rows with null data also count as
         * the same item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition].data?.bdDtm == newList[newItemPosition].data?.bdDtm

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition] == newList[newItemPosition]
    }
}
