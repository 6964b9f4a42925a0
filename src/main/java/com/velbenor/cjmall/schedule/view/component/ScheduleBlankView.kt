/*
 * Blank spacer entry for the schedule program list: it inflates its own layout into itself and
 * implements PgmView by returning the entity stored through setData.
 */
package com.velbenor.cjmall.schedule.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import app.databinding.SchedulePgmBlankViewBinding

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmBlankEntity
import com.velbenor.cjmall.schedule.view.ScheduleMainView

class ScheduleBlankView : ConstraintLayout, ScheduleMainView.PgmView {

    private lateinit var entity: SchedulePgmBlankEntity
    /**
     * Reading this before setData has been called throws, because entity is lateinit.
     */
    override fun getEntity(): com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.BaseSchedulePgmEntity = entity

    val binding
            : SchedulePgmBlankViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_schedule_pgm_blank_view, this, true
        )

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    /**
     * Takes the height in dp and converts it to pixels. It applies the result to this view's own
     * layout params, not to blankView's, inside a runnable posted to blankView.
     */
    fun setBlankHeight(height: Int) {
        binding.blankView.post {
            layoutParams.height = ConvertUtil.dpToPixel(context, height)
        }
    }

    fun setData(entity: SchedulePgmBlankEntity) {
        this.entity = entity
    }
}
