/*
 * Shows one date header of the schedule timeline. setData stores the entity and either shows the
 * root layout with the display date and weekday joined by one space, or hides the layout when
 * given null. The date text gets its rounded, colored background once, in init.
 */
package com.velbenor.cjmall.schedule.view.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.AppResources
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.ScheduleTimeLineDateEntity
import app.databinding.ScheduleTimelineDateBinding

class ScheduleTimeLineDateView : ConstraintLayout {
    private val binding: ScheduleTimelineDateBinding
    private var entity: ScheduleTimeLineDateEntity? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    init {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                AppResources.layout.view_schedule_timeline_date, this, true
            )
        ViewUtil.setRoundView(
            context,
            binding.dateText,
            ContextCompat.getColor(context, AppResources.color.color2_11),
            12
        )
    }

    @SuppressLint("SetTextI18n")
    fun setData(dataModel: ScheduleTimeLineDateEntity?) {
        // Stored before the null check, so entity always reflects the last call, null included.
        entity = dataModel
        dataModel?.let {
            binding.rootLayout.visibility = View.VISIBLE
            // Text is rebuilt on every call, so recycling this view with a new entity replaces the
            // old date.
            binding.dateText.text = dataModel.dispDate + " " + dataModel.dispDayOfWeek
        } ?: run {
            binding.rootLayout.visibility = View.GONE
        }
    }
}
