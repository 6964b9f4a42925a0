/*
 * Header for the schedule program list that only inflates its layout into itself and exposes the
 * binding, so callers fill in its content. It holds no data and has no behavior of its own.
 */
package com.velbenor.cjmall.schedule.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ScheduleProgramHeaderViewBinding
import com.velbenor.R

class SchedulePgmHeaderView : ConstraintLayout {

    val binding: ScheduleProgramHeaderViewBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    init {
        // Passing true attaches the inflated layout as a child of this view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_schedule_pgm_header_view,
            this,
            true
        )
    }

}
