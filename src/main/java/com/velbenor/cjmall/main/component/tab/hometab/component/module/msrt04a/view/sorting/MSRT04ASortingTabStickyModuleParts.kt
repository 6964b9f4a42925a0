/*
 * Sticky variant of the sorting tab bar: it switches the tab list to the TYPE_01_STICKY decoration
 * and a white background, and implements StickyHeader with both callbacks doing nothing, so all
 * tab behavior comes from the base class.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.view.sorting

import android.content.Context
import android.graphics.Color
import com.ralnomex.ecomm.common.sticky.view.StickyHeader
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView

class MSRT04ASortingTabStickyModuleParts
@JvmOverloads
constructor(
    context: Context

) : MSRT04ABaseSortingModuleParts(context), StickyHeader {

    init {
        sortingTabView.setSortingDecoration(SortingTabRecyclerView.SortingType.TYPE_01_STICKY)
        setBackgroundColor(Color.WHITE)
    }

    override fun setStickyHeader() {}

    override fun onScrolledFirstItemIndex(index: Int) {}
}
