/*
 * Shows one selected filter as a row with its name and a removal icon. Tapping the icon sends a
 * filter-layer click log with a fixed label and then reports the item to the listener with
 * `false`.
 */
package com.velbenor.cjmall.schedule.view.component.filter.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ScheduleFilterSelectedRowBinding
import com.velbenor.R
import com.velbenor.cjmall.domain.tab.component.schedule.filter.entity.FilterItem
import com.velbenor.cjmall.schedule.constants.ScheduleInterface
import com.velbenor.log.schedule.LogScheduleFilter

class ScheduleFilterSelectedRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ScheduleFilterSelectedRowBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_schedule_filter_selected_row_view,
        this,
        true
    )

    /**
     * Each call replaces the icon's click listener, so only the most recent entity is reported.
     * The log is sent even when `listener` is null.
     */
    fun setData(entity: FilterItem, homeTabId: String?, landingStack: Boolean?, listener: ScheduleInterface.FilterClickListener?) {
        binding.label.text = entity.filterNm
        binding.icon.setOnClickListener {
            LogScheduleFilter().sendFilterLayerClickGA("적용닫기", homeTabId, landingStack)
            listener?.filterClicked(entity, false)
        }
    }
}
