/*
 * Extends the sticky header contract for a scroll-style header, which must expose its
 * RecyclerView, its header item and an optional helper.
 */
package com.ralnomex.ecomm.common.sticky.view

import androidx.recyclerview.widget.RecyclerView

import com.ralnomex.ecomm.common.sticky.helper.StickyScrollHeaderHelper
import com.ralnomex.ecomm.common.sticky.item.StickyScrollHeaderItem

interface StickyScrollHeader: StickyHeader {
    fun getHeaderHelper() : StickyScrollHeaderHelper?
    fun getRecyclerView(): RecyclerView
    fun getHeaderItem(): StickyScrollHeaderItem
}
