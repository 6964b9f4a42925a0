/*
 * Declares the shared contract for sticky headers: take a scrolled first-item index, and set the
 * header.
 */
package com.ralnomex.ecomm.common.sticky.view

interface StickyHeader {
    fun onScrolledFirstItemIndex(index: Int)
    fun setStickyHeader()
}
