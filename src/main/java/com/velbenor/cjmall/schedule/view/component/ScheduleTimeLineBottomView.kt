/*
 * Holds the bottom part of the schedule timeline. It shows its root layout when it is given a
 * programme entity and hides it when it is given null. The entity is stored, but only whether it
 * is null affects what is shown.
 */
package com.velbenor.cjmall.schedule.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.BaseSchedulePgmEntity
import app.databinding.ScheduleTimelineBottomBinding

/**
 * 편성표 타임라인 하단 뷰
 *
 */
class ScheduleTimeLineBottomView : ConstraintLayout {
    /**
     * 편성표 타임라인 하단 DataBinding
     */
    private val binding: ScheduleTimelineBottomBinding =
        DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_schedule_timeline_bottom,
                this,
                true
            )

    /**
     * 표시 중인 편성 정보
     */
    private var entity: BaseSchedulePgmEntity? = null

    /**
     * The default arguments let this constructor also serve calls with one or two arguments.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * A non-null entity makes the root VISIBLE and null makes it GONE, so each call sets the
     * visibility from scratch, whatever it was before.
     */
    fun setData(entity: BaseSchedulePgmEntity?) {
        this.entity = entity
        entity?.let {
            binding.layoutRoot.visibility = View.VISIBLE
        }
        if (entity == null) {
            binding.layoutRoot.visibility = View.GONE
        }
    }
}
