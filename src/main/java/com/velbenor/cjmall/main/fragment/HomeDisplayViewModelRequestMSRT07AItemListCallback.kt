/*
 * Hands the MSRT07ASortingContent of a successful result to onResult, or forwards the non-success
 * result itself, so the receiver must check which type arrives.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.entity.msrt07.MSRT07ASortingContent
import result.ApiResult

internal class HomeDisplayViewModelRequestMSRT07AItemListCallback(
    private val onResult: (Any?) -> Unit
) : (ApiResult<*>) -> Unit {

    override fun invoke(result: ApiResult<*>) {
        if (result is ApiResult.Success) {
            val responseJson = result.data as MSRT07ASortingContent
            onResult(responseJson)
        } else {
            onResult(result)
        }
    }
}
