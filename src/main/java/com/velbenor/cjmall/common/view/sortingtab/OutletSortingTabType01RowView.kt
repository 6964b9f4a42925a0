/*
 * Draws an outlet sorting tab as a rounded, bordered text label whose fill, border and text
 * colours follow its selection state, plus a count label that is hidden when the count is not
 * positive. Text styles for both states are prebuilt as Paris Style objects, and the two colour
 * setters rebuild them. The setters should run before setContent, because setContent only reads
 * the stored colours and styles. Unlike the other row views, this class does not implement
 * SortingTabRowViewImpl and is bound through its own three-argument setContent.
 */
package com.velbenor.cjmall.common.view.sortingtab

import textstyle.TextStyleUtil
import com.airbnb.paris.styles.Style
import android.widget.TextViewStyleApplier.StyleBuilder as TextStyleBuilder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.SortingOutletTabBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.util.ViewUtil

/**
 * 아울렛 타입1
 */
class OutletSortingTabType01RowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SortingOutletTabBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        AppResources.layout.view_sorting_outlet_tab,
        this,
        true
    )

    // 선택 탭의 색상 지정
    private var selectedTabColor: SortingTabRecyclerView.TabColor? = null
    // 비선택 탭의 색상 지정
    private var defaultTabColor: SortingTabRecyclerView.TabColor? = null

    /**
     * These styles are reused on every bind; only setSelectTabColor and setUnselectTabColor
     * replace them.
     */
    private var selectTabTextStyle : Style
    private var unselectTabTextStyle: Style

    /**
     * Built at construction and rebuilt when a tab colour is set: selected text uses t3b, unselected uses t3. The text colours
     * fall back to color2_1 and color2_2 when no tab colour is present.
     */
    init {
        // Both tab colours are still null while init runs, so the construction-time styles always
        // use the fallback text colours.
        selectTabTextStyle = TextStyleBuilder().apply {
            add(AppResources.style.t3b)
            TextStyleUtil.setTextColor(this, selectedTabColor?.textColor
                ?: ContextCompat.getColor(context, AppResources.color.color2_1))
        }.build()

        unselectTabTextStyle = TextStyleBuilder().apply {
            add(AppResources.style.t3)
            TextStyleUtil.setTextColor(this, defaultTabColor?.textColor
                ?: ContextCompat.getColor(context, AppResources.color.color2_2))
        }.build()
    }

    /**
     * Resolves a null textColor from defaultColorRes. For example, buildTextStyle(t3b, null,
     * color2_1) gives bold text in color2_1.
     */
    private fun buildTextStyle(styleRes: Int, textColor: Int?, defaultColorRes: Int): Style =
        TextStyleBuilder().apply {
            add(styleRes)
            TextStyleUtil.setTextColor(this, textColor ?: ContextCompat.getColor(context, defaultColorRes))
        }.build()

    private fun setContentColor(isSelected: Boolean) {
        val textStyle: Style
        val bgColor: Int
        val borderColor: Int

        // With no tab colours set, the two states swap palettes. The selected tab has color2_1
        // text on a color2_2 fill with a color2_2 border. An unselected tab has color2_2 text on a
        // color2_1 fill with a color2_10 border.
        if (isSelected) {
            textStyle = selectTabTextStyle
            bgColor =
                selectedTabColor?.bgColor ?: ContextCompat.getColor(context, AppResources.color.color2_2)
            borderColor =
                selectedTabColor?.strokeColor ?: ContextCompat.getColor(context, AppResources.color.color2_2)
        } else {
            textStyle = unselectTabTextStyle
            bgColor =
                defaultTabColor?.bgColor ?: ContextCompat.getColor(context, AppResources.color.color2_1)
            borderColor =
                defaultTabColor?.strokeColor ?: ContextCompat.getColor(context, AppResources.color.color2_10)
        }

        ViewUtil.setRoundView(context, binding.sortingTextView, bgColor, borderColor, VIEW_RADIUS, STROKE_WIDTH)
        TextStyleUtil.applyTextStyle(binding.sortingTextView, textStyle)
    }

    private fun setCount(count: Int) {
        // A count of zero or below hides the count label entirely, so no "0" is shown.
        if (count <= 0) {
            binding.tabTitle.visibility = GONE
        } else {
            with(binding.tabTitle) {
                visibility = VISIBLE
                text = count.toString()
            }
        }
    }

    fun setContent(contents: String?, count: Int, isSelected: Boolean) {
        binding.rootLayout.isSelected = isSelected

        // Colours and the count are refreshed only when contents is non-null. With null contents,
        // the count label keeps whatever state an earlier bind left.
        contents?.let {
            binding.sortingTextView.visibility = VISIBLE
            binding.sortingTextView.text = it
            setContentColor(isSelected)
            setCount(count)
        } ?: run {
            binding.sortingTextView.visibility = GONE
        }
    }

    /**
     * The stored colour also supplies the fill and border on the next setContent. A view that is
     * already drawn is not repainted until then.
     */
    fun setSelectTabColor(tabColor: SortingTabRecyclerView.TabColor?) {
        selectedTabColor = tabColor
        selectTabTextStyle = buildTextStyle(AppResources.style.t3b, tabColor?.textColor, AppResources.color.color2_1)
    }

    fun setUnselectTabColor(tabColor: SortingTabRecyclerView.TabColor?) {
        defaultTabColor = tabColor
        unselectTabTextStyle = buildTextStyle(AppResources.style.t3, tabColor?.textColor, AppResources.color.color2_2)
    }

    /**
     * These are the corner radius and stroke width handed to ViewUtil.setRoundView.
     */
    companion object {
        private const val VIEW_RADIUS = 100
        private const val STROKE_WIDTH = 1
    }

}
