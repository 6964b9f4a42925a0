/*
 * Shows a list of category tabs where one position at a time is selected. The selected tab is
 * drawn with the first style of a prebuilt pair and every other tab with the second. setData loads
 * the items and the starting selection. onCreateViewHolder builds a padded, length-limited
 * TextView inside a vertically centered RelativeLayout, and onBindViewHolder picks the style by
 * comparing the row's position with selectedPosition. A tap moves the selection through
 * setSelectPosition and then reports the tap to the OnClickCategory listener.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.component

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.AppResources
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.OnClickCategory
import android.widget.TextViewStyleApplier.StyleBuilder as TextStyleBuilder
import textstyle.setColor
import textstyle.setStyle

class MRNK10BCategoryAdapter(
    val itemClickListener: OnClickCategory
) : RecyclerView.Adapter<MRNK10BCategoryViewHolder>() {

    /**
     * The first style is for the selected tab and the second is for every other tab; both are
     * built once per adapter and reused on each bind.
     */
    private val textTypeStyle = TextStyleBuilder().apply {
        setStyle(AppResources.style.t4b)
        setColor(AppResources.color.color2_2)
    }.build() to TextStyleBuilder().apply {
        setStyle(AppResources.style.t4)
        setColor(AppResources.color.color2_4)
    }.build()

    /**
     * Index of the selected tab; it is 0 until setData or a tap changes it.
     */
    protected var selectedPosition: Int = 0
    protected val itemList: ArrayList<SortingTabInfo> = arrayListOf()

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
            // MATCH_PARENT is -1, the same value as RelativeLayout.TRUE, so this switches the
            // centering rule on.
            addRule(RelativeLayout.CENTER_VERTICAL, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        textViewRoot.addView(childView)
        return textViewRoot
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setData(itemList: List<SortingTabInfo>, selectPosition: Int) {
        selectedPosition = selectPosition
        this.itemList.clear()
        this.itemList.addAll(itemList)
        notifyDataSetChanged()
    }

    /**
     * Redraws only the old and new rows. With the selection at 0 and a tap on 3, rows 0 and 3 are
     * rebound: 0 with the unselected style and 3 with the selected one. When the position is
     * already selected, it returns false and redraws nothing.
     */
    fun setSelectPosition(position: Int): Boolean {
        if (selectedPosition != position) {
            val prePosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(prePosition)
            notifyItemChanged(selectedPosition)
            return true
        }
        return false
    }

    override fun onBindViewHolder(holder: MRNK10BCategoryViewHolder, position: Int) {
        val typeStyle = (if (selectedPosition == position) textTypeStyle.first else textTypeStyle.second)
        holder?.run {
            bind(position, itemList[position], typeStyle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MRNK10BCategoryViewHolder {
        val textView = TextView(parent.context)
        val padding = textView.context.resources.getDimension(AppResources.dimen.size_5dp).toInt()
        textView.setPadding(padding, padding, padding, padding)
        // Caps the shown tab name at 11 characters; TextView runs its filters on text passed to
        // setText, so longer names are cut.
        textView.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(11)
        )
        // The selection moves before the listener runs, so the listener sees the new selection.
        // The return value is ignored, so tapping the tab that is already selected still calls the
        // listener. In this callback, this is the adapter.
        return MRNK10BCategoryViewHolder(attachRelativeLayout(parent.context, textView)) { position, sortingInfo ->
            setSelectPosition(position)
            itemClickListener.onClickListCategoryItem(this, position, sortingInfo)
        }
    }
}
