/*
 * Shows a list of rank filters where any set of positions can be selected at once, choosing a row
 * layout for each item by its filter type. getItemViewType folds the filter types into two
 * view-type codes. onCreateViewHolder builds a text row or a list row for each code inside a
 * vertically centered RelativeLayout, and onBindViewHolder tells each holder whether its position
 * is in selectedPosition. Taps only forward the position and item to the OnClickCategory listener;
 * the selection changes only when the caller passes a new list to setData or setSelectPosition.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.component

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.AppResources
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilterInfo
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.OnClickCategory
import android.widget.TextViewStyleApplier.StyleBuilder as TextStyleBuilder
import textstyle.setColor
import textstyle.setStyle

class MRNK10BFilterAdapter(val itemClickListener: OnClickCategory) : RecyclerView.Adapter<MRNK10BFilterBaseViewHolder>() {

    private val textTypeStyle = TextStyleBuilder().apply {
        setStyle(AppResources.style.t4b)
        setColor(AppResources.color.color2_2)
    }.build() to TextStyleBuilder().apply {
        setStyle(AppResources.style.t4)
        setColor(AppResources.color.color2_4)
    }.build()

    /**
     * Indices of the selected rows: a row is selected when its index appears in this list, so [0,
     * 2] marks rows 0 and 2 and an empty list marks none.
     */
    protected var selectedPosition: List<Int> = emptyList()
    protected val itemList: ArrayList<RankFilterInfo> = arrayListOf()

    // Wraps the child in a full-height RelativeLayout, centered vertically.
    fun attachRelativeLayout(context: Context, childView: View): RelativeLayout {
        val textViewRoot = RelativeLayout(context)
        textViewRoot.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        childView.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.CENTER_VERTICAL, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        textViewRoot.addView(childView)
        return textViewRoot
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * GRID and LIST share the LIST code and so get the same list row; TOGGLE and any other value
     * fall back to the TOGGLE text row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemList[position].filterType) {
            RankFilterInfo.RankFilterType.TOGGLE -> RankFilterInfo.RankFilterType.TOGGLE.code
            RankFilterInfo.RankFilterType.GRID,
            RankFilterInfo.RankFilterType.LIST -> RankFilterInfo.RankFilterType.LIST.code
            else -> RankFilterInfo.RankFilterType.TOGGLE.code
        }
    }

    fun setData(itemList: List<RankFilterInfo>, selectPosition: List<Int>) {
        this.selectedPosition = selectPosition
        this.itemList.clear()
        this.itemList.addAll(itemList)
        notifyDataSetChanged()
    }

    /**
     * Redraws every row, since the new list may add or drop any number of positions.
     */
    fun setSelectPosition(selectedList: List<Int>) {
        this.selectedPosition = selectedList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MRNK10BFilterBaseViewHolder, position: Int) {
        holder?.run {
            bind(position, itemList[position], selectedPosition.contains(position))
        }
    }

    /**
     * Each branch returns a holder that matches a code from getItemViewType, and the else branch
     * covers any other code with the text row. In each callback, this is the adapter, not the
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MRNK10BFilterBaseViewHolder {
        return when (viewType) {
            RankFilterInfo.RankFilterType.TOGGLE.code -> MRNK10BTextFilterViewHolder(
                    attachRelativeLayout(parent.context, MRNK10BFilterTextRowView(parent.context))
            ) { position, sortingInfo ->
                itemClickListener.onClickListFilterItem(this, position, sortingInfo)
            }

            RankFilterInfo.RankFilterType.LIST.code -> {
                MRNK10BFilterViewHolder(
                        attachRelativeLayout(parent.context, MRNK10BFilterListRowView(parent.context))
                ) { position, sortingInfo ->
                    itemClickListener.onClickListFilterItem(this, position, sortingInfo)
                }
            }

            else -> MRNK10BTextFilterViewHolder(attachRelativeLayout(parent.context, MRNK10BFilterTextRowView(parent.context))) { position, sortingInfo ->
                itemClickListener.onClickListFilterItem(this, position, sortingInfo)
            }
        }
    }

}
