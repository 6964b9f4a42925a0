/*
 * Shared base for both category adapters. It holds the filtered item list and the selected index,
 * builds the centering row wrapper, and handles selection changes. setData replaces everything and
 * redraws every row, while setSelectPosition redraws only the rows that lose and gain the
 * selection.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.category.adapter

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.category.OnClickCategory

internal abstract class MRNK03ACategoryBaseAdapter<VH: RecyclerView.ViewHolder> (
    val itemClickListener: OnClickCategory
): RecyclerView.Adapter<VH>()  {

    /**
     * Index into itemList of the highlighted tab. It is not checked against the list size, so a
     * value outside the list highlights no row.
     */
    protected var selectedPosition = 0
    protected val itemList = ArrayList<SortingTabInfo>()

    // Wraps the child in a RelativeLayout, centered vertically
    fun attachRelativeLayout(context: Context, childView: View) : RelativeLayout {
        // The child keeps its content size and is centered vertically inside the wrapper.
        childView.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply { addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE) }

        return RelativeLayout(context).apply {
            // The wrapper takes its content's width and the parent's full height, so the child is
            // centered within the whole row height.
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            addView(childView)
        }
    }


    override fun getItemCount(): Int {
        return itemList.size
    }


    fun setData(itemList: List<SortingTabInfo?>, selectPosition: Int) {
        selectedPosition = selectPosition
        this.itemList.clear()
        // Null entries are dropped, so positions refer to the filtered list. For example, [A,
        // null, B] puts B at position 1, and selectPosition is read against that same list.
        this.itemList.addAll(itemList.filterNotNull())
        notifyDataSetChanged()
    }

    /**
     * Returns true only when the selection changes. Moving from 0 to 3 notifies rows 0 and 3,
     * while selecting 3 again notifies nothing and returns false.
     */
    fun setSelectPosition(position: Int): Boolean {
        if (selectedPosition != position) {
            val prev = selectedPosition
            selectedPosition = position
            notifyItemChanged(prev)
            notifyItemChanged(selectedPosition)
            return true
        }
        return false
    }
}
