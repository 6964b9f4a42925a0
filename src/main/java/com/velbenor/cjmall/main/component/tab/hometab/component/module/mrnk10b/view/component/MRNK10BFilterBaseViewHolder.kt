/*
 * Base for the filter row holders. bind does nothing here, and the click callback is not stored,
 * so a subclass that draws rows or reports taps keeps and uses its own.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.component

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilterInfo

open class MRNK10BFilterBaseViewHolder(view: View, itemClickListener: ((position: Int, sortingInfo: RankFilterInfo) -> Unit)?) : RecyclerView.ViewHolder(view) {

    open fun bind(position: Int, sortingInfo: RankFilterInfo, isSelected: Boolean) {

    }
}
