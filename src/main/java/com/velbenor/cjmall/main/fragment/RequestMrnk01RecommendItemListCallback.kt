/*
 * Unwraps a MRNK01 recommend category result. Success passes a MRNK01RecommendCategoryListEntity
 * to onResult, and any other outcome passes null.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.entity.MRNK01RecommendCategoryListEntity
import result.ApiResult

internal class RequestMrnk01RecommendItemListCallback(
    private val onResult: (Any?) -> Unit
) : (ApiResult<Any?>) -> Unit {
    override fun invoke(result: ApiResult<Any?>) {
        // A failed cast or an exception from onResult is printed and dropped, so onResult may
        // never be called.
        try {
            if (result is ApiResult.Success) {
                val entity = result.data as MRNK01RecommendCategoryListEntity
                onResult(entity)
            } else {
                onResult(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
