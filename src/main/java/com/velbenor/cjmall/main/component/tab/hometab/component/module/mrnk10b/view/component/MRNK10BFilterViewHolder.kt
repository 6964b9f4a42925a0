/*
 * Binds a filter entry to the list row view held as the first child of a RelativeLayout and
 * reports taps to the click callback with the bound position and entry.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.component

import android.widget.RelativeLayout

import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilterInfo

class MRNK10BFilterViewHolder(val view: RelativeLayout, private val itemClickListener: Function2<Int, RankFilterInfo, Unit>?) : MRNK10BFilterBaseViewHolder(view, itemClickListener) {

    /**
     * If the first child is not an MRNK10BFilterListRowView, the data step is silently skipped,
     * but the click listener is still installed.
     */
    override fun bind(position: Int, sortingInfo: RankFilterInfo, isSelected: Boolean) {
        (view.getChildAt(0) as? MRNK10BFilterListRowView)?.setData(sortingInfo, isSelected)
        // Reinstalled on every bind, so the callback always receives the position and entry from
        // the latest bind.
        view.setOnClickListener {
            itemClickListener?.invoke(position, sortingInfo)
        }
    }
}
