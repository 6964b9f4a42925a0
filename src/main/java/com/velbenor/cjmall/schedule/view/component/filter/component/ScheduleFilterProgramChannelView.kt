/*
 * A compound view that shows a single channel badge. setData matches the given string against the
 * apiValue of each ScheduleConstants.ChannelType and picks a background shape, a text colour and a
 * display title to match. Each of the three constructors inflates the same layout attached to this
 * view and sets the binding, which every call to setData relies on. Any string that matches no
 * channel is shown as the TV badge.
 */
package com.velbenor.cjmall.schedule.view.component.filter.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.schedule.constants.ScheduleConstants

import app.databinding.ScheduleFilterChannelBinding

class ScheduleFilterProgramChannelView : ConstraintLayout {

    private val binding: ScheduleFilterChannelBinding

    /**
     * A call with two arguments resolves to this overload rather than the three-argument one,
     * because Kotlin prefers the candidate that needs no default values.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // With attachToRoot set to true, the inflated layout becomes a child of this view. Because
        // binding is a val, every constructor has to assign it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_schedule_filter_program_channel,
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
            R.layout.view_schedule_filter_program_channel,
            this,
            true
        )
    }

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_schedule_filter_program_channel,
            this,
            true
        )
    }


    fun setData(entity: String) {
        val channelDrawable: Drawable?
        val channelTextColor: Int
        val channelTitle: String

        // The branches compare strings by equality in the order written, so if two apiValues were
        // equal, the earlier branch would win.
        when (entity) {
            ScheduleConstants.ChannelType.TV.apiValue -> {
                channelDrawable =
                    ContextCompat.getDrawable(context, R.drawable.shape_schedule_channel_tv)
                channelTextColor = ContextCompat.getColor(context, R.color.color3_20)
                channelTitle = ScheduleConstants.ChannelType.TV.dispTitle
            }

            ScheduleConstants.ChannelType.PLUS.apiValue -> {
                channelDrawable =
                    ContextCompat.getDrawable(context, R.drawable.shape_schedule_channel_tvplus)
                channelTextColor = ContextCompat.getColor(context, R.color.color3_21)
                channelTitle = ScheduleConstants.ChannelType.PLUS.dispTitle
            }

            ScheduleConstants.ChannelType.MLC.apiValue -> {
                channelDrawable =
                    ContextCompat.getDrawable(context, R.drawable.shape_schedule_channel_mlc)
                channelTextColor = ContextCompat.getColor(context, R.color.color1_1)
                channelTitle = ScheduleConstants.ChannelType.MLC.dispTitle
            }

            else -> {
                channelDrawable =
                    ContextCompat.getDrawable(context, R.drawable.shape_schedule_channel_tv)
                channelTextColor = ContextCompat.getColor(context, R.color.color3_20)
                channelTitle = ScheduleConstants.ChannelType.TV.dispTitle
            }
        }

        // All three values go onto the same channelName view, so background, colour and title
        // always change together.
        binding.channelName.background = channelDrawable
        binding.channelName.setTextColor(channelTextColor)
        binding.channelName.text = channelTitle
    }
}
