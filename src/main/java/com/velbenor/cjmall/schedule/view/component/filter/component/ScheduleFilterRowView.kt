/*
 * One row in the category or brand filter list. setData shows the filter name and marks the row
 * selected when its filterId is a key in selectedList. A click asks the listener to flip the
 * selection. When the row is being selected, the click also sends an analytics event whose label
 * depends on the filter type.
 */
package com.velbenor.cjmall.schedule.view.component.filter.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.domain.tab.component.schedule.filter.entity.FilterItem
import com.velbenor.cjmall.schedule.constants.ScheduleInterface
import com.velbenor.log.schedule.LogScheduleFilter

import app.databinding.ViewScheduleFilterRowBinding

class ScheduleFilterRowView : ConstraintLayout {

    private val binding: ViewScheduleFilterRowBinding

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_schedule_filter_row_view,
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
            R.layout.view_schedule_filter_row_view,
            this,
            true
        )
    }

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_schedule_filter_row_view,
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
        // Only the presence of the key decides whether the row is selected.
        val isChecked = (selectedList[entity.filterId] != null)

        binding.filterText.text = entity.filterNm
        binding.rootLayout.isSelected = isChecked
        binding.filterText.setTextAppearance(if (isChecked) R.style.t3b else R.style.t3)


        binding.rootLayout.setOnClickListener {
            // The map is looked up again when the click happens, so a later change to the same map
            // object is reflected without binding the row again.
            if (selectedList[entity.filterId] != null) {
                listener?.filterClicked(entity, false)
            } else {
                listener?.filterClicked(entity, true)
                // Filter types other than CATEGORY and BRAND send no analytics event, and a click
                // that clears the selection sends nothing.
                if( entity.type == FilterItem.FilterType.CATEGORY ) {
                    LogScheduleFilter().sendFilterLayerClickGA("카테고리필터", homeTabId, landingStack)
                } else if ( entity.type == FilterItem.FilterType.BRAND ) {
                    LogScheduleFilter().sendFilterLayerClickGA("브랜드필터", homeTabId, landingStack)
                }
            }
        }
    }

}
