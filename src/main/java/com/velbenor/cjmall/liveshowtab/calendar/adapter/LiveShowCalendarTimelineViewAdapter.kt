/*
 * Shows a broadcast timeline as one flat list that mixes title entries and row entries. setData
 * builds that list with LiveShowCalendarUtil.setTimelineData, using the day taken from the first
 * item's scheStrDtm, and then redraws everything. Each entry's view type depends only on whether
 * its titleText is empty. A single ViewHolder class binds both kinds by checking the class of its
 * view.
 */
package com.velbenor.cjmall.liveshowtab.calendar.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarDetailModel
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarTimelineModel
import com.velbenor.cjmall.liveshowtab.calendar.util.LiveShowCalendarUtil
import com.velbenor.cjmall.liveshowtab.calendar.view.timeline.LiveShowCalendarTimelineRowView
import com.velbenor.cjmall.liveshowtab.calendar.view.timeline.LiveShowCalendarTimelineTitleView
import com.velbenor.cjmall.liveshowtab.common.adapter.LiveShowBaseRecyclerViewAdapter
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.log.liveshow.LogLiveShowCalendar

class LiveShowCalendarTimelineViewAdapter : LiveShowBaseRecyclerViewAdapter() {

    companion object {
        private const val VIEW_TYPE_TIMELINE_TITLE = 0
        private const val VIEW_TYPE_TIMELINE_ROW = 1
    }

    private var logGA: LogLiveShowCalendar? = null
    /**
     * May hold any LiveShowBaseModel, but only LiveShowCalendarTimelineModel entries get a real
     * view type and are bound.
     */
    private val timelineDataList: ArrayList<LiveShowBaseModel> = arrayListOf()

    override fun getItemCount(): Int {
        return timelineDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        val data = timelineDataList[position]
        if (data is LiveShowCalendarTimelineModel) {
            // 타이틀 텍스트가 없으면 타임라인 Row, 있으면 타임라인 타이틀
            return if (TextUtils.isEmpty(data.titleText)) {
                VIEW_TYPE_TIMELINE_ROW
            } else {
                VIEW_TYPE_TIMELINE_TITLE
            }
        }
        // onCreateViewHolder checks only for the title type, so any other model type ends up with
        // a row view.
        return -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = timelineDataList[position]

        // Entries that are not timeline models are left unbound.
        if (holder is ViewHolder && data is LiveShowCalendarTimelineModel) {
            holder.onBind(data, logGA)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every viewType except VIEW_TYPE_TIMELINE_TITLE, including -1, gets a row view.
        return if (viewType == VIEW_TYPE_TIMELINE_TITLE) {
            val inflater = LiveShowCalendarTimelineTitleView(parent.context)
            addLifecycleView(inflater)
            ViewHolder(inflater)
        } else {
            val inflater = LiveShowCalendarTimelineRowView(parent.context)
            addLifecycleView(inflater)
            ViewHolder(inflater)
        }
    }

    fun setLogGA(logGA: LogLiveShowCalendar) {
        this.logGA = logGA
    }

    fun setData(list: List<LiveShowCalendarDetailModel.BroadCastItem>) {
        if (list.isNotEmpty()) {
            // The day is taken from the first item only, so all items are treated as one day.
            // logGA is read here, so setLogGA should be called before setData for the logger to
            // reach the built list.
            val timelineList = LiveShowCalendarUtil.setTimelineData(list, convertDateFormat(list[0].scheStrDtm), logGA, false)
            timelineDataList.clear()
            timelineDataList.addAll(timelineList)
        } else {
            timelineDataList.clear()
        }
        // Redraws every entry with no diff, including when the list has just been emptied.
        notifyDataSetChanged()
    }

    private fun convertDateFormat(date: String?): String {
        // A null or empty date returns an empty string without parsing. Otherwise the
        // yyyy-MM-dd'T'HH:mm:ss value is reformatted as yyyyMMdd.
        if (TextUtils.isEmpty(date)) return ""
        return ConvertUtil.getDateToString(ConvertUtil.getStringtoDate(date, "yyyy-MM-dd'T'HH:mm:ss"), "yyyyMMdd")
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun onBind(data: LiveShowCalendarTimelineModel, logGA: LogLiveShowCalendar?) {
            // A row view uses data.data and the logger. A title view uses only titleText.
            if (view is LiveShowCalendarTimelineRowView) {
                view.setLogGA(logGA)
                view.setData(data.data)
            } else if (view is LiveShowCalendarTimelineTitleView) {
                view.setData(data.titleText)
            }
        }
    }
}
