/*
 * Turns a finished MRNK08A item-list request into a value for onResult: on success the JSON body
 * is mapped to a UI model by AsyncMRNK08AUiMapper, and any other result is passed on unchanged.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.uimapper.module.mrnk.AsyncMRNK08AUiMapper
import result.ApiResult
import org.json.JSONObject

internal class HomeDisplayViewModelRequestMRNK08AItemListCallback(
    private val onResult: (Any?) -> Unit
) : (ApiResult<*>) -> Unit {

    override fun invoke(result: ApiResult<*>) {
        if (result is ApiResult.Success) {
            val responseJson = result.data as JSONObject
            val response = AsyncMRNK08AUiMapper().convert(responseJson)
            if (response != null) {
                onResult(response)
            } else {
                // A null mapping is reported as a Failure carrying the CONVERT error type's text,
                // so the caller gets a failure instead of null.
                onResult(ApiResult.Failure(ApiServiceErrorType.CONVERT.toString()))
            }
        } else {
            onResult(result)
        }
    }
}
