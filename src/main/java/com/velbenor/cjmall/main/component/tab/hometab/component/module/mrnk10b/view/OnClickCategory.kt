/*
 * Callbacks for taps in the ranking module's category and filter lists. Each one passes the
 * adapter and position tapped, together with the item's data: a sorting tab or a rank filter.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilterInfo

interface OnClickCategory {
    /**
     * 카테고리 아이템 클릭 이벤트
     */
    fun onClickListCategoryItem(adapter: RecyclerView.Adapter<*>, position: Int, data: SortingTabInfo)
    /**
     * 필터 아이템 클릭 이벤트
     */
    fun onClickListFilterItem(adapter: RecyclerView.Adapter<*>, position: Int, data : RankFilterInfo)

}
