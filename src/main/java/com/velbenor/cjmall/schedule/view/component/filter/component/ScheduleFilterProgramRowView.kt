/*
 * One row in the broadcast-program filter list. setData works out whether the row is selected by
 * looking up its filterId in selectedList. It applies the selected background and text style,
 * wires a click that asks the listener to flip the selection, and rebuilds a strip of channel
 * badges from the entity's channelList. Because every call rebuilds the row's contents, a recycled
 * row shows only the latest entity.
 */
package com.velbenor.cjmall.schedule.view.component.filter.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.domain.tab.component.schedule.filter.entity.FilterItem
import com.velbenor.cjmall.schedule.constants.ScheduleInterface
import com.velbenor.log.schedule.LogScheduleFilter

import app.databinding.ScheduleFilterProgramRowViewBinding

class ScheduleFilterProgramRowView : ConstraintLayout {

    private val binding: ScheduleFilterProgramRowViewBinding

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_schedule_filter_program_row_view,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_schedule_filter_program_row_view,
            this,
            true
        )
    }

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_schedule_filter_program_row_view,
            this,
            true
        )
    }


    fun setData(
        entity: FilterItem,
        selectedList: Map<String, FilterItem>,
        homeTabId: String?,
        landingStack: Boolean?,
        listener: ScheduleInterface.FilterClickListener?
    ) {
        // Only the presence of the key matters. The FilterItem stored under it is never read.
        val check = (selectedList[entity.filterId] != null)
        binding.contentLayout.isSelected = check

        // The click reports the opposite of check as it was captured at bind time, so the row must
        // be bound again after the selection changes for the next click to be correct.
        binding.contentLayout.setOnClickListener {
            if( check ) {
                listener?.filterClicked(entity, false)
            } else {
                listener?.filterClicked(entity, true)
                // The analytics event is sent only when the row becomes selected, not when it is
                // cleared.
                LogScheduleFilter().sendFilterLayerClickGA("방송프로그램필터", homeTabId, landingStack)
            }
        }

        binding.titleText.let {
            it.text = entity.filterNm ?: ""
            // Selected rows use the t3b style and unselected rows use t3.
            val textStyle = if (check) R.style.t3b else R.style.t3
            it.setTextAppearance(textStyle)
        }

        // Removing the old badges stops a reused row from adding new ones after those from its
        // previous entity.
        if (binding.rootLayout.childCount > 0) {
            binding.rootLayout.removeAllViews()
        }

        entity.channelList?.forEachIndexed { index, data ->
            val channel = ScheduleFilterProgramChannelView(context)
            channel.setData(data)

            // Every badge after the first gets a left margin of size_4dp, truncated to whole
            // pixels. At a density of 2.75, for example, that is 4 × 2.75 = 11 px.
            if( index != 0 ) {
                val size = resources.getDimension(R.dimen.size_4dp).toInt()
                val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                param.setMargins(size, 0, 0, 0)
                binding.rootLayout.addView(channel, param)
            } else {
                binding.rootLayout.addView(channel)
            }
        }
    }
}
