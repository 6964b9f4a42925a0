/*
 * Passes the JSONObject body of a successful MSRT04A item-list result to onResult without parsing
 * it, and forwards any other result unchanged.
 */
package com.velbenor.cjmall.main.fragment

import result.ApiResult
import org.json.JSONObject

internal class HomeDisplayViewModelRequestMSRT04AItemListCallback(
    private val onResult: (Any?) -> Unit
) : (ApiResult<*>) -> Unit {

    override fun invoke(result: ApiResult<*>) {
        if (result is ApiResult.Success) {
            val responseJson = result.data as JSONObject
            onResult(responseJson)
        } else {
            onResult(result)
        }
    }
}
