/*
 * Shows category tabs as plain TextViews, each inside a RelativeLayout wrapper that centers it,
 * and colors the tab at selectedPosition differently from the rest. onCreateViewHolder builds the
 * view and a click callback, onBindViewHolder chooses one of two prebuilt styles for the position,
 * and ViewHolder.bind applies the text, the style and the click listener. Items and the selected
 * index live in the base class and are filled through setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.category.adapter

import com.airbnb.paris.styles.Style
import android.text.InputFilter
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.AppResources
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.category.OnClickCategory
import android.widget.TextViewStyleApplier.StyleBuilder as TextStyleBuilder
import textstyle.applyColor
import textstyle.setStyle
import textstyle.applyTextStyle

internal class MRNK03ACategoryAdapter(
    itemClickListener: OnClickCategory
) : MRNK03ACategoryBaseAdapter<RecyclerView.ViewHolder>(
    itemClickListener
) {

    /**
     * Built once per adapter. The first style (t4b, color2_2) marks the selected tab and the
     * second (t4, color2_4) is used for every other tab.
     */
    private val textTypeStyle: Pair<Style, Style> = run {
        val selectTab = TextStyleBuilder().apply {
            setStyle(AppResources.style.t4b)
            applyColor(AppResources.color.color2_2)
        }.build()

        val unselectTab = TextStyleBuilder().apply {
            setStyle(AppResources.style.t4)
            applyColor(AppResources.color.color2_4)
        }.build()

        Pair(selectTab, unselectTab)
    }

    /**
     * Returns null for a position outside the list instead of throwing.
     */
    fun getCategory(position: Int): SortingTabInfo? {
        return itemList.getOrNull(position)
    }

    /**
     * Indexes the list directly, so an out-of-range position throws. A null tabName gives an empty
     * string.
     */
    fun getCategoryName(position: Int): String {
        return itemList[position].tabName ?: ""
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Example: with selectedPosition 2, row 2 gets the first style and rows 0, 1 and 3 get the
        // second. Holders of any other type are skipped.
        val style = if (selectedPosition == position) textTypeStyle.first else textTypeStyle.second
        (holder as? ViewHolder)?.bind(position, itemList[position], style)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val title = TextView(parent.context).apply {
            val padding = context.resources.getDimension(AppResources.dimen.size_5dp).toInt()
            setPadding(padding, padding, padding, padding)
            // TextView runs its filters when text is set, so tab names longer than 11 characters
            // are cut to 11.
            filters = arrayOf(InputFilter.LengthFilter(11))
        }

        // The lambda runs with the adapter as receiver. It moves the selection first, which
        // redraws the old and new rows, and then reports this adapter, the position and the item
        // to the listener.
        return ViewHolder(attachRelativeLayout(parent.context, title)) { position, sortingInfo ->
            setSelectPosition(position)
            itemClickListener.onClickListCategoryItem(this, position, sortingInfo)
        }
    }

    class ViewHolder(
        val view: RelativeLayout,
        private val itemClickListener: ((Int, SortingTabInfo) -> Unit)?
    ): RecyclerView.ViewHolder(view) {

        fun bind(position: Int, sortingInfo: SortingTabInfo, style: Style) {
            (view.getChildAt(0) as? TextView)?.apply {
                text = sortingInfo.tabName
                applyTextStyle(style)
                // The listener is replaced on every bind, so it always holds the position and item
                // of the latest bind.
                setOnClickListener {
                    itemClickListener?.invoke(position, sortingInfo)
                }
            }
        }
    }
}
