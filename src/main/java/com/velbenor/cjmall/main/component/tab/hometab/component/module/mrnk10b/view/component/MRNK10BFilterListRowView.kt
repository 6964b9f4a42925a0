/*
 * Draws one filter row as a rounded, outlined box holding the filter title, inflated from a
 * data-binding layout into this ConstraintLayout. Each constructor builds the same pair of text
 * styles, one for the selected state and one for the unselected state. setData writes the title
 * and then calls setContentColor, which picks the style and outline color for the given state and
 * repaints the row's rounded background.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.AppResources
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilterInfo
import app.databinding.Mrnk10FilterListRowBinding
import android.widget.TextViewStyleApplier.StyleBuilder as TextStyleBuilder
import android.widget.TextViewStyleApplier.StyleBuilder as TextStyleEditor
import textstyle.applyWithNullChecking
import textstyle.setStyle
import com.airbnb.paris.styles.Style

class MRNK10BFilterListRowView : ConstraintLayout {

    /**
     * Inflated and attached to this view in the property initializer. That runs after the super
     * constructor and before any constructor body, so context is already set and the binding
     * exists before the styles are built.
     */
    private val binding: Mrnk10FilterListRowBinding =
        DataBindingUtil.inflate<Mrnk10FilterListRowBinding>(
            LayoutInflater.from(context),
            AppResources.layout.view_mrnk10_filter_list_row_view,
            this,
            true
        )

    /**
     * Neither style has an initializer, so every constructor must assign both; they differ only in
     * the text style resource applied.
     */
    private val selectTabTextStyle: Style
    private val unselectTabTextStyle: Style

    constructor(context: Context) : super(context) {
        val selectTabEditor: TextStyleEditor = TextStyleBuilder()

        selectTabEditor.setStyle(AppResources.style.t3b)
        selectTabTextStyle = selectTabEditor.build()

        val unselectTabEditor: TextStyleEditor = TextStyleBuilder()
        unselectTabEditor.setStyle(AppResources.style.t3)
        unselectTabTextStyle = unselectTabEditor.build()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val selectTabEditor: TextStyleEditor = TextStyleBuilder()
        selectTabEditor.setStyle(AppResources.style.t3b)
        selectTabTextStyle = selectTabEditor.build()

        val unselectTabEditor: TextStyleEditor = TextStyleBuilder()
        unselectTabEditor.setStyle(AppResources.style.t3)

        unselectTabTextStyle = unselectTabEditor.build()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val selectTabEditor: TextStyleEditor = TextStyleBuilder()
        selectTabEditor.setStyle(AppResources.style.t3b)
        selectTabTextStyle = selectTabEditor.build()

        val unselectTabEditor: TextStyleEditor = TextStyleBuilder()
        unselectTabEditor.setStyle(AppResources.style.t3)
        unselectTabTextStyle = unselectTabEditor.build()
    }

    /**
     * The background color is the same in both states; only the outline color and the text style
     * change with the selection.
     */
    fun setContentColor(isSelected: Boolean) {
        val textStyle: Style
        val background: Int
        val stroke: Int
        if (isSelected) {
            textStyle = selectTabTextStyle
            background = ContextCompat.getColor(context, AppResources.color.color2_1)
            stroke = ContextCompat.getColor(context, AppResources.color.color2_2)
        } else {
            textStyle = unselectTabTextStyle
            background = ContextCompat.getColor(context, AppResources.color.color2_1)
            stroke = ContextCompat.getColor(context, AppResources.color.color2_11)
        }

        // Repaints the inflated layout's root view rather than this ConstraintLayout itself, so
        // the rounding and outline sit on that root.
        ViewUtil.setRoundView(
            context,
            binding.root,
            background,
            stroke,
            VIEW_RADIUS,
            STROKE_WIDTH
        )

        binding.categoryName.applyWithNullChecking(textStyle)
    }

    /**
     * Sets the title before restyling, so the style from setContentColor is applied to the current
     * text. It must be called on every bind, because otherwise the row keeps its previous state.
     */
    fun setData(entity: RankFilterInfo, isSelected: Boolean) {
        with(binding) {
            categoryName.text = entity.filterTitle
            setContentColor(isSelected)
        }
    }

    companion object {
        private const val VIEW_RADIUS = 100
        private const val STROKE_WIDTH = 1
    }
}
