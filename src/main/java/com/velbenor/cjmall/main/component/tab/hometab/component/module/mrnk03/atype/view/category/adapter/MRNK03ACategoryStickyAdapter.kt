/*
 * Another category adapter. Each tab is a SortingTabType01RowView, which switches between its own
 * selected and unselected colors from a flag. Two color sets are held as resource ids and are
 * resolved to color ints each time a view is created, then handed to the row view. Binding passes
 * only whether the row is selected. Clicks go through the same base selection update and the same
 * OnClickCategory callback as the plain-text adapter.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.category.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.AppResources
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.common.view.sortingtab.SortingTabType01RowView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.category.OnClickCategory

internal class MRNK03ACategoryStickyAdapter(
    itemClickListener: OnClickCategory
) : MRNK03ACategoryBaseAdapter<RecyclerView.ViewHolder>(
    itemClickListener
) {

    /**
     * first holds the selected-tab resource ids and second the unselected ones. They stay resource
     * ids until convertTabColor resolves them against a Context.
     */
    private val style = run {
        val stepColor = SortingTabRecyclerView.ColorValue(
            AppResources.color.color2_1,
            AppResources.color.color2_2,
            AppResources.color.color2_2
        )
        val unStepColor = SortingTabRecyclerView.ColorValue(
            AppResources.color.color2_4,
            AppResources.color.color2_1,
            AppResources.color.color2_11
        )

        Pair(stepColor, unStepColor)
    }

    /**
     * Only a boolean is passed. With selectedPosition 1, row 1 binds with true and every other row
     * with false.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ViewHolder)?.bind(position, itemList[position], (selectedPosition == position))
    }

    /**
     * Resolves the text, background and stroke ids one by one through ContextCompat.getColor into
     * a TabColor. It needs a Context, so it runs during view creation and not in the field
     * initializer.
     */
    private fun SortingTabRecyclerView.ColorValue.convertTabColor(context: Context): SortingTabRecyclerView.TabColor {
        return SortingTabRecyclerView.TabColor(
            ContextCompat.getColor(context, textColor),
            ContextCompat.getColor(context, backgroundColor),
            ContextCompat.getColor(context, strokeColor)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val title = SortingTabType01RowView(parent.context).apply {
            setSelectTabColor(style.first.convertTabColor(parent.context))
            setUnselectTabColor(style.second.convertTabColor(parent.context))
            // Tab text is limited to 11 characters, the same as in the plain-text adapter.
            setTextMaxLength(11)
            setLineSpacingExtra()
        }

        // As in the plain-text adapter, the selection moves before the listener gets this adapter,
        // the position and the item.
        return ViewHolder(attachRelativeLayout(parent.context, title)){position, sortingInfo ->
            setSelectPosition(position)
            itemClickListener.onClickListCategoryItem(this, position, sortingInfo)
        }
    }

    /**
     * Here the click callback is non-null, unlike the nullable one in the plain-text adapter's
     * holder.
     */
    class ViewHolder(
        val view: RelativeLayout,
        val itemClickListener: ((Int, SortingTabInfo) -> Unit)
    ): RecyclerView.ViewHolder(view) {

        fun bind(position: Int, sortingInfo: SortingTabInfo, isSelected: Boolean) {
            val tabName = sortingInfo.tabName

            (view.getChildAt(0) as? SortingTabType01RowView)?.apply {
                // Only the tab name and the selection flag change between items. The two null
                // arguments are the same on every bind.
                setContent(tabName, null, null, isSelected)
                // The listener is set again on each bind so it captures the current position and
                // item.
                setOnClickListener {
                    itemClickListener.invoke(position, sortingInfo)
                }
            }
        }
    }
}
