/*
 * Extends the sticky header contract for a sorting header, which exposes a parent view, a required
 * helper, an original and a sticky RecyclerView, a selected position, and a tab refresh.
 */
package com.ralnomex.ecomm.common.sticky.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralnomex.ecomm.common.sticky.helper.StickySortingHeaderHelper

interface StickySortingHeader: StickyHeader {
    fun getParentView(): View?
    fun getHeaderHelper() : StickySortingHeaderHelper
    fun getOriginalRecyclerView() : RecyclerView?
    fun getStickyRecyclerView() : RecyclerView?

    fun getSelectedPosition(): Int

    fun updateSortingTab()
}
