/*
 * Pill-shaped channel filter chip. setChannelType sets the channel and its label, and
 * setChannelStatus restyles the text, fill and stroke for the selected or unselected state. A
 * click on the title is reported to the listener with the current channel only while the chip is
 * not selected. setData keeps the surrounding data and hides the title when the entity is null.
 * The channel type should be set before the status, because the selected text colour depends on
 * it.
 */
package com.velbenor.cjmall.schedule.view.component

import textstyle.TextStyleUtil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.databinding.ViewScheduleChannelItemBinding

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationShortsInfoEntity
import com.velbenor.cjmall.schedule.constants.ScheduleConstants.ChannelType

class ScheduleChanneItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding
            : ViewScheduleChannelItemBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_schedule_channel_item, this, true
        )

    /**
     * Defaults to ALL until setChannelType is called. Both the click callback and the selected
     * text colour read it.
     */
    private var channelType: ChannelType = ChannelType.ALL
    /**
     * Holds the last value passed to setChannelStatus, and blocks clicks on a chip that is already
     * selected.
     */
    private var isSelected = false

    var isToday = false

    /**
     * Stored by setData together with the fields below. In this class only its nullness is read,
     * to show or hide the title.
     */
    private var entity: CurationShortsInfoEntity? = null
    private var itemPosition: Int = 0
    private var homeTabId: String? = null
    private var moduleBaseInfo: ModuleBaseInfoEntity? = null
    private var front7depthSeq: String? = null

    /**
     * Must be set through setClickListener before the title can be clicked, since reading an unset
     * lateinit property throws.
     */
    private lateinit var onClickListener: ChannelClickListener

    init {
        // Only the title text view is clickable, not the whole chip.
        binding.tvTitle.setOnClickListener {
            if (!isSelected) {
                onClickListener?.onChannelClick(channelType)
            }
        }
    }

    fun setChannelStatus(isSelected: Boolean) {
        // Start as the selected-state fill and stroke. The unselected branch overwrites both with
        // color2_13, so there the stroke matches the fill.
        var textBgColor: Int = ContextCompat.getColor(context, R.color.color2_1)
        var strokeColor: Int = ContextCompat.getColor(context, R.color.color2_11)
        this.isSelected = isSelected

        if (isSelected) {
            TextStyleUtil.setTextStyle(binding.tvTitle, R.style.t3b)
            // Only ALL, TV, PLUS and MLC get a selected text colour. Any other channel type keeps
            // whatever text colour the view already had.
            when (channelType) {
                ChannelType.ALL -> {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color2_2))
                }
                ChannelType.TV -> {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color3_20))
                }
                ChannelType.PLUS -> {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color3_21))
                }
                ChannelType.MLC -> {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color1_1))
                }
                else -> {}
            }
        } else {
            TextStyleUtil.setTextStyle(binding.tvTitle, R.style.t3sb)
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color2_6))
            textBgColor = ContextCompat.getColor(context, R.color.color2_13)
            strokeColor = ContextCompat.getColor(context, R.color.color2_13)
        }

        // The corner radius is 14 dp converted to pixels. The final argument, 1, is passed on to
        // setRoundView unchanged.
        val cornerRadius = ConvertUtil.dpToPixel(context, 14)
        ViewUtil.setRoundView(
            context,
            binding.tvTitle,
            textBgColor,
            strokeColor,
            cornerRadius,
            1
        )
    }

    /**
     * Changes only the label, not the styling, so call setChannelStatus afterwards to restyle for
     * the new channel.
     */
    fun setChannelType(type: ChannelType) {
        this.channelType = type
        binding.tvTitle.text = type.dispTitle
    }

    fun setClickListener(channelClickListener: ChannelClickListener) {
        this.onClickListener = channelClickListener
    }

    fun setData(
        entity: CurationShortsInfoEntity?,
        position: Int,
        homeTabId: String?,
        moduleBaseInfo: ModuleBaseInfoEntity?,
        front7depthSeq: String?
    ) {
        this.entity = entity
        this.itemPosition = position
        this.homeTabId = homeTabId
        this.moduleBaseInfo = moduleBaseInfo
        this.front7depthSeq = front7depthSeq

        // A null entity hides the title, which also removes the only click target.
        if (entity == null) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
        }
    }

    interface ChannelClickListener {
        fun onChannelClick(type: ChannelType)
    }
}
