/*
 * Renders one ranking filter as a rounded, stroked text chip whose look depends on whether it is
 * selected. setData writes the filter title and then calls setContentColor, which picks the bold
 * or regular text style and a fill color, paints the rounded background on the binding root and
 * applies the style to the filter name. The layout is inflated at construction, and both text
 * styles are built once per instance and reused on every call.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.component

import com.airbnb.paris.styles.Style
import textstyle.TextStyleUtil
import android.widget.TextViewStyleApplier.StyleBuilder as TextStyleBuilder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilterInfo

import app.databinding.FilterTextRowBinding

class MRNK10BFilterTextRowView : ConstraintLayout {
    companion object {
        /**
         * Passed to ViewUtil.setRoundView together with STROKE_WIDTH on every styling call, so
         * selected and unselected chips share one shape.
         */
        private const val VIEW_RADIUS = 100
        private const val STROKE_WIDTH = 1
    }

    /**
     * Inflated with attachToRoot true, so the layout becomes part of this ConstraintLayout; field
     * initializers run after the super constructor, so context is already set here.
     */
    private val binding: FilterTextRowBinding = DataBindingUtil.inflate<FilterTextRowBinding>(
        LayoutInflater.from(context), AppResources.layout.view_mrnk10_filter_text_row_view, this, true
    )

    /**
     * Built once and reused, so repeated selection changes do not rebuild Paris styles.
     */
    private val selectTabTextStyle = TextStyleBuilder().apply {
        add(AppResources.style.t3b)
    }.build()

    private val unselectTabTextStyle = TextStyleBuilder().apply {
        add(AppResources.style.t3)
    }.build()

    fun setContentColor(isSelected: Boolean) {
        val textStyle: Style?
        val frameColor: Int
        val fillColor: Int

        // Only the text style and fill color differ by state; the frame color is color2_1 in both
        // branches.
        if (isSelected) {
            textStyle = selectTabTextStyle  // 선택
            frameColor = ContextCompat.getColor(context,
                AppResources.color.color2_1
            )
            fillColor =
                ContextCompat.getColor(context, AppResources.color.color2_2)
        } else {
            textStyle = unselectTabTextStyle // 미선택
            frameColor = ContextCompat.getColor(context,
                AppResources.color.color2_1
            )
            fillColor = ContextCompat.getColor(context,
                AppResources.color.color2_11
            )
        }

        //round_view
        ViewUtil.setRoundView(context, binding.root, frameColor, fillColor, VIEW_RADIUS, STROKE_WIDTH)

        //filter text style
        TextStyleUtil.applyStyle(binding.filterName, textStyle)
    }


    /**
     * Title first, then styling; callers that only change selection can call setContentColor
     * directly without resetting the text.
     */
    fun setData(entity: RankFilterInfo, isSelected: Boolean) {
        binding.filterName.text = entity.filterTitle
        setContentColor(isSelected)
    }

    /**
     * Every constructor only forwards to ConstraintLayout, so all setup happens in the property
     * initializers above.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
