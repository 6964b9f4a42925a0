/*
 * Binds one category tab: it takes the wrapper's first child as the TextView and gives it the tab
 * name and style, then wires it to report taps with its position and item.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.component

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import textstyle.applyWithNullChecking
import com.airbnb.paris.styles.Style

class MRNK10BCategoryViewHolder(val view: RelativeLayout, private val itemClickListener: ((position: Int, sortingInfo: SortingTabInfo) -> Unit)?) : RecyclerView.ViewHolder(view) {

    fun bind(position: Int, sortingInfo: SortingTabInfo, style: Style) {
        (view.getChildAt(0) as? TextView)?.run {
            text = sortingInfo.tabName
            applyWithNullChecking(style)

            // The position and item are captured at bind time, and each rebind replaces the
            // listener.
            setOnClickListener {
                itemClickListener?.invoke(position, sortingInfo)
            }

        }
    }
}
