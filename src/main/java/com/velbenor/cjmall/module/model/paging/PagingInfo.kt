/*
 * Tracks the current page, starting at 0, and whether more remains.
 */
package com.velbenor.cjmall.module.model.paging

data class PagingInfo (
        var pageNumber: Int = 0,
        var seeMoreInfo: Boolean = true
)
