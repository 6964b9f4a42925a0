/*
 * Shows the sorting tab list as a sticky header by implementing StickySortingHeader. A
 * StickySortingHeaderHelper is given this view and exposes its own sortingTabView as the sticky
 * list. The selected position comes from the entity, and the parent view is returned only when the
 * parent is a View. Init creates the helper and calls its setStickyHeader, and each attach
 * notifies the helper and redraws the list.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt07.view

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralnomex.ecomm.common.sticky.helper.StickySortingHeaderHelper
import com.ralnomex.ecomm.common.sticky.view.StickySortingHeader
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView

class MSRT07AStickySortingModuleParts(
    context: Context
): MSRT07ABaseSortingModuleParts(context), StickySortingHeader {

    private val headerHelper: StickySortingHeaderHelper
    override fun getHeaderHelper() = headerHelper

    override fun getStickyRecyclerView(): RecyclerView
        = sortingTabView

    /**
     * No separate original list is supplied; only this view's own list is used.
     */
    override fun getOriginalRecyclerView(): RecyclerView?
        = null

    override fun getParentView(): View?
        = if (parent is View) parent as View else null

    /**
     * With no entity set, the first tab (position 0) is reported.
     */
    override fun getSelectedPosition(): Int
        = entity?.getSelectedPosition() ?: 0

    init {
        headerHelper = StickySortingHeaderHelper(this)
        headerHelper.setStickyHeader()
    }

    /**
     * Both callbacks are deliberately empty here.
     */
    override fun updateSortingTab() {}

    override fun onScrolledFirstItemIndex(firstItemIndex: Int) {}

    /**
     * Forces full width and switches the list decoration to the sticky variant.
     */
    override fun setStickyHeader() {
        val layoutParams = this.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        setLayoutParams(layoutParams)
        sortingTabView.setSortingDecoration(SortingTabRecyclerView.SortingType.TYPE_01_STICKY)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        headerHelper.attachedFromWindow()
        sortingTabView.invalidate()
    }
}
