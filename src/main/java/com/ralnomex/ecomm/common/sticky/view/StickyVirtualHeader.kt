/*
 * Exposes an extra top offset for a virtual sticky header.
 */
package com.ralnomex.ecomm.common.sticky.view

interface StickyVirtualHeader {
    fun getVirtualExtraTopOffset(): Int
}
