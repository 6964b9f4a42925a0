/*
 * Draws one filter option as a row and reports taps on it. The row counts as selected when the
 * option is in the given selection list. Selection sets the row's selected state and switches the
 * name between a bold and a regular text style. When the option carries flags, the first flag is
 * shown as a badge with its own colors. A tap logs the category's filter title and then asks the
 * listener to flip the option's current state. The row does not change itself; it only looks
 * different once the caller binds it again with a new selection list.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.filter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.FilterListRowBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilter
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilterInfo
import com.velbenor.log.module.hometab.mrnk10b.LogMRNK10B

class MRNK10BGridFilterView: ConstraintLayout {

    /**
     * The layout is inflated and attached while the property initializes, so the binding is ready
     * before any constructor body or setData runs.
     */
    private val binding = DataBindingUtil.inflate<FilterListRowBinding>(
        LayoutInflater.from(context),
        AppResources.layout.view_mrnk10b_filter_list_row_view,
        this,
        true
    )

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    fun setData(entity: RankFilter, categoryEntity: RankFilterInfo?, selectedList: List<RankFilter>, logGA: LogMRNK10B?, listener: MRNK10BFilterClickListener?) {
        // Membership uses RankFilter's equality through contains. The result is captured by the
        // click handler below, so a tap acts on the state from the last bind and not on any later
        // change.
        val isSelected = selectedList.contains(entity)
        binding.rootLayout.isSelected = isSelected
        // The handler is replaced on every bind, so a recycled row reports the option it shows
        // now.
        binding.rootLayout.setOnClickListener {
            logGA?.sendFilterLayerListClickEvent(categoryEntity?.filterTitle ?: "")
            // A selected row asks to be deselected (false) and an unselected row asks to be
            // selected (true).
            if (isSelected) {
                listener?.filterClicked(entity, categoryEntity, false)
            } else {
                listener?.filterClicked(entity, categoryEntity, true)
            }
        }
        binding.subtitleText.text = entity.filterNm ?: ""
        binding.subtitleText.setTextAppearance(
            if (isSelected) {
                AppResources.style.t3b
            } else {
                AppResources.style.t3
            }
        )

        // A null or empty flag list takes the run branch and hides the badge. Hiding matters
        // because a recycled row may still hold a badge from an earlier option.
        entity.filterFlagList?.takeIf { it.isNotEmpty() }?.let {

            binding.titleText.visibility = View.VISIBLE
            val flagItem = it[0]
            val textColorHex = flagItem?.textColorCd ?: ""
            val textColor = ConvertUtil.stringToColor(textColorHex, ContextCompat.getColor(context, AppResources.color.color1_1))
            var bgColorHex = flagItem?.bgColorCd ?: ""
            // #RRGGBBAA -> #AARRGGBB
            if (bgColorHex.length > 8) {
                val alpha = bgColorHex.substring(7, 9)
                val colorCode = bgColorHex.substring(1, 7)
                bgColorHex = "#$alpha$colorCode"
            }
            val bgColor = ConvertUtil.stringToColor(bgColorHex, ContextCompat.getColor(context, AppResources.color.color1_1))
            // mutate gives this drawable its own state, so setColor does not recolor other
            // drawables loaded from the same resource.
            val shape = ContextCompat.getDrawable(context, AppResources.drawable.shape_schedule_channel_tv)?.mutate()
            (shape as? GradientDrawable)?.setColor(bgColor)
            binding.titleText.background = shape

            binding.titleText.text = flagItem?.flagText ?: ""
            binding.titleText.setTextColor(textColor)

        } ?: run {
            binding.titleText.visibility = View.GONE
        }
    }
}
