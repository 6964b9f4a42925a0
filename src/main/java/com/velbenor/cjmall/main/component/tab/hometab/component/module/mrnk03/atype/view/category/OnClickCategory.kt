/*
 * Callback for a tap on a category list item, passing the adapter, the item's position and its tab
 * info; implemented by the sticky parts.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.category

import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo

/**
 * 카테고리 클릭 이벤트
 */
interface OnClickCategory {
    fun onClickListCategoryItem(
            adapter: RecyclerView.Adapter<*>,
            position: Int,
            info: SortingTabInfo
    )
}
