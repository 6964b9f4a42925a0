/*
 * Lets the bar pagination report each timed advance to the next page.
 */
package com.velbenor.cjmall.common.view.pagination.bar

interface BarPaginationCallBack {
    fun autoSwipeToNextPageCallBack()
}
